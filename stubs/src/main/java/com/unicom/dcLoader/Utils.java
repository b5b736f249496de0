/*
 * Stand-in for China Unicom's payment SDK (it cannot be had here): answers unpaid (result 2)
 * unless a test sets the next result.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

    public interface UnipayPayResultListener {
        void PayResult(String paycode, int resultCode, int flag, String msg);
    }

    private static final Utils INSTANCE = new Utils();
    private static int nextResult = 2;

    public static Utils getInstances() {
        return INSTANCE;
    }

    /** For tests: the result code (1 success, 2 fail, 3 cancel) that the next pay answers. */
    public static void setNextResult(int resultCode) {
        nextResult = resultCode;
    }

    public void initPayContext(Context context, UnipayPayResultListener listener) {
        Log.i("Unipay", "initPayContext");
    }

    public void pay(Context context, String paycode, UnipayPayResultListener listener) {
        int result = nextResult;
        nextResult = 2;
        Log.i("Unipay", "pay " + paycode + " -> " + result);
        listener.PayResult(String.valueOf(paycode), result, 0, String.valueOf(paycode));
    }
}
