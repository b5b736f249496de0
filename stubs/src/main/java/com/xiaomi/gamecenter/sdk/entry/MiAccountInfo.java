/* Stand-in for Xiaomi's game center SDK (it cannot be had here): a logged-in account, which it never gives. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
