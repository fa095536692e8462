/*
 * Shows MyApplication.Text7 as one guide page and covers it with AppLovin MAX ads: a 300x250 MREC
 * centred at the top, a full-width banner at the bottom, and a preloaded interstitial. The banner
 * is made in the SDK initialization callback, while the MREC and interstitial are made directly in
 * onCreate. Tapping next starts Page8, shows a loading dialog, and then tries this page's
 * interstitial followed by MyApplication's. onDestroy destroys the ad objects, skipping the banner
 * if it never got made.
 */
package com.valletor.first.touchsoccerguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * A single page instance acts as listener for all three ads through the two MAX interfaces. Every
 * callback is left empty, so a failed load simply leaves that ad blank.
 */
public class Page7 extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {
    TextView textView;
    Button button;
    private MyApplication myApplication;
    /**
     * Banner, created late; see the note in onCreate.
     */
    private MaxAdView adVieww;

    private MaxInterstitialAd interstitialAd;
    /**
     * MREC, created during onCreate, so it is set by the time onDestroy runs.
     */
    private MaxAdView adViewww;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page7);
        // The mediation provider is set on the SDK instance before initialization starts.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // createBannerAd runs only from this callback, so adVieww is null until the SDK is
        // initialized. The MREC and interstitial are set up immediately.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();

            }
        } );
        createInterstitialAd();
        createMrecAd();
        // Made once and reused by every tap of the next button.
        final LoadingDialog loadingDialog = new LoadingDialog(Page7.this);
        button = findViewById(R.id.btn_next7);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next page is started first; the dialog and ads below are shown on top while
                // it opens.
                Intent intent = new Intent(Page7.this, Page8.class);
                startActivity(intent);
                loadingDialog.startLoadingDialog();
                // Shows an ad only when one has already loaded, so a quick tap after opening the
                // page may show none from this call.
                showInterstitialAd();
                showApplicationInterstitial();
            }
        });
        textView = findViewById(R.id.text_page7);
        textView.setText(MyApplication.Text7);

    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // Covers the case where the page is destroyed before SDK initialization calls back.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void createMrecAd()
    {
        // Uses the MREC format explicitly, with the unit id read from string resources.
        adViewww = new MaxAdView( getString( R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener( this );

        // 300 by 250 density-independent pixels turned into real pixels; on a density of 3.0 that
        // is 900 by 750.
        int width = AppLovinSdkUtils.dpToPx( this, 300 );
        int height = AppLovinSdkUtils.dpToPx( this, 250 );

        // Horizontal centring only, so the MREC rests at the top of the content root.
        adViewww.setLayoutParams( new FrameLayout.LayoutParams( width, height, Gravity.CENTER_HORIZONTAL ) );
        adViewww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        ViewGroup rootView = findViewById( android.R.id.content );
        // The content root holds the inflated page layout, so this view is laid over the page's
        // text rather than beside it.
        rootView.addView( adViewww );

        adViewww.loadAd();
        adViewww.setVisibility(View.VISIBLE);
        // Auto-refresh keeps reloading the MREC until it is destroyed in onDestroy.
        adViewww.startAutoRefresh();
    }
    private void createBannerAd() {
        adVieww = new MaxAdView( getString( R.string.banner_Applovine), this );
        adVieww.setListener( this );

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height comes from the banner_height dimension in pixels, while the width is the full
        // parent width.
        int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // Bottom gravity anchors the banner to the lower edge of the screen content.
        adVieww.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );
        adVieww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( adVieww );

        // Load the ad
        adVieww.loadAd();
    }
    private void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd( getString(R. string.Inter_Applovine) , this );

        // The listener is set before the first load so that the page receives its result.
        interstitialAd.setListener(this );

        // Load the first ad
        interstitialAd.loadAd();
    }
    private void showInterstitialAd() {
        if ( interstitialAd.isReady() )
        {
            interstitialAd.showAd();
        }
    }
    @Override
    public void onAdLoaded(final MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    /**
     * Gives MyApplication the banner RelativeLayout from this page's layout so that it can host
     * the application's banner there.
     */
    private void InitializeAds() {
        myApplication = (MyApplication) getApplicationContext();
        RelativeLayout mainLayout = findViewById( R.id.banner );
        myApplication.setBannerAd( mainLayout );
    }
    /**
     * Gets the application singleton and asks it to show its interstitial; any condition on
     * showing lives in MyApplication.
     */
    private void showApplicationInterstitial() {
        myApplication =  (MyApplication) getApplicationContext();
        myApplication.showInterstitial();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

}
