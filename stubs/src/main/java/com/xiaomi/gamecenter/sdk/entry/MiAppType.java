/* Stand-in for Xiaomi's game center SDK (it cannot be had here): the app's type. */
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
    offline
}
