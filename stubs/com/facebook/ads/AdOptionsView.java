// Stand-in for the Audience Network ad SDK's AdOptionsView (the real SDK cannot run here): a plain view for the ad's options.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        // Draws nothing, unlike the SDK's ad choices icon.
        super(context);
    }
}
