/*
 * Application object, created once per process before any activity: it holds the eight page texts
 * as static strings and one interstitial that onCreate creates and starts loading. setBannerAd
 * adds a newly loaded banner to whatever layout it is given. showInterstitial shows the shared
 * interstitial only when a load has finished, then requests the next one. Both ad methods depend
 * on onCreate having run first.
 */
package com.valletor.first.touchsoccerguide;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Holds the guide's page texts and the application's own banner and interstitial.
 */
public class MyApplication extends Application {

    /**
     * Public, static and not final, so Text1 to Text8 can be read without an instance; PagesTest
     * expects each page N to show exactly TextN.
     */
    public static String Text1 = "Welcome to the guide. A match is played by touch: tap a player to select him, "
            + "drag to move him and swipe towards a team mate or the goal to play the ball. Short swipes give soft "
            + "passes, long swipes give hard ones. Start with a friendly match to get used to the controls.";

    public static String Text2 = "Passing is the key to every attack. Look up before you swipe and pass to the player "
            + "who stands free. Quick one-touch passes pull the defenders out of place, while a long pass over the "
            + "top can send a fast winger straight through on goal.";

    public static String Text3 = "To shoot, swipe from the player towards the goal. The length of the swipe sets the "
            + "power and its curve bends the ball. Aim low and near the posts: the keeper saves most shots that come "
            + "straight at him. Shoot from inside the box when you can.";

    public static String Text4 = "Dribbling wins space. Keep your finger on the player with the ball and move in short "
            + "steps, changing direction when a defender comes close. Do not run into a crowd: when two opponents "
            + "close you down, lay the ball off and move into space again.";

    public static String Text5 = "Defending is about position. Stay between the ball and your goal, and tap an "
            + "opponent to press him only when a team mate covers behind you. A slide tackle from behind gives away "
            + "fouls, so time your tackles and use them as the last resort.";

    public static String Text6 = "The keeper moves by himself, but you can help him. Come out with him when an "
            + "attacker is through alone, and throw or kick the ball quickly to a free defender after a save to start "
            + "a counter attack before the other team is back in shape.";

    public static String Text7 = "Set pieces decide close games. For a corner, swipe with a curve towards the far post "
            + "where your tallest player waits. For a free kick near the box, bend the ball around the wall. Practise "
            + "both in training until the swipe feels natural.";

    public static String Text8 = "Tactics and training finish the job. Choose a formation that suits your best "
            + "players, rest tired players between matches and train skills step by step. Play every day, learn from "
            + "each defeat, and you will climb the league table.";

    /**
     * Null until onCreate runs; after that the same object is reused for every load and show.
     */
    private MaxInterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // Loading starts with the process, so an ad may already be ready by the time a page calls
        // showInterstitial; loadAd returns before the load completes.
        interstitialAd = new MaxInterstitialAd(getString(R.string.Inter_Applovine), this);
        interstitialAd.loadAd();
    }

    /**
     * Each call adds one more banner view, so calling it twice on the same layout leaves two
     * banners in it. The view is created with the application as its context.
     */
    public void setBannerAd(RelativeLayout layout) {
        MaxAdView adView = new MaxAdView(getString(R.string.banner_Applovine), this);
        adView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.banner_height)));
        layout.addView(adView);
        adView.loadAd();
    }

    public void showInterstitial() {
        // When no ad has finished loading, the call does nothing and requests no new load.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
            interstitialAd.loadAd();
        }
    }
}
