/*
 * Stand-in for Xiaomi's game center SDK (it cannot be had here): login answers not logged in,
 * offline pay answers unpaid (-18003) unless a test sets the next code.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static int nextPayCode = -18003;

    /** For tests: the code (0 success, -18003 fail, -18004 cancel, ...) that the next pay answers. */
    public static void setNextPayCode(int code) {
        nextPayCode = code;
    }

    public static void Init(Context context, MiAppInfo appInfo) {
        Log.i("MiCommplatform", "Init " + appInfo);
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i("MiCommplatform", "miLogin -> not logged in");
        listener.finishLoginProcess(-1, null);
    }

    public void miUniPayOffline(Activity activity, MiBuyInfoOffline buyInfo, OnPayProcessListener listener) {
        int code = nextPayCode;
        nextPayCode = -18003;
        Log.i("MiCommplatform", "miUniPayOffline " + buyInfo + " -> " + code);
        listener.finishPayProcess(code);
    }
}
