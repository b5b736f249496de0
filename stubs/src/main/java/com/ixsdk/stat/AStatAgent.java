/* Stand-in for ixsdk's statistics agent (it cannot be had here): logs each event it is handed. */
package com.ixsdk.stat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AStatAgent {

    public void init(Context context) {
        Log.i("AStatAgent", "init");
    }

    public void eventBegin(Context context, String id, Map map) {
        Log.i("AStatAgent", "eventBegin " + id + " " + map);
    }

    public void eventEnd(Context context, String id, Map map) {
        Log.i("AStatAgent", "eventEnd " + id + " " + map);
    }

    public void event(Context context, String id, Map map) {
        Log.i("AStatAgent", "event " + id + " " + map);
    }
}
