// Stand-in for the Audience Network ad SDK's AdSize (the real SDK cannot run here): a banner size.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
