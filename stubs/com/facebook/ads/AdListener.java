// Stand-in for the Audience Network ad SDK's AdListener (the real SDK cannot run here): the events of a banner ad.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
