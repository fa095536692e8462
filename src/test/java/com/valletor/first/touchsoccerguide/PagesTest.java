/*
 * Robolectric tests for the eight guide pages: their texts, their two ad views, the next buttons
 * with their dialog and interstitials, the MREC refresh stopping on destroy, and setBannerAd. Ads
 * are checked by counting log lines tagged AppLovinSdk. Each count is keyed by the class name of
 * the ad's context, so pages tested in one loop never mix their counts.
 */
package com.valletor.first.touchsoccerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Parallel arrays: index i of PAGES, TEXT_IDS and TEXTS describes the same page. BUTTON_IDS[i]
     * leads from PAGES[i] to PAGES[i + 1], which is why it has seven entries and Page8 has none.
     */
    private static final List<Class<? extends Activity>> PAGES = List.of(Page1.class, Page2.class, Page3.class,
            Page4.class, Page5.class, Page6.class, Page7.class, Page8.class);
    private static final int[] TEXT_IDS = {R.id.text_page1, R.id.text_page2, R.id.text_page3, R.id.text_page4,
            R.id.text_page5, R.id.text_page6, R.id.text_page7, R.id.text_page8};
    private static final int[] BUTTON_IDS = {R.id.btn_next1, R.id.btn_next2, R.id.btn_next3, R.id.btn_next4,
            R.id.btn_next5, R.id.btn_next6, R.id.btn_next7};
    private static final String[] TEXTS = {MyApplication.Text1, MyApplication.Text2, MyApplication.Text3,
            MyApplication.Text4, MyApplication.Text5, MyApplication.Text6, MyApplication.Text7, MyApplication.Text8};

    @Test
    public void eachPageShowsItsTextWithMrecAtTopAndBannerAtBottomOnceInitialized() {
        for (int i = 0; i < PAGES.size(); i++) {
            Activity page = Robolectric.buildActivity(PAGES.get(i)).setup().get();
            assertEquals(TEXTS[i], ((TextView) page.findViewById(TEXT_IDS[i])).getText().toString());

            // setup() runs the main looper, so the SDK has initialized and the banner is there too
            List<MaxAdView> ads = adViews(page);
            // Only direct children of the content view are counted, in child order, so the MREC
            // must be added before the banner.
            assertEquals(2, ads.size());
            FrameLayout.LayoutParams mrec = (FrameLayout.LayoutParams) ads.get(0).getLayoutParams();
            assertEquals(Gravity.CENTER_HORIZONTAL, mrec.gravity);
            // The expected height is 250 dp in pixels, rounded as dpToPx does; at density 2.0 that
            // is 500.
            assertEquals(Math.round(250 * page.getResources().getDisplayMetrics().density), mrec.height);
            FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) ads.get(1).getLayoutParams();
            assertEquals(Gravity.BOTTOM, banner.gravity);
            assertEquals(page.getResources().getDimensionPixelSize(R.dimen.banner_height), banner.height);
        }
    }

    @Test
    public void nextButtonOpensNextPageWithLoadingDialogAndShowsLoadedInterstitialOnce() {
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            Activity page = Robolectric.buildActivity(PAGES.get(i)).setup().get();
            page.findViewById(BUTTON_IDS[i]).performClick();

            assertEquals(PAGES.get(i + 1).getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            // getLatestDialog returns the most recent dialog Robolectric has seen, so this checks
            // that some dialog is open after the click.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, shown(PAGES.get(i).getSimpleName()));

            // The second click runs without idling the main looper, so no posted load can complete
            // and the interstitial that was already shown stays unready.
            page.findViewById(BUTTON_IDS[i]).performClick();
            assertEquals("nothing loads it again", 1, shown(PAGES.get(i).getSimpleName()));
        }
    }

    @Test
    public void pageFourAlsoShowsTheApplicationInterstitialWhichLoadsTheNext() {
        Activity page = Robolectric.buildActivity(Page4.class).setup().get();
        page.findViewById(R.id.btn_next4).performClick();
        assertEquals(1, shown("MyApplication"));

        // Runs the load that showInterstitial posted after the first show, so the second click
        // finds a ready ad again.
        idle();
        page.findViewById(R.id.btn_next4).performClick();
        assertEquals(2, shown("MyApplication"));
    }

    @Test
    public void destroyedPageStopsRefreshingItsMrec() {
        for (Class<? extends Activity> pageClass : PAGES) {
            ActivityController<? extends Activity> page = Robolectric.buildActivity(pageClass).setup();
            String owner = pageClass.getSimpleName() + ": MREC";
            // 31 s of looper time covers the first load at setup and one refresh at 30 s, which
            // gives the two loaded lines asserted below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            long loaded = logged(owner, " loaded");
            assertEquals("refreshed while open", 2, loaded);

            page.destroy();
            // After destroy, another 31 s must add no loaded line; this holds only if every
            // pending refresh was removed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertEquals(loaded, logged(owner, " loaded"));
        }
    }

    @Test
    public void setBannerAdPutsALoadedBannerIntoTheLayout() {
        Activity page = Robolectric.buildActivity(Page1.class).setup().get();
        RelativeLayout layout = page.findViewById(R.id.banner);
        ((MyApplication) RuntimeEnvironment.getApplication()).setBannerAd(layout);
        // The banner's context is the application, so its log line starts with MyApplication, not
        // Page1. idle runs the load that loadAd posted.
        idle();

        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof MaxAdView);
        assertEquals(page.getResources().getDimensionPixelSize(R.dimen.banner_height),
                layout.getChildAt(0).getLayoutParams().height);
        assertEquals(1, logged("MyApplication: BANNER", " loaded"));
    }

    private static void idle() {
        // Runs only tasks already due on Robolectric's clock and does not advance time, so delayed
        // refreshes stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<MaxAdView> adViews(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        List<MaxAdView> ads = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) {
                ads.add((MaxAdView) content.getChildAt(i));
            }
        }
        return ads;
    }

    /** How many interstitials the stand-in SDK logs as shown for the given owner. */
    private static long shown(String owner) {
        // Matches lines such as "Page3: INTERSTITIAL", then the ad unit id, then "shown", in the
        // form MaxInterstitialAd.log writes them.
        return logged(owner + ": INTERSTITIAL", " shown");
    }

    /** How many times the stand-in SDK logs the given event for ads whose log starts with the prefix. */
    private static long logged(String prefix, String event) {
        return ShadowLog.getLogsForTag("AppLovinSdk").stream()
                .filter(log -> log.msg.startsWith(prefix) && log.msg.endsWith(event)).count();
    }
}
