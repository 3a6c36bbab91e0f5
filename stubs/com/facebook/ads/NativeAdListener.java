// Stand-in for the Audience Network ad SDK's NativeAdListener (the real SDK cannot run here): the events of a native ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
