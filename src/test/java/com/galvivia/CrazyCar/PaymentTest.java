/*
 * Drives each payment path and reads what reached Unity from the log tag Unity. Every pay SDK
 * answers failure unless its next result is set just before the call, and resets to failure
 * afterward, so the unset first call of each case must show Failed.
 */
package com.galvivia.CrazyCar;

import static org.junit.Assert.assertEquals;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PaymentTest extends ActivityCase {

	@Test
	public void unicomPaymentReachesUnity() {
		initUnity();
		activity.payByCU("001");
		Utils.setNextResult(1);
		activity.payByCU("002");
		Utils.setNextResult(3);
		activity.payByCU("003");
		assertEquals(Arrays.asList("Car.Failed(001)", "Car.Paid(002)", "Car.Cancelled(003)"), logs("Unity"));
	}

	@Test
	public void telecomPaymentSendsToolsAliasAndReachesUnity() {
		initUnity();
		activity.payByCT("T1");
		EgamePay.setNextResult(1);
		activity.payByCT("T2");
		EgamePay.setNextResult(3);
		activity.payByCT("T3");
		// On failure Unity gets the errorInt from payFailed, while success and cancel send the
		// params map, whose toolsAlias is the argument.
		assertEquals(Arrays.asList("Car.Failed(-1)", "Car.Paid({toolsAlias=T2})", "Car.Cancelled({toolsAlias=T3})"), logs("Unity"));
	}

	@Test
	public void miguPaymentReachesUnity() {
		initUnity();
		activity.payByMigu("001");
		GameInterface.setNextResult(1);
		activity.payByMigu("002");
		GameInterface.setNextResult(3);
		activity.payByMigu("003");
		// A result code other than 1, 2 or 3 must send nothing to Unity.
		GameInterface.setNextResult(9);
		activity.payByMigu("004");
		assertEquals(Arrays.asList("Car.Failed(001)", "Car.Paid(002)", "Car.Cancelled(003)"), logs("Unity"));
	}

	@Test
	public void initMissingAKeyKeepsTheNamesSetBeforeIt() {
		initUnity();
		// This init lacks UNITY_PAYFAIL, so Failed set by initUnity must survive while the object
		// name becomes Other.
		activity.init("{\"UNITY_GAMEOBJECT\":\"Other\",\"UNITY_PAYSUCCESS\":\"Ok\"}");
		activity.payByCU("001");
		assertEquals(Arrays.asList("Other.Failed(001)"), logs("Unity"));
	}

	@Test
	public void xiaomiPayCarriesTheOrderText() {
		initUnity();
		MiCommplatform.setNextPayCode(0);
		activity.pay("o1", 600, "coins", "c100", "", "u1");
		String order = "Order [id=o1, price=600, body=coins, subject=c100, notifyURL=, extra=u1]";
		assertEquals(Arrays.asList("Car.Paid(" + order + ")"), logs("Unity"));
		// subList(1, 2) skips the one entry logged at start-up and checks that the order id and
		// subject become cpOrderId and productCode.
		assertEquals(Arrays.asList("miUniPayOffline cpOrderId=o1 productCode=c100 count=1 -> 0"), logs("MiCommplatform").subList(1, 2));
	}

	@Test
	public void xiaomiPayCodes() {
		initUnity();
		activity.pay("o1", 1, "b", "s", "n", "e");
		MiCommplatform.setNextPayCode(-18004);
		activity.pay("o2", 1, "b", "s", "n", "e");
		MiCommplatform.setNextPayCode(-18006);
		activity.pay("o3", 1, "b", "s", "n", "e");
		assertEquals(Arrays.asList("Car.Failed(Order [id=o1, price=1, body=b, subject=s, notifyURL=n, extra=e])",
				"Car.Cancelled(Order [id=o2, price=1, body=b, subject=s, notifyURL=n, extra=e])"), logs("Unity"));
	}
}
