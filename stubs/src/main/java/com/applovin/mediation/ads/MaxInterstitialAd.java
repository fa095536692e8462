// Stand-in for the AppLovin SDK: a loaded interstitial is ready once, and showing it only reports and logs it.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {

    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                log("loaded");
                if (listener != null) {
                    listener.onAdLoaded(MaxInterstitialAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub draws nothing, and onAdHidden follows onAdDisplayed at once; the real SDK shows a
     * full-screen ad and reports hidden only when it closes.
     */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        log("shown");
        if (listener != null) {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }

    private void log(String event) {
        Log.i("AppLovinSdk", context.getClass().getSimpleName() + ": INTERSTITIAL " + adUnitId + " " + event);
    }
}
