/*
 * Shows the three questions for the language chosen on the previous screen and records which
 * question row the user taps. onCreate reads ListLanguageActivity.selectedLanguage to pick one of
 * sixteen static arrays of string resource ids and writes that array's entries into three
 * TextViews. Each click handler stores a row index in the static selectedIndex and then starts
 * GudeAdviceActivity, which combines that index with the same language to pick its advice text.
 * Ads are requested in onCreate, and onResume requests an interstitial when the application
 * reports none loaded.
 */
package com.velbetra.saxvideo.mfw.activity.videoclasses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;
import com.velbetra.saxvideo.mfw.ads.AdManager;

public class QuestionBankActivity extends AppCompatActivity {

    // Question texts per language, indexed by ListLanguageActivity.selectedLanguage
    public static int[] questionLang0 = {R.string.h1, R.string.h2, R.string.h3};
    /**
     * Declaration order does not matter, since onCreate reaches each array by name. Entry i of
     * questionLangN is shown on line i and pairs with entry i of adviceTextsLangN in
     * GudeAdviceActivity.
     */
    public static int[] questionLang9 = {R.string.bh1, R.string.bh2, R.string.bh3};
    public static int[] questionLang10 = {R.string.ma1, R.string.ma2, R.string.ma3};
    public static int[] questionLang11 = {R.string.u1, R.string.u2, R.string.u3};
    public static int[] questionLang12 = {R.string.ha1, R.string.ha2, R.string.ha3};
    public static int[] questionLang13 = {R.string.r1, R.string.r2, R.string.r3};
    public static int[] questionLang14 = {R.string.o1, R.string.o2, R.string.o3};
    public static int[] questionLang15 = {R.string.a1, R.string.a2, R.string.a3};
    public static int[] questionLang1 = {R.string.e1, R.string.e2, R.string.e3};
    public static int[] questionLang2 = {R.string.t1, R.string.t2, R.string.t3};
    public static int[] questionLang3 = {R.string.te1, R.string.te2, R.string.te3};
    public static int[] questionLang4 = {R.string.p1, R.string.p2, R.string.p3};
    public static int[] questionLang5 = {R.string.m1, R.string.m2, R.string.m3};
    public static int[] questionLang6 = {R.string.g1, R.string.g2, R.string.g3};
    public static int[] questionLang7 = {R.string.b1, R.string.b2, R.string.b3};
    public static int[] questionLang8 = {R.string.k1, R.string.k2, R.string.k3};

    private TextView questionLine1, questionLine2, questionLine3, questionLine4;
    /**
     * The field is static so GudeAdviceActivity can read it. It keeps the last row tapped across
     * later visits until another handler overwrites it.
     */
    public static int selectedIndex;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        context = this;
        AdManager.loadBannerAd(this);
        AdManager.loadNativeAd(this);

        // The ids text, text1, text2 and text3 must all exist in activity_question; if one is
        // missing, findViewById returns null and any setText call on that view throws.
        questionLine1 = findViewById(R.id.text);
        questionLine2 = findViewById(R.id.text1);
        questionLine3 = findViewById(R.id.text2);
        questionLine4 = findViewById(R.id.text3);

