/*
 * Stand-in for China Telecom's payment SDK (it cannot be had here): answers unpaid (payFailed)
 * unless a test sets the next result.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {

    private static int nextResult = 2;

    /** For tests: the result (1 success, 2 fail, 3 cancel) that the next pay answers. */
    public static void setNextResult(int result) {
        nextResult = result;
    }

    public static void init(Activity activity) {
        Log.i("EgamePay", "init");
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        int result = nextResult;
        nextResult = 2;
        Log.i("EgamePay", "pay " + params + " -> " + result);
        if (result == 1) {
            listener.paySuccess(params);
        } else if (result == 3) {
            listener.payCancel(params);
        } else {
            listener.payFailed(params, -1);
        }
    }
}
