// Replaces the Twitter SDK's TwitterConfig: the app's consumer key, logger and debug flag.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Copies the builder's settings unchanged.
 */
public class TwitterConfig {
    final DefaultLogger logger;
    final TwitterAuthConfig authConfig;
    final boolean debug;

    private TwitterConfig(Builder b) {
        logger = b.logger;
        authConfig = b.authConfig;
        debug = b.debug;
    }

    public static class Builder {
        private DefaultLogger logger;
        private TwitterAuthConfig authConfig;
        private boolean debug;

        /**
         * Ignores the context; the Twitter SDK keeps it and throws on null.
         */
        public Builder(Context context) {
        }

        public Builder logger(DefaultLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
