/*
 * One reading page of the guide: it shows the text in MyApplication.Text6 and uses AppLovin MAX to
 * lay a centred 300x250 MREC and a bottom banner over the page while an interstitial preloads.
 * onCreate starts SDK initialization, whose callback adds the banner, and then sets up the
 * interstitial and MREC at once. The next button opens Page7, shows a loading dialog, and tries
 * both this page's interstitial and the one held by MyApplication. onDestroy releases the ad
 * objects made here.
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
 * Implements both MAX listener interfaces so that one instance can be passed to setListener on the
 * banner, the MREC and the interstitial. Every callback below is empty, so load failures and
 * display events change nothing on this page.
 */
public class Page6 extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {
    TextView textView;
    Button button;

    private MyApplication myApplication;
    /**
     * Banner view. It stays null until the SDK initialization callback runs createBannerAd, which
     * is why onDestroy checks it.
     */
    private MaxAdView adVieww;

    private MaxInterstitialAd interstitialAd;
    /**
     * MREC view, assigned directly in onCreate.
     */
    private MaxAdView adViewww;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);
        // The mediation provider is set before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();

            }
        } );
        // These run as soon as initializeSdk returns, without waiting for its callback, so they do
        // not depend on the banner existing.
        createInterstitialAd();
        createMrecAd();
        // A single dialog per page, captured by the click listener below.
        final LoadingDialog loadingDialog = new LoadingDialog(Page6.this);
        button = findViewById(R.id.btn_next6);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Page6.this, Page7.class);
                startActivity(intent);
                loadingDialog.startLoadingDialog();
                // Shows an ad only if one has finished loading; otherwise the click just moves on
                // to the application-level interstitial.
                showInterstitialAd();
                showApplicationInterstitial();


            }
        });
        textView = findViewById(R.id.text_page6);
        textView.setText(MyApplication.Text6);

    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // If the page closes before SDK initialization finishes, no banner was ever created.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void createMrecAd()
    {
        // The MREC format is passed explicitly, while the banner constructor below takes no
        // format.
        adViewww = new MaxAdView( getString( R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener( this );

        // dpToPx scales by screen density. On a density of 2.0, 300dp becomes 600px and 250dp
        // becomes 500px.
        int width = AppLovinSdkUtils.dpToPx( this, 300 );
        int height = AppLovinSdkUtils.dpToPx( this, 250 );

        // FrameLayout params match the content root; with only horizontal gravity, the MREC sits
        // centred at the top.
        adViewww.setLayoutParams( new FrameLayout.LayoutParams( width, height, Gravity.CENTER_HORIZONTAL ) );
        adViewww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        // Added to android.R.id.content, so the ad floats over the layout from setContentView
        // instead of taking space in it.
        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( adViewww );

        adViewww.loadAd();
        adViewww.setVisibility(View.VISIBLE);
        adViewww.startAutoRefresh();
    }
    private void createBannerAd() {
        adVieww = new MaxAdView( getString( R.string.banner_Applovine), this );
        adVieww.setListener( this );

        // Full width, with the height taken from the banner_height dimension resource.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // Gravity.BOTTOM pins the banner to the bottom edge of the content root, covering whatever
        // is there.
        adVieww.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );
        adVieww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( adVieww );

        // Load the ad
        adVieww.loadAd();
    }

    private void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd( getString(R. string.Inter_Applovine) , this );

        // The listener is attached before loadAd, so load results are reported to this page.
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
     * Hands the RelativeLayout with id banner to MyApplication so that it can place its own banner
     * there.
     */
    private void InitializeAds() {
        myApplication = (MyApplication) getApplicationContext();
        RelativeLayout mainLayout = findViewById( R.id.banner );
        myApplication.setBannerAd( mainLayout );
    }
    /**
     * Looks up the application object on each call; whether its interstitial actually appears is
     * decided inside showInterstitial.
     */
    private void showApplicationInterstitial() {
        myApplication =  (MyApplication) getApplicationContext();
        myApplication.showInterstitial();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

}
