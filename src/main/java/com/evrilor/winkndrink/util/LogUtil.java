/*
 * Prints a message at error level under the given tag, but only when the static isEnableLogs
 * switch is on and the message is not null.
 */
package com.evrilor.winkndrink.util;

import android.util.Log;

public class LogUtil {
    public static boolean isEnableLogs;

    public static void printLog(String tag, String message) {
        if (isEnableLogs) {
            if (message != null) {
                Log.e(tag, "" + message);
            }
        }
    }
}
