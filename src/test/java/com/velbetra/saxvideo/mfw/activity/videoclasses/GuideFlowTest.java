/*
 * Walks the guide from the menu through the language list and the question bank to an advice
 * screen. It checks each screen's ads and that the chosen language and question are carried
 * forward. follow reads the intent a screen started and opens its target with that same intent, so
 * the extras reach the next screen. Clicks that go through an interstitial start nothing until
 * 1500 ms of main-looper time pass. The last test checks, for all five screens, that resuming asks
 * the shared application for a new interstitial only after the loaded one has been shown.
 */
package com.velbetra.saxvideo.mfw.activity.videoclasses;

import static com.velbetra.saxvideo.mfw.activity.StartActivityTest.assertShowsOneAd;
import static com.velbetra.saxvideo.mfw.activity.StartActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.velbetra.saxvideo.mfw.R;
import com.velbetra.saxvideo.mfw.YourApplication;
import com.velbetra.saxvideo.mfw.activity.MenuActivity;
import com.velbetra.saxvideo.mfw.activity.StartActivity;
import com.velbetra.saxvideo.mfw.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GuideFlowTest {

    /**
     * setup runs create, start and resume; the idle(0) then lets the ad answers posted meanwhile
     * arrive. A null intent leaves Robolectric to build a default one.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Opens the screen that the given one started last, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Fails if the screen started nothing, because getNextStartedActivity then returns null
        // and the component lookup throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** The row bound to handler btn{number}. */
    private static View languageRow(ListLanguageActivity list, int number) {
        // Rows are found by their position among the children of the native_banner_ad_container1
        // parent, so the index counts every child of that parent, ad containers included.
        return ((ViewGroup) list.findViewById(R.id.native_banner_ad_container1).getParent()).getChildAt(number);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertQuestions(QuestionBankActivity questions, int language) {
        int[] lines = {R.id.text, R.id.text1, R.id.text2};
        for (int k = 0; k < 3; k++) {
            // For language 5, for example, the three lines must read from "Language 5, question 1"
            // to "Language 5, question 3".
            assertEquals("Language " + language + ", question " + (k + 1), text(questions, lines[k]));
        }
    }

    @Test
    public void menuShowsAdsAndGuideLeadsThroughTheAdToTheLanguages() {
        MenuActivity menu = open(MenuActivity.class, null);
        assertShowsOneAd(menu.findViewById(R.id.banner_container));
        assertShowsOneAd(menu.findViewById(R.id.llNativeAds));

        menu.findViewById(R.id.ivGuide).performClick();
        // The guide button starts the language list only after the 1500 ms interstitial delay.
        idle(1500);
        follow(menu, ListLanguageActivity.class);
    }

    @Test
    public void languageListShowsItsAdsAndEachRowItsOwnQuestions() {
        ListLanguageActivity list = open(ListLanguageActivity.class, null);
        for (int id : new int[]{R.id.banner_container, R.id.native_banner_ad_container,
                R.id.native_banner_ad_container1, R.id.native_banner_ad_container2}) {
            assertShowsOneAd(list.findViewById(id));
        }
        // The native banner ad reports its placement id as the advertiser name, so the title shows
        // which placement was loaded.
        assertEquals(AdManager.nativeBannerAdId, text(list, R.id.native_ad_title));

        languageRow(list, 11).performClick();
        // The click alone starts nothing; the question bank opens only once 1500 ms have passed.
        assertNull(shadowOf(list).getNextStartedActivity());
        idle(1500);
        assertQuestions(follow(list, QuestionBankActivity.class), 11);

        // The second row opens at once, with no idle, and must still show its own language, not
        // the first row's.
        languageRow(list, 12).performClick();
        assertQuestions(follow(list, QuestionBankActivity.class), 12);
    }

    @Test
    public void questionsLeadToTheirOwnAdviceInTheChosenLanguage() {
        ListLanguageActivity list = open(ListLanguageActivity.class, null);
        languageRow(list, 5).performClick();
        idle(1500);
        QuestionBankActivity questions = follow(list, QuestionBankActivity.class);
        assertQuestions(questions, 5);

        // The first question line leads, after the delay, to advice for question 1 in language 5.
        questions.findViewById(R.id.text).performClick();
        idle(1500);
        assertEquals("Language 5, advice for question 1",
                text(follow(questions, GudeAdviceActivity.class), R.id.txt));

        // The second line opens at once, and its advice must belong to question 2 of the same
        // language.
        questions.findViewById(R.id.text1).performClick();
        assertEquals("Language 5, advice for question 2",
                text(follow(questions, GudeAdviceActivity.class), R.id.txt));
    }

    @Test
    public void everyScreenAsksForAnInterstitialOnResumeOnlyWhenNoneIsLoaded() {
        YourApplication app = YourApplication.getInstance();
        // The application and its interstitial are shared, so each screen starts from whatever the
        // previous iteration left behind.
        for (Class<? extends Activity> screen : Arrays.asList(StartActivity.class, MenuActivity.class,
                ListLanguageActivity.class, QuestionBankActivity.class, GudeAdviceActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            idle(0);
            // The ad that is loaded now; a pause and resume must keep this very object, so no new
            // request is made.
            InterstitialAd loaded = app.interstitialAd;
            controller.pause().resume();
            assertSame(screen.getName(), loaded, app.interstitialAd);

            // Showing the interstitial uses it up, so the next resume must replace it with a new
            // object.
            app.showInterstitialAd();
            controller.pause().resume();
            assertNotSame(screen.getName(), loaded, app.interstitialAd);
        }
    }
}
