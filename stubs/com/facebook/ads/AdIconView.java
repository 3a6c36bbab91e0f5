// Stand-in for the Audience Network ad SDK's AdIconView (the real SDK cannot run here): a plain view for the ad's icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
