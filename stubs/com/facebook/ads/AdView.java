// Stand-in for the Audience Network ad SDK's AdView (the real SDK cannot run here): a plain banner view that always loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main looper, to the listener set by then. */
    public void loadAd() {
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    // Always reports a load and never calls onError, unlike the SDK, whose request
                    // can fail.
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
