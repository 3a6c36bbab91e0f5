package com.velbetra.saxvideo.mfw.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;

import java.util.ArrayList;

/**
 * All fields are static and shared by every activity, so each new call overwrites what an earlier
 * one stored.
 */
public final class AdManager {

    public static NativeAd nativeAd;
    public static LinearLayout nativeAdContainer;
    public static Dialog loadingDialog;

    public static String bannerAdId = "YOUR_BANNER_PLACEMENT_ID";
    public static String interstitialAdId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String nativeBannerAdId = "YOUR_NATIVE_BANNER_PLACEMENT_ID";
    public static String nativeAdId = "YOUR_NATIVE_PLACEMENT_ID";

    public static void loadBannerAd(final Activity activity) {
        AdView adView = new AdView(activity, bannerAdId, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        final LinearLayout adContainer = activity.findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.removeAllViews();
        // The container is cleared first, so repeated calls leave exactly one banner in it.
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                Log.e("TAG", "facebook banner onError ===>" + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.e("TAG", "facebook onAdLoaded Banner");
                // The container is made visible only once a banner has actually loaded.
                adContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        // The listener is attached before loading, so load and error events reach it.
        adView.loadAd();
    }


    public static void loadNativeAd(final Activity activity) {

        // The listener renders the ad that reports loading, not whichever NativeAd this static
        // field holds by then.
        nativeAd = new NativeAd(activity, nativeAdId);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                Log.e("TAG", "error ===>" + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.e("TAG", "onAdLoaded Native");

                View adView = NativeAdView.render(activity, (NativeAd) ad);
                // The container is looked up at load time and appended to without clearing. A
                // second load adds a second ad view.
                nativeAdContainer = activity.findViewById(R.id.llNativeAds);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        700);
                // LayoutParams heights are in pixels, so 700 is a fixed pixel height whatever the
                // screen density.
                nativeAdContainer.addView(adView, params);
                nativeAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }
        });
        nativeAd.loadAd();

    }

    public static void loadNativeBannerAd(final Activity activity) {


        // Held in a final local, so the listener always renders this exact ad.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, nativeBannerAdId);
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                // Native ad finished downloading all assets
                Log.e("TAG", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");

                // Rendering waits for onAdLoaded because the ad metadata used by
                // renderNativeBannerAd is only available after loading.
                renderNativeBannerAd(activity, nativeBannerAd);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Native ad clicked
                Log.d("TAG", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Native ad impression
                Log.d("TAG", "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }


    /**
     * Shows a non-cancelable loading dialog for 1500 ms, then tries the interstitial. The intent
     * starts immediately if nothing is shown, otherwise when the ad is dismissed or reports an
     * error.
     */
    public static void showAdThenStart(final Activity activity, final Intent intent) {
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setContentView(R.layout.dialog_ads_loading);
        // Not cancelable, so the user cannot skip the delay by tapping outside the dialog or
        // pressing back.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The dialog is cancelled only if it still exists and is showing.
                if (AdManager.loadingDialog != null && AdManager.loadingDialog.isShowing()) {
                    AdManager.loadingDialog.cancel();
                }
                // With no ad shown, the intent has to start here, because no listener will start
                // it later.
                if (!YourApplication.getInstance().showInterstitialAd()) {
                    activity.startActivity(intent);
                    return;
                }
                // Replaces the logging listener from loadInterstitialAd, so closing or failing the
                // ad continues to the intent.
                YourApplication.getInstance().interstitialAd.setAdListener(new InterstitialAdListener() {
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        activity.startActivity(intent);
                    }

                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                    }

                    public void onAdClicked(com.facebook.ads.Ad ad) {
                    }

                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }

                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    }

                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        activity.startActivity(intent);
                    }
                });
            }
        }, 1500);
    }


    public static void renderNativeBannerAd(Activity activity, NativeBannerAd nativeBannerAd) {

        // Detaches the ad from any views it was registered with earlier before it is bound to the
        // new layout.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        // Inflated without attaching, then added explicitly. Existing children of the container
        // are kept.
        nativeAdLayout.addView(adView);
        nativeAdLayout.setVisibility(View.VISIBLE);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view ahead of anything else in the choices container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to clicks. The icon is passed
        // separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Same as loadNativeAd, but renders into the caller's container. It also overwrites the shared
     * nativeAd field.
     */
    public static void loadNativeAdInto(final Activity activity, final LinearLayout container) {
        nativeAd = new NativeAd(activity, nativeAdId);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                Log.e("TAG", "error ===>" + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.e("TAG", "onAdLoaded Native");

                View adView = NativeAdView.render(activity, (NativeAd) ad);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        700);

                // Appends to the given container, which may sit inside a dialog that has already
                // been shown.
                container.addView(adView, params);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }
        });
        nativeAd.loadAd();

    }


}
