/*
 * Boots the app the way the launcher does and checks the splash screen. The application object
 * must be the shared instance, with the ad SDK initialised. The launcher activity declared for the
 * package must show the app name and have an interstitial requested. Exactly five seconds of
 * main-looper time must pass before it starts the start screen and finishes.
 */
package com.velbetra.saxvideo.mfw;

import static com.velbetra.saxvideo.mfw.activity.StartActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.velbetra.saxvideo.mfw.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenOpensStartScreenAfterFiveSeconds() throws Exception {
        YourApplication app = (YourApplication) RuntimeEnvironment.getApplication();
        assertSame(app, YourApplication.getInstance());
        assertTrue(AudienceNetworkAds.isInitialized(app));

        // The launcher activity is resolved through the package manager rather than named by
        // class, so the test follows whatever the manifest declares as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
        assertNotNull(app.interstitialAd);

        // Idling 4900 ms and then 100 ms more pins the delay to exactly 5000 ms: nothing is
        // started just before it, and the start screen is started just at it.
        idle(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
