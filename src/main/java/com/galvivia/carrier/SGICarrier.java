/*
 * Static entry point for carrier billing that forwards every call to the PayManager enum
 * singleton. initActivity is where the Migu, CU and CT SDKs all get initialised. payByCU, payByCT
 * and payByMigu each report their outcome through the given SGIListener, and judgeCarrier picks
 * which of the three matches the SIM.
 */
package com.galvivia.carrier;

import android.app.Activity;
import android.content.Context;

import com.galvivia.carrier.manager.PayManager;

/**
 * <p/>
 * 移动，联通，电信支付回调类
 * <p/>
 *
 */
public class SGICarrier {

    public static void initApplication(Context app) {
        PayManager.INSTANCE.initApplication(app);
    }

    /**
     * 初始化Activity（移动，联通，电信）
     */
    public static void initActivity(Activity act) {
        PayManager.INSTANCE.initActivity(act);
    }

    /**
     * 联通支付
     */
    public static void payByCU(Context act, String code, SGIListener listener) {
        PayManager.INSTANCE.payByCU(act, code, listener);
    }

    /**
     * 电信支付
     */
    public static void payByCT(Activity act, String code, SGIListener listener) {
        PayManager.INSTANCE.payByCT(act, code, listener);
    }

    public static void payByMigu(Context act, String code, SGIListener listener) {
        PayManager.INSTANCE.payByMigu(act, code, listener);
    }

    /**
     * 判断运营商类型
     */
    public static PayManager.carrier judgeCarrier(Context act) {
        return PayManager.INSTANCE.judgeCarrier(act);
    }

    /**
     * 移动退出
     */
    public static void exitCarrier(Activity act) {
        // Unlike the other methods, this calls the static PayManager.exitCarrier. On confirm, that
        // finishes the activity and ends the process.
        PayManager.exitCarrier(act);
    }

}
