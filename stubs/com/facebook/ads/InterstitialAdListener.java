// Stand-in for the Audience Network ad SDK's InterstitialAdListener (the real SDK cannot run here): the events of an interstitial ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
