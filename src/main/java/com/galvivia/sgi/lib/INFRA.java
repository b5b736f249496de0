package com.galvivia.sgi.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.galvivia.ptparams.PTConfig;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * Turns on the services that SGI.initActivity starts beside the channel.
 */
class INFRA {

    static void usePTParams(Activity activity) {
        PTConfig.init(activity);
    }

    static void useIXDiff(Activity activity) {
        init("com.ixsdk.diff.IXDiff", activity);
    }

    static void useUMConfig(Activity activity) {
        OnlineConfigAgent.getInstance().updateOnlineConfig(activity);
    }

    static void useUMAnalytics(Activity activity) {
        UMGameAgent.init(activity);
    }

    static void useAStatAgent(Activity activity) {
        init("com.ixsdk.stat.AStatAgent", activity);
    }

    static void useUMFeedback(Activity activity) {
        new FeedbackAgent(activity).sync();
    }

    /**
     * Calls init(Context) on a new instance of the class found by reflection, so the app still
     * runs without it; any failure is only logged.
     */
    private static void init(String className, Context context) {
        try {
            Class clazz = Class.forName(className);
            clazz.getMethod("init", Context.class).invoke(clazz.newInstance(), context);
        } catch (Exception e) {
            Log.i("sgi", String.valueOf(e.getMessage()));
        }
    }
}
