/* Stand-in for Umeng's feedback SDK (it cannot be had here): logs what it is asked for. */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {

    public FeedbackAgent(Context context) {
    }

    public void sync() {
        Log.i("FeedbackAgent", "sync");
    }

    public void startFeedbackActivity() {
        Log.i("FeedbackAgent", "startFeedbackActivity");
    }
}
