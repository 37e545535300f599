// Replaces play-services-wallet's Wallet: hands out the payments client of a device without Google Pay.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {
        public static final class Builder {
            // Without Google Pay every environment answers alike.
            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
