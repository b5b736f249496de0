/* Stand-in for ixsdk's IXDiff (it cannot be had here): logs its start. */
package com.ixsdk.diff;

import android.content.Context;
import android.util.Log;

public class IXDiff {

    public void init(Context context) {
        Log.i("IXDiff", "init");
    }
}
