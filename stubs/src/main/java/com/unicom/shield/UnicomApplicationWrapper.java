/* Stand-in for China Unicom's UnicomApplicationWrapper (its SDK cannot be had here): a plain Application. */
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
}
