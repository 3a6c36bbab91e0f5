/*
 * Drives the start screen under Robolectric: its banner and native ads, the runtime permission
 * request and how it reacts to each kind of answer, the start button's loading delay and
 * interstitial before the menu, and the more, share and back actions. Ads answer on the main
 * looper, so tests move its clock with idle, which the other test classes also import. Permission
 * answers are fed back through the activity's result path. startScreen discards the first
 * permission request so that a later assertion sees only what a click started.
 */
package com.velbetra.saxvideo.mfw.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Advances the main looper's clock by millis and runs every task due by then; idle(0) runs
     * only tasks already due, such as answers posted during setup.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The start screen as a user first sees it, its ads loaded (the stand-in answers on the main looper). */
    private static StartActivity openStartScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without this, the ad containers would still be empty when a test looks at them, because
        // the load answers are only posted during setup.
        idle(0);
        return activity;
    }

    /** The start screen once the permission request is out of the way. */
    private static StartActivity startScreen() {
        StartActivity activity = openStartScreen();
        // Each screen asks for permissions when created; clearing that request lets
        // getNextStartedActivity return the activity a click started, not the request.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Answers a permission request the way the system does. */
    private static void answer(StartActivity activity, Intent request, int... results) {
        // The extras use the keys of the framework's permission request intent. Returning them as
        // the result of that request makes the activity receive them through
        // onRequestPermissionsResult, in the same order as activity.permissions.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", activity.permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /**
     * A container counts as showing an ad only when it is visible and holds exactly one child; an
     * empty container fails, and so does one with two ads.
     */
    public static void assertShowsOneAd(View container) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, ((ViewGroup) container).getChildCount());
    }

    @Test
    public void showsAdsAndAsksForPermissionsAgainWhileStorageIsDenied() {
        StartActivity activity = openStartScreen();
        assertShowsOneAd(activity.findViewById(R.id.banner_container));
        assertShowsOneAd(activity.findViewById(R.id.llNativeAds));

        Intent request = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(activity.permissions,
                request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // With a rationale flagged for the second permission, a denial of that permission is one
        // the user can still be asked about again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(activity.permissions[1], true);
        // Every permission is granted (0) except the second, which is denied (-1), so the activity
        // must send the same full request again.
        answer(activity, request, 0, -1, 0, 0, 0, 0);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(activity.permissions,
                again.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // This time only the last permission is denied, and no rationale is set for it, so no
        // further request may follow.
        answer(activity, again, 0, 0, 0, 0, 0, -1);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once every permission is granted, a freshly opened start screen must start no request at
        // all.
        shadowOf(activity.getApplication()).grantPermissions(activity.permissions);
        assertNull(shadowOf(openStartScreen()).getNextStartedActivity());
    }

    @Test
    public void stopsAskingWhenStorageIsDeniedForGoodOrTheRequestIsCancelled() {
        StartActivity activity = openStartScreen();
        // The first two permissions are denied and no rationale is set for either, so the denial
        // is final and nothing new is asked.
        answer(activity, shadowOf(activity).getNextStartedActivity(), -1, -1, 0, 0, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Empty arrays are what the system delivers for a cancelled request; the activity must not
        // ask again.
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startShowsLoadingThenInterstitialAndOpensMenuWhenDismissed() {
        StartActivity activity = startScreen();
        YourApplication app = YourApplication.getInstance();
        assertTrue(app.isInterstitialAdLoaded());

        activity.findViewById(R.id.ivStart).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Idling 1499 ms and then 1 ms pins the loading delay to 1500 ms. In that last step the
        // dialog closes, the interstitial is shown and so used up, and its dismissal posted on the
        // same looper leads to the menu.
        idle(1499);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1);
        assertFalse(loading.isShowing());
        assertFalse(app.isInterstitialAdLoaded());
        assertEquals(MenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startOpensMenuAtOnceWithoutAnAd() {
        StartActivity activity = startScreen();
        // With no interstitial at all, the same 1500 ms delay must still end in the menu.
        YourApplication.getInstance().interstitialAd = null;

        activity.findViewById(R.id.ivStart).performClick();
        idle(1500);
        assertEquals(MenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreOpensTheStoreAppOrElseTheWebStore() {
        StartActivity activity = startScreen();
        activity.findViewById(R.id.ivMore).performClick();
        // Robolectric does not check by default that an activity resolves, so the store-app intent
        // is taken as started.
        assertEquals(Uri.parse("market://search?q=pub:"), shadowOf(activity).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent is given a resolving activity; once checkActivities is on, starting
        // the store-app intent fails, and the activity has to fall back to the web address.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.ivMore).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareOffersATextWithThePackageName() {
        StartActivity activity = startScreen();
        activity.findViewById(R.id.ivShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // Only the ending of the text is pinned: it must close with an equals sign followed by the
        // package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("=" + activity.getPackageName()));
    }

    @Test
    public void backAsksBeforeClosing() {
        StartActivity activity = startScreen();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The exit dialog's native ad answers on the main looper, so it is only there after this
        // idle.
        idle(0);
        assertShowsOneAd(dialog.findViewById(R.id.llNativeAds));

        // The No button must only close the dialog; the Yes button, tried next on a fresh dialog,
        // must finish the activity.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
    }
}
