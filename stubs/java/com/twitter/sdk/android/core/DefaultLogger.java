// Replaces the Twitter SDK's DefaultLogger: the log level the SDK would log at.
package com.twitter.sdk.android.core;

public class DefaultLogger {
    final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
