/*
 * Robolectric tests for the rating flow: the last page's btn_next8 starts PopRate and the store
 * listing, and PopRate's btn_rate opens the listing and finishes.
 */
package com.valletor.first.touchsoccerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopRateTest {

    /**
     * The package name is written out here and must equal getPackageName() under Robolectric for
     * the data strings to match.
     */
    private static final String LISTING = "http://play.google.com/store/apps/details?id=com.valletor.first.touchsoccerguide";

    @Test
    public void lastPageOpensPopRateThenTheStoreListing() {
        Page8 page = Robolectric.buildActivity(Page8.class).setup().get();
        page.findViewById(R.id.btn_next8).performClick();

        // the newest started activity comes first
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(LISTING, store.getDataString());
        // The second call returns the earlier start, so Page8 must start PopRate before the store
        // intent.
        assertEquals(PopRate.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateButtonOpensTheStoreListingAndCloses() {
        PopRate popRate = Robolectric.buildActivity(PopRate.class).setup().get();
        popRate.findViewById(R.id.btn_rate).performClick();

        Intent store = shadowOf(popRate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(LISTING, store.getDataString());
        // finish() only marks the activity as finishing; isFinishing confirms it was called after
        // the store intent.
        assertTrue(popRate.isFinishing());
    }
}
