/* Stand-in for Xiaomi's game center SDK (it cannot be had here): the result callback of miUniPayOffline. */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
