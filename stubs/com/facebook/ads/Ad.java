// Stand-in for the Audience Network ad SDK's Ad (the real SDK cannot run here): the type every ad is passed to listeners as.
package com.facebook.ads;

public interface Ad {
}
