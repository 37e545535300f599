// Replaces play-services-wallet's WalletConstants: the environment the app asks for.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
}
