// Stand-in for the Audience Network ad SDK's NativeAd (the real SDK cannot run here): a native ad that always loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main looper, to the listener set by then. */
    public void loadAd() {
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    // Only onAdLoaded arrives; the SDK also calls onMediaDownloaded and may call
                    // onError.
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }
}
