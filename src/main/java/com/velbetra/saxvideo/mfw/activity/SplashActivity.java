package com.velbetra.saxvideo.mfw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;

public class SplashActivity extends AppCompatActivity {
    /** Runs the delayed start, so that leaving the splash early can cancel it. */
    private final Handler handler = new Handler();

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Loading starts here so an interstitial may be ready by the time StartActivity needs one.
        YourApplication.getInstance().loadInterstitialAd();

        // After 5000 ms the next screen opens and the splash finishes, so back does not return to
        // it.
        handler.postDelayed(new Runnable() {
            public void run() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, StartActivity.class));
                SplashActivity.this.finish();
            }
        }, 5000);
    }

    public void onDestroy() {
        // Leaving the splash before the delay ends, with Back say, opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
