/*
 * Lets the user pick one of sixteen languages and stores the choice as 0 to 15 in the static
 * selectedLanguage. QuestionBankActivity and GudeAdviceActivity later read that value to choose
 * their string arrays. Each layout-bound handler sets the field and then starts
 * QuestionBankActivity, either directly or through AdManager.showAdThenStart. On creation the
 * screen also requests two native banner ads under the same placement id. Once each ad loads, its
 * listener fills its own container through showBannerAdInContainer1 or showBannerAdInContainer2,
 * which build the same ad unit in different containers.
 */
package com.velbetra.saxvideo.mfw.activity.videoclasses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;
import com.velbetra.saxvideo.mfw.ads.AdManager;

import java.util.ArrayList;
import java.util.List;

public class ListLanguageActivity extends AppCompatActivity {

    /**
     * The field is static so the next screens can read it without it being passed in the Intent.
     * As a plain int it reads 0 until a handler sets it, which matches the first language.
     */
    public static int selectedLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_list);
        AdManager.loadBannerAd(this);
        AdManager.loadNativeBannerAd(this);

        // loadAd returns before the ad arrives, and the view is built only in onAdLoaded. Because
        // onError is empty, a failed load leaves the top container as the layout declares it.
        NativeBannerAd topAd = new NativeBannerAd(this, AdManager.nativeBannerAdId);
        topAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // ListLanguageActivity.this is required here because a bare this inside the
                // anonymous listener refers to the listener, not the Activity.
                showBannerAdInContainer1(ListLanguageActivity.this , topAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        topAd.loadAd();


        // This is a second, independent request for the lower slot. Its success or failure is
        // handled apart from the top ad, so either container can fill without the other.
        NativeBannerAd bottomAd = new NativeBannerAd(this, AdManager.nativeBannerAdId);
        bottomAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                showBannerAdInContainer2(ListLanguageActivity.this, bottomAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        bottomAd.loadAd();
    }



    /**
     * Public with a single View parameter, which is the form android:onClick in a layout needs.
     * Renaming a handler breaks any layout that refers to it by name. The handlers alternate
     * between openQuestionBank and a plain startActivity, so only every other choice goes through
     * AdManager.showAdThenStart.
     */
    public void btn1(View view) {
        // Button N stores index N-1, so btn1 gives 0 and btn16 gives 15, the last branch the other
        // two activities handle. The value is stored before the start call because
        // QuestionBankActivity reads it in its onCreate.
        selectedLanguage = 0;
        openQuestionBank();
    }

    public void btn2(View view) {
        selectedLanguage = 1;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }

    public void btn3(View view) {
        selectedLanguage = 2;
        openQuestionBank();
    }

    public void btn4(View view) {
        selectedLanguage = 3;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }
    public void btn5(View view) {
        selectedLanguage = 4;
        openQuestionBank();
    }

    public void btn6(View view) {
        selectedLanguage = 5;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }

    public void btn7(View view) {
        selectedLanguage = 6;
        openQuestionBank();
    }

    public void btn8(View view) {
        selectedLanguage = 7;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }

    public void btn9(View view) {
        selectedLanguage = 8;
        openQuestionBank();
    }

    public void btn10(View view) {
        selectedLanguage = 9;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }

    public void btn11(View view) {
        selectedLanguage = 10;
        openQuestionBank();
    }

    public void btn12(View view) {
        selectedLanguage = 11;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }

    public void btn13(View view) {
        selectedLanguage = 12;
        openQuestionBank();
    }

    public void btn14(View view) {
        selectedLanguage = 13;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }

    public void btn15(View view) {
        selectedLanguage = 14;
        openQuestionBank();
    }

    public void btn16(View view) {
        selectedLanguage = 15;
        startActivity(new Intent(this, QuestionBankActivity.class));
    }

    /**
     * This method only builds the Intent for QuestionBankActivity; starting it is left to
     * AdManager.showAdThenStart.
     */
    private void openQuestionBank(){
        AdManager.showAdThenStart(this, new Intent(this, QuestionBankActivity.class));
    }

    /**
     * This runs on each return to the list as well as after onCreate. It requests an interstitial
     * only when the application reports none loaded, so a loaded one is not requested again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!YourApplication.getInstance().isInterstitialAdLoaded()){
            YourApplication.getInstance().loadInterstitialAd();
        }
    }

    /**
     * The method is static, so it takes the Activity whose current layout must contain
     * native_banner_ad_container1; with the activity_language_list layout set in onCreate, that
     * lookup is expected to succeed.
     */
    public static void showBannerAdInContainer1(Activity context, NativeBannerAd nativeBannerAd) {
        // Any views previously tied to this ad are released before the new unit is registered at
        // the end of the method.
        nativeBannerAd.unregisterView();

        NativeAdLayout adContainer = context.findViewById(R.id.native_banner_ad_container1);

        LayoutInflater inflater = LayoutInflater.from(context);

        // The container is passed as parent only for layout parameters, with attachToRoot false,
        // so the unit is attached explicitly on the next line. Each call adds one more unit to the
        // container.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);

        adContainer.addView(adView);
        // The container becomes visible only here, after an ad has loaded.
        adContainer.setVisibility(View.VISIBLE);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adContainer);
        // Clearing first leaves the ad choices slot holding just this AdOptionsView, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable. The social
        // context and sponsored label are shown but are not in this list. The icon view is passed
        // to registerViewForInteraction as its own argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    /**
     * This follows the same steps as showBannerAdInContainer1 but targets
     * native_banner_ad_container2. A change to one copy has to be repeated in the other to keep
     * both slots alike.
     */
    public static  void showBannerAdInContainer2(Activity context, NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        NativeAdLayout adContainer = context.findViewById(R.id.native_banner_ad_container2);

        LayoutInflater inflater = LayoutInflater.from(context);

        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);

        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }
}
