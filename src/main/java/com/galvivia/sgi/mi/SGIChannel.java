/*
 * Mi game center channel for an offline app type. It registers the app with MiCommplatform, logs
 * the player in after a delay, and runs offline purchases, mapping the SDK's result codes onto
 * SGIChPayListener. Exit is answered locally, and the remaining hooks either log their lifecycle
 * event or do nothing.
 */
package com.galvivia.sgi.mi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.galvivia.sgi.mi.listener.SGIChExitListener;
import com.galvivia.sgi.mi.listener.SGIChPayListener;
import com.galvivia.sgi.mi.model.SGIChOrder;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class SGIChannel {

    public static void initApplication(Context context) {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        appInfo.setAppType(MiAppType.offline);
        MiCommplatform.Init(context, appInfo);
    }

    public static void initActivity(final Activity activity) {
        // A no-argument Handler binds to the calling thread's Looper, so the login runnable runs
        // on that thread, normally the UI thread when called from an Activity.
        Handler handler = new Handler();
        // 延迟15秒后登录
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Login fires 15000 ms after initActivity. Its result is ignored, and pay does not
                // wait for it.
                MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                    @Override
                    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                    }
                });
            }
        }, 15000);
    }

    public static void pay(final Activity activity, final SGIChOrder order, final SGIChPayListener listener) {
        // Only the order's id and subject reach the SDK, as CP order ID and product code, with a
        // fixed count of 1. Price, body, notify URL and extra are not used here.
        MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
        miBuyInfo.setCpOrderId(order.getId());
        miBuyInfo.setProductCode(order.getSubject());
        miBuyInfo.setCount(1);
        MiCommplatform.getInstance().miUniPayOffline(activity, miBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
                // Every branch reports order.toString() rather than SDK text. For example, code
                // -18003 and an unlisted code such as -1 both end in onFail, while -18006 returns
                // without calling the listener.
                switch (code) {
                    case -18006:// 不回调
                        break;
                    case -18004:// 取消购买
                        listener.onCancel(order.toString());
                        break;
                    case -18003:// 购买失败
                        listener.onFail(order.toString());
                        break;
                    case 0:// 购买成功
                        listener.onSuccess(order.toString());
                        break;
                    default:// 购买失败
                        listener.onFail(order.toString());
                        break;
                }
            }

        });
    }

    public static void login(Context context) {
    }

    public static void logout(Context context) {
    }

    public static void exitGame(Activity activity, final SGIChExitListener listener) {
        // Replies at once with "localExit" and involves no Mi SDK exit flow.
        listener.onResponse("localExit");
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityRestart(Activity activity) {
    }

    /**
     * Only logs under tag sgi; onActivityPause and onActivityDestroy do the same.
     */
    public static void onActivityResume(Activity activity) {
        Log.i("sgi", "onActivityResume");
    }

    public static void onActivityPause(Activity activity) {
        Log.i("sgi", "onActivityPause");

    }

    public static void onActivityStop(Activity activity) {
    }

    public static void onActivityDestroy(Activity activity) {
        Log.i("sgi", "onActivityDestroy");
    }

    public static void onActivityNewIntent(Activity activity) {
    }

    /**
     * Always false, so SGI.hasMoreGame reports no more-games entry, and moreGame does nothing.
     */
    public static boolean hasMoreGame(Activity activity) {
        return false;
    }

    public static void moreGame(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void pauseGame(Activity activity) {
    }
}
