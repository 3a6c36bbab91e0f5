// Stand-in for the Audience Network ad SDK's AudienceNetworkAds (the real SDK cannot run here): records that the SDK was initialised.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
