/*
 * Game-facing facade over the SGIChannel class and a set of Umeng and AStatAgent helpers. Calls go
 * through to SGIChannel, with the game's order and listener types converted to the channel's own
 * types and back. initActivity starts the channel first and then the INFRA helpers in a fixed
 * order. The resume and pause hooks pair Umeng game stats with the channel's handlers.
 */
package com.galvivia.sgi.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galvivia.sgi.lib.listener.SGIExitListener;
import com.galvivia.sgi.lib.listener.SGIPayListener;
import com.galvivia.sgi.lib.model.SGIOrder;
import com.galvivia.sgi.mi.SGIChannel;
import com.galvivia.sgi.mi.listener.SGIChExitListener;
import com.galvivia.sgi.mi.listener.SGIChPayListener;
import com.galvivia.sgi.mi.model.SGIChOrder;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.lang.reflect.Method;
import java.util.Map;

public class SGI {

    public static void initApplication(Context context) {
        SGIChannel.initApplication(context);
    }

    public static void initActivity(Activity activity) {
        SGIChannel.initActivity(activity);
        INFRA.usePTParams(activity);
        INFRA.useIXDiff(activity);
        INFRA.useUMConfig(activity);
        INFRA.useUMAnalytics(activity);
        INFRA.useAStatAgent(activity);
        INFRA.useUMFeedback(activity);
    }

    public static void pay(final Activity activity, final SGIOrder order, final SGIPayListener listener) {
        // Copies all six order fields into the channel's order type. SGIChannel.pay then reads
        // only getId and getSubject from it.
        SGIChOrder cOrder = new SGIChOrder(order.getId(), order.getPrice(), order.getBody(), order.getSubject(), order.getNotifyURL(), order.getExtra());
        // Each channel callback is relayed to the game's listener with its message unchanged.
        SGIChannel.pay(activity, cOrder, new SGIChPayListener() {

            @Override
            public void onSuccess(String msg) {
                listener.onSuccess(msg);
            }

            @Override
            public void onCancel(String msg) {
                listener.onCancel(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }
        });
    }

    /**
     * Looks up com.ixsdk.stat.AStatAgent by name at run time, so there is no compile-time
     * reference to it. funcName must name a public method taking (Context, String, Map), which is
     * invoked on a fresh instance built by the no-arg constructor.
     */
    public static void func(Context context, String funcName, String id, Map map) {
        try {
            Class agentClass = Class.forName("com.ixsdk.stat.AStatAgent");
            Method m = agentClass.getMethod(funcName, Context.class, String.class, Map.class);
            Object obj = agentClass.newInstance();
            m.invoke(obj, context, id, map);
        } catch (Exception e) {
            Log.i("sgi", String.valueOf(e.getMessage()));
        }
    }

    public static String getUmengOnlineParams(Context context, String paramName) {
        return OnlineConfigAgent.getInstance().getConfigParams(context, paramName);
    }

    public static boolean hasMoreGame(Activity activity) {
        return SGIChannel.hasMoreGame(activity);
    }

    public static void moreGame(Activity activity) {
        SGIChannel.moreGame(activity);
    }

    public static void startFeedback(Activity activity) {
        new FeedbackAgent(activity).startFeedbackActivity();
    }

    /**
     * No-op, as are onActivityRestart, onActivityStop and onActivityNewIntent.
     */
    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityRestart(Activity activity) {
    }

    /**
     * Umeng game stats are notified first, then the channel; onActivityPause keeps the same order.
     */
    public static void onActivityResume(Activity activity) {
        UMGameAgent.onResume(activity);
        SGIChannel.onActivityResume(activity);
    }

    public static void onActivityPause(Activity activity) {
        UMGameAgent.onPause(activity);
        SGIChannel.onActivityPause(activity);
    }

    public static void onActivityStop(Activity activity) {
    }

    public static void onActivityDestroy(Activity activity) {
        SGIChannel.onActivityDestroy(activity);
    }

    public static void onActivityNewIntent(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        SGIChannel.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * With this channel the listener is called synchronously with "localExit" before exitGame
     * returns.
     */
    public static void exitGame(final Activity activity, final SGIExitListener listener) {
        SGIChannel.exitGame(activity, new SGIChExitListener() {

            @Override
            public void onResponse(String msg) {
                listener.onResponse(msg);
            }
        });

    }

    public static void pauseGame(Activity activity) {
        SGIChannel.pauseGame(activity);
    }

}
