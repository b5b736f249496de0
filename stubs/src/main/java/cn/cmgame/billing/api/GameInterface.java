/*
 * Stand-in for China Mobile's (Migu) billing SDK (it cannot be had here): billing answers unpaid
 * (result 2) unless a test sets the next result; exit asks in a dialog.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    private static int nextResult = 2;

    /** For tests: the result code (1 success, 2 fail, 3 cancel) that the next doBilling answers. */
    public static void setNextResult(int resultCode) {
        nextResult = resultCode;
    }

    public static void initializeApp(Activity activity) {
        Log.i("GameInterface", "initializeApp");
    }

    public static void doBilling(Context context, int type, String billingIndex, String cpParam, IPayCallback callback) {
        int result = nextResult;
        nextResult = 2;
        Log.i("GameInterface", "doBilling " + billingIndex + " -> " + result);
        callback.onResult(result, String.valueOf(billingIndex), String.valueOf(billingIndex));
    }

    public static void exit(Activity activity, final GameExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                })
                .show();
    }
}
