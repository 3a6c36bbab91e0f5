package com.velbetra.saxvideo.mfw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;
import com.velbetra.saxvideo.mfw.activity.videoclasses.ListLanguageActivity;
import com.velbetra.saxvideo.mfw.ads.AdManager;

public class MenuActivity extends AppCompatActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menu);

        // Both loaders look up banner_container and llNativeAds in this activity, so the layout
        // must be set first.
        AdManager.loadBannerAd(this);
        AdManager.loadNativeAd(this);

        findViewById(R.id.ivGuide).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdManager.showAdThenStart(MenuActivity.this, new Intent(MenuActivity.this, ListLanguageActivity.class));
            }
        });
    }

    public void onResume() {
        super.onResume();
        // A fresh interstitial is requested on every resume unless one is already loaded.
        if (!YourApplication.getInstance().isInterstitialAdLoaded()) {
            YourApplication.getInstance().loadInterstitialAd();
        }
    }
}
