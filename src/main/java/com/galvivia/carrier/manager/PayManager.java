/*
 * Wraps three carrier billing SDKs behind one enum singleton and maps their results onto
 * SGIListener's onSuccess, onFail and onCancel. initActivity initialises the Migu, CU and CT SDKs
 * in that order. Each payBy method then starts a purchase for a pay code and translates that SDK's
 * callback. getOperators reads the SIM's subscriber ID to choose among the three, and exitCarrier
 * hands quitting to the Migu SDK.
 */
package com.galvivia.carrier.manager;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.galvivia.carrier.SGIListener;
import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

public enum PayManager {

    INSTANCE;

    /**
     * Return type of getOperators; none covers a null or empty subscriber ID.
     */
    public enum carrier {
        migu, ct, cu, none
    }

    /**
     * Does nothing; all SDK setup happens in initActivity.
     */
    public void initApplication(Context app) {
    }

    public void initActivity(Activity act) {
        initMiguPay(act);
        initCUPay(act);
        initCTPay(act);
    }

    public void initMiguPay(Activity act) {
        /** 初始化计费SDK **/
        GameInterface.initializeApp(act);
    }

    public void initCUPay(Activity act) {
        /** 初始化联通支付 */
        Utils.getInstances().initPayContext(act, new Utils.UnipayPayResultListener() {
            // Results delivered at init time are ignored; purchase outcomes arrive through the
            // listener passed in payByCU.
            @Override
            public void PayResult(String paycode, int resultCode, int flag, String msg) {
            }
        });
    }

    public void initCTPay(Activity act) {
        /** 初始化电信支付 */
        EgamePay.init(act);
    }

    public void payByCU(final Context act, final String code, final SGIListener listener) {
        Utils.getInstances().pay(act, code, new Utils.UnipayPayResultListener() {
            @Override
            public void PayResult(String paycode, int resultCode, int flag, String msg) {
                // 1 成功，2 失败，3 取消
                switch (resultCode) {
                    // Codes 1, 2 and 3 forward the SDK's msg. Any other code has no branch, so the
                    // caller receives no callback at all.
                    case 1:
                        listener.onSuccess(msg);
                        break;
                    case 2:
                        listener.onFail(msg);
                        break;
                    case 3:
                        listener.onCancel(msg);
                        break;
                }
            }
        });
    }

    public void payByCT(final Activity act, final String code, final SGIListener listener) {
        // The CT SDK receives the pay code under the toolsAlias key, not as a plain argument.
        Map<String, String> params = new HashMap<String, String>();
        params.put("toolsAlias", code);
        EgamePay.pay(act, params, new EgamePayListener() {

            @Override
            public void paySuccess(Map<String, String> params) {
                // 支付成功处理
                listener.onSuccess(params.toString());
            }

            // Only the numeric error code is passed on, as text: errorInt 10 becomes "10", and the
            // params map is dropped.
            @Override
            public void payFailed(Map<String, String> params, int errorInt) {
                // 支付失败处理
                listener.onFail("" + errorInt);

            }

            @Override
            public void payCancel(Map<String, String> params) {
                // 支付取消处理
                listener.onCancel(params.toString());

            }
        });
    }

    public void payByMigu(final Context act, final String code, final SGIListener listener) {
        // Passes 2 and a fixed numeric string alongside the pay code. Results 1, 2 and 3 forward
        // obj's text, and any other code reports nothing.
        GameInterface.doBilling(act, 2, code, "2016071509065411", new GameInterface.IPayCallback() {
            @Override
            public void onResult(int resultCode, String billingIndex, Object obj) {
                // 1 成功，2 失败，3 取消
                switch (resultCode) {
                    case 1:
                        listener.onSuccess(obj.toString());
                        break;
                    case 2:
                        listener.onFail(obj.toString());
                        break;
                    case 3:
                        listener.onCancel(obj.toString());
                        Log.i("lsw", "支付取消");

                        break;
                    default:
                        break;
                }
            }
        });
    }

    public carrier judgeCarrier(Context act) {
        return PayManager.getOperators(act);
    }

    public static carrier getOperators(Context context) {
        // Stays null when a non-empty IMSI matches none of the prefixes below, so judgeCarrier can
        // return null as well as an enum value.
        carrier operator = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String imsi = telephonyManager.getSubscriberId();
        // Null and empty IDs both give none, so the startsWith checks only ever run on a non-empty
        // string.
        if (imsi == null || imsi.equals("")) {
            operator = carrier.none;
        } else if ((imsi.startsWith("46000")) || (imsi.startsWith("46002")) || (imsi.startsWith("46007")) || (imsi.startsWith("46020"))) {
            // For example, an IMSI beginning 46007 lands here as migu, while one beginning 46001
            // falls through to cu.
            operator = carrier.migu;
        } else if ((imsi.startsWith("46001")) || (imsi.startsWith("46006")) || (imsi.startsWith("46009"))) {
            operator = carrier.cu;
        } else if ((imsi.startsWith("46003")) || (imsi.startsWith("46005")) || (imsi.startsWith("46011")) || (imsi.startsWith("46099"))) {
            operator = carrier.ct;
        }

        return operator;
    }

    public static void exitCarrier(final Activity act) {
        // Exit is routed through the Migu SDK. Confirming finishes the activity and then
        // System.exit(0) ends the whole process; cancelling leaves everything running.
        GameInterface.exit(act, new GameInterface.GameExitCallback() {
            public void onConfirmExit() {
                act.finish();
                System.exit(0);
            }

            public void onCancelExit() {

            }
        });
    }

}
