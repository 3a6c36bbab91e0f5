// Stand-in for the Audience Network ad SDK's NativeBannerAd (the real SDK cannot run here): a native banner ad that always loads, with plain texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAd {
    private final String placementId;

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
        this.placementId = placementId;
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getAdvertiserName() {
        // The placement id, where the SDK gives the served ad's advertiser name.
        return placementId;
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