        // Example: language 4 fills the three lines with R.string.p1, p2 and p3 from
        // questionLang4. A language outside 0..15 matches no branch, so the lines keep whatever
        // text the layout gives them.
        if (ListLanguageActivity.selectedLanguage == 0) {

            questionLine1.setText(questionLang0[0]);
            questionLine2.setText(questionLang0[1]);
            questionLine3.setText(questionLang0[2]);

        } else if (ListLanguageActivity.selectedLanguage == 1) {

            questionLine1.setText(questionLang1[0]);
            questionLine2.setText(questionLang1[1]);
            questionLine3.setText(questionLang1[2]);

        } else if (ListLanguageActivity.selectedLanguage == 2) {

            questionLine1.setText(questionLang2[0]);
            questionLine2.setText(questionLang2[1]);
            questionLine3.setText(questionLang2[2]);

        } else if (ListLanguageActivity.selectedLanguage == 3) {

            questionLine1.setText(questionLang3[0]);
            questionLine2.setText(questionLang3[1]);
            questionLine3.setText(questionLang3[2]);

        } else if (ListLanguageActivity.selectedLanguage == 4) {

            questionLine1.setText(questionLang4[0]);
            questionLine2.setText(questionLang4[1]);
            questionLine3.setText(questionLang4[2]);

        } else if (ListLanguageActivity.selectedLanguage == 5) {

            questionLine1.setText(questionLang5[0]);
            questionLine2.setText(questionLang5[1]);
            questionLine3.setText(questionLang5[2]);

        } else if (ListLanguageActivity.selectedLanguage == 6) {

            questionLine1.setText(questionLang6[0]);
            questionLine2.setText(questionLang6[1]);
            questionLine3.setText(questionLang6[2]);

        } else if (ListLanguageActivity.selectedLanguage == 7) {

            questionLine1.setText(questionLang7[0]);
            questionLine2.setText(questionLang7[1]);
            questionLine3.setText(questionLang7[2]);

        } else if (ListLanguageActivity.selectedLanguage == 8) {

            questionLine1.setText(questionLang8[0]);
            questionLine2.setText(questionLang8[1]);
            questionLine3.setText(questionLang8[2]);

        } else if (ListLanguageActivity.selectedLanguage == 9) {

            questionLine1.setText(questionLang9[0]);
            questionLine2.setText(questionLang9[1]);
            questionLine3.setText(questionLang9[2]);

        } else if (ListLanguageActivity.selectedLanguage == 10) {

            questionLine1.setText(questionLang10[0]);
            questionLine2.setText(questionLang10[1]);
            questionLine3.setText(questionLang10[2]);

        } else if (ListLanguageActivity.selectedLanguage == 11) {

            questionLine1.setText(questionLang11[0]);
            questionLine2.setText(questionLang11[1]);
            questionLine3.setText(questionLang11[2]);

        } else if (ListLanguageActivity.selectedLanguage == 12) {

            questionLine1.setText(questionLang12[0]);
            questionLine2.setText(questionLang12[1]);
            questionLine3.setText(questionLang12[2]);


        } else if (ListLanguageActivity.selectedLanguage == 13) {

            questionLine1.setText(questionLang13[0]);
            questionLine2.setText(questionLang13[1]);
            questionLine3.setText(questionLang13[2]);

        } else if (ListLanguageActivity.selectedLanguage == 14) {

            questionLine1.setText(questionLang14[0]);
            questionLine2.setText(questionLang14[1]);
            questionLine3.setText(questionLang14[2]);

        } else if (ListLanguageActivity.selectedLanguage == 15) {

            questionLine1.setText(questionLang15[0]);
            questionLine2.setText(questionLang15[1]);
            questionLine3.setText(questionLang15[2]);

        }
    }

    /**
     * Click handlers for the question rows. They alternate between openGuideAdvice, which goes
     * through AdManager.showAdThenStart, and a direct startActivity. The field is set before starting,
     * because GudeAdviceActivity reads it in onCreate.
     */
    public void btn1(View view) {
        // Row 1 maps to index 0, which is the first entry of both questionLangN and
        // adviceTextsLangN, so the advice shown matches the question on the first line.
        selectedIndex = 0;
        openGuideAdvice();
    }

    public void btn2(View view) {
        selectedIndex = 1;
        startActivity(new Intent(this, GudeAdviceActivity.class));
    }

    public void btn3(View view) {
        selectedIndex = 2;
        openGuideAdvice();
    }

    public void btn4(View view) {
        selectedIndex = 3;
        startActivity(new Intent(this, GudeAdviceActivity.class));
    }

    /**
     * This method only builds the Intent; starting GudeAdviceActivity is left to
     * AdManager.showAdThenStart.
     */
    private void openGuideAdvice(){
        AdManager.showAdThenStart(this, new Intent(this, GudeAdviceActivity.class));
    }

    /**
     * This runs on each return to the question list as well as after onCreate. A load is requested
     * only when the application reports no interstitial loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!YourApplication.getInstance().isInterstitialAdLoaded()){
            YourApplication.getInstance().loadInterstitialAd();
        }
    }
}
