// Stand-in for the AppLovin SDK: a loaded ad view shows a plain placeholder, the word "Ad" and its format.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout implements MaxAd {

    private static final long REFRESH_MILLIS = 30000;

    private final String adUnitId;
    private final MaxAdFormat format;
    private final TextView placeholder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
        placeholder = new TextView(context);
        placeholder.setText("Ad " + format);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(format == MaxAdFormat.MREC ? 0xFFFFE082 : 0xFFB3E5FC);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the load always succeeds on the next main-loop turn and never calls
     * onAdLoadFailed; the real SDK requests an ad over the network and can fail.
     */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                Log.i("AppLovinSdk", getContext().getClass().getSimpleName() + ": " + format + " " + adUnitId + " loaded");
                if (listener != null) {
                    listener.onAdLoaded(MaxAdView.this);
                }
            }
        });
    }

    public void startAutoRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
                handler.postDelayed(this, REFRESH_MILLIS);
            }
        }, REFRESH_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
