package com.velbetra.saxvideo.mfw;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.velbetra.saxvideo.mfw.ads.AdManager;

public class YourApplication extends MultiDexApplication {


    public InterstitialAd interstitialAd;
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static YourApplication instance;

    public void onCreate() {
        super.onCreate();
        instance = this;
        AudienceNetworkAds.initialize(this);


    }

    public static YourApplication getInstance() {
        return instance;
    }

    public final void loadInterstitialAd() {
        try {
            // Each call replaces the previous interstitial held in this field with a new, unloaded
            // one.
            interstitialAd = new InterstitialAd(this, AdManager.interstitialAdId);
            interstitialAd.loadAd();
            // This listener only logs. showAdThenStart swaps in its own listener after a
            // successful show.
            interstitialAd.setAdListener(new InterstitialAdListener() {


                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FB interstitialAd", "onError --> " + adError.getErrorMessage());

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("onAdLoaded", "--> onAdLoaded");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e("onAdClicked", "--> onAdClicked");

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e("onLoggingImpression", "--> onLoggingImpression");

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("onInterstitialDisplayed", "--> onInterstitialDisplayed");

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e("onInterstitialDismissed", "--> onInterstitialDismissed");

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isInterstitialAdLoaded() {
        try {
            // Any exception here, including from a null interstitialAd, is caught and reported as
            // not loaded.
            return interstitialAd.isAdLoaded() && interstitialAd != null;
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean showInterstitialAd() {
        try {
            // Returns true only when an ad was loaded and show() did not throw. Callers treat
            // false as "continue without an ad".
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


}
