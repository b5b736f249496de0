package com.galvivia.sgi.mi.listener;

/**
 * Payment outcome callback, with separate success, failure and cancel methods.
 */
public interface SGIChPayListener {

    /**
     * 支付结果
     *
     * @param msg
     */
    void onSuccess(String msg);

    /**
     * 支付结果
     *
     * @param msg
     */
    void onFail(String msg);

    /**
     * 支付结果
     *
     * @param msg
     */
    void onCancel(String msg);
}
