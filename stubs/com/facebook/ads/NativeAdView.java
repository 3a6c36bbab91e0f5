// Stand-in for the Audience Network ad SDK's NativeAdView (the real SDK cannot run here): renders a native ad as a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        // An empty view; the SDK draws the ad.
        return new View(context);
    }
}
