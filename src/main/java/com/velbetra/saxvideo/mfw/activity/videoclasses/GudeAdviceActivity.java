/*
 * Shows one advice text chosen by two static values set on earlier screens:
 * ListLanguageActivity.selectedLanguage picks one of sixteen arrays of string resource ids, and
 * QuestionBankActivity.selectedIndex picks the entry within that array. Both values are read once,
 * in onCreate, so they must be set before this activity is started, as the click handlers in those
 * two activities do. Banner and native ads are requested when the screen is created. onResume asks
 * the application instance to load an interstitial whenever it reports none loaded.
 */
package com.velbetra.saxvideo.mfw.activity.videoclasses;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;
import com.velbetra.saxvideo.mfw.ads.AdManager;

public class GudeAdviceActivity extends AppCompatActivity {

    // Advice texts per language, indexed by the question chosen in QuestionBankActivity
    public static int[] adviceTextsLang0 = {R.string.hh1, R.string.hh2, R.string.hh3};
    /**
     * The arrays are declared out of numeric order, which has no effect because each branch in
     * onCreate names its array directly. Each array holds three resource ids, so a usable entry
     * index is 0, 1 or 2.
     */
    public static int[] adviceTextsLang9 = {R.string.bhh1, R.string.bhh2, R.string.bhh3};
    public static int[] adviceTextsLang10 = {R.string.maa1, R.string.maa2, R.string.maa3};
    public static int[] adviceTextsLang11 = {R.string.uu1, R.string.uu2, R.string.uu3};
    public static int[] adviceTextsLang12 = {R.string.hha1, R.string.hha2, R.string.hha3};
    public static int[] adviceTextsLang13 = {R.string.rr1, R.string.rr2, R.string.rr3};
    public static int[] adviceTextsLang14 = {R.string.oo1, R.string.oo2, R.string.oo3};
    public static int[] adviceTextsLang15 = {R.string.aa1, R.string.aa2, R.string.aa3};
    public static int[] adviceTextsLang1 = {R.string.ee1, R.string.ee2, R.string.ee3};
    public static int[] adviceTextsLang2 = {R.string.tt1, R.string.tt2, R.string.tt3};
    public static int[] adviceTextsLang3 = {R.string.tte1, R.string.tte2, R.string.tte3};
    public static int[] adviceTextsLang4 = {R.string.pp1, R.string.pp2, R.string.pp3};
    public static int[] adviceTextsLang5 = {R.string.mm1, R.string.mm2, R.string.mm3};
    public static int[] adviceTextsLang6 = {R.string.gg1, R.string.gg2, R.string.gg3};
    public static int[] adviceTextsLang7 = {R.string.bb1, R.string.bb2, R.string.bb3};
    public static int[] adviceTextsLang8 = {R.string.kk1, R.string.kk2, R.string.kk3};

    Context context;
    TextView adviceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_advice);
        context = this;
        AdManager.loadBannerAd(this);
        AdManager.loadNativeAd(this);

        // R.id.txt must exist in activity_guide_advice; otherwise findViewById returns null and
        // whichever setText call runs below throws.
        adviceText = findViewById(R.id.txt);

        // Example: language 9 with index 1 reaches adviceTextsLang9[1], which is R.string.bhh2. A
        // language outside 0..15 matches no branch, so the view keeps the text the layout gives
        // it. An index outside 0..2 throws ArrayIndexOutOfBoundsException from the lookup.
        if (ListLanguageActivity.selectedLanguage == 0) {

            adviceText.setText(adviceTextsLang0[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 1) {

            adviceText.setText(adviceTextsLang1[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 2) {

            adviceText.setText(adviceTextsLang2[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 3) {

            adviceText.setText(adviceTextsLang3[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 4) {

            adviceText.setText(adviceTextsLang4[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 5) {

            adviceText.setText(adviceTextsLang5[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 6) {

            adviceText.setText(adviceTextsLang6[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 7) {

            adviceText.setText(adviceTextsLang7[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 8) {

            adviceText.setText(adviceTextsLang8[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 9) {

            adviceText.setText(adviceTextsLang9[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 10) {

            adviceText.setText(adviceTextsLang10[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 11) {

            adviceText.setText(adviceTextsLang11[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 12) {

            adviceText.setText(adviceTextsLang12[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 13) {

            adviceText.setText(adviceTextsLang13[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 14) {

            adviceText.setText(adviceTextsLang14[QuestionBankActivity.selectedIndex]);

        } else if (ListLanguageActivity.selectedLanguage == 15) {

            adviceText.setText(adviceTextsLang15[QuestionBankActivity.selectedIndex]);

        }

    }

    /**
     * This runs on every return to the screen as well as after onCreate, so a load is requested
     * each time the application reports no interstitial loaded. While one is loaded, nothing is
     * requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!YourApplication.getInstance().isInterstitialAdLoaded()){
            YourApplication.getInstance().loadInterstitialAd();
        }
    }
}
