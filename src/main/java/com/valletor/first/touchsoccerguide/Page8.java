/*
 * The last guide page: it shows MyApplication.Text8 with the same AppLovin MAX layout as the
 * earlier pages, namely a top-centred 300x250 MREC, a bottom banner added once the SDK is
 * initialized, and a preloaded interstitial. Its button, unlike the others, opens PopRate and then
 * an ACTION_VIEW intent for this app's store listing, before trying the page's interstitial and
 * MyApplication's. No loading dialog is used here. onDestroy destroys the MREC, the interstitial
 * and the banner if it exists.
 */
package com.valletor.first.touchsoccerguide;

import android.content.Intent;
import android.net.Uri;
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
 * Serves as the listener for all three ads through both MAX interfaces, with every callback empty.
 */
public class Page8 extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {
    TextView textView;
    Button button;
    /**
     * Declared but not assigned in onCreate.
     */
    Button get;
    private MyApplication myApplication;
    /**
     * Null until the SDK initialization callback builds the banner.
     */
    private MaxAdView adVieww;

    private MaxInterstitialAd interstitialAd;
    private MaxAdView adViewww;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page8);
        // The mediation provider is chosen before initializeSdk runs.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();

            }
        } );
        // Both run straight after initializeSdk returns, before its callback has fired.
        createInterstitialAd();
        createMrecAd();
        button = findViewById(R.id.btn_next8);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PopRate is started first, and the view intent below is started right after it,
                // so the store page opens on top of PopRate.
                Intent intent = new Intent(Page8.this, PopRate.class);
                startActivity(intent);
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(viewIntent);
                // Shows only if an interstitial has finished loading; otherwise nothing appears
                // from this call.
                showInterstitialAd();
                showApplicationInterstitial();
            }
        });
        textView = findViewById(R.id.text_page8);
        textView.setText(MyApplication.Text8);

    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // The banner exists only if initialization completed before the page was destroyed.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }


    private void createMrecAd()
    {
        // MREC format with its unit id from resources; the banner and interstitial use other ids.
        adViewww = new MaxAdView( getString( R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener( this );

        // Density scaling: on a 1.5 density screen this yields 450 by 375 pixels.
        int width = AppLovinSdkUtils.dpToPx( this, 300 );
        int height = AppLovinSdkUtils.dpToPx( this, 250 );

        // Centred horizontally and, with no vertical gravity, placed at the top of the content
        // root.
        adViewww.setLayoutParams( new FrameLayout.LayoutParams( width, height, Gravity.CENTER_HORIZONTAL ) );
        adViewww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        ViewGroup rootView = findViewById( android.R.id.content );
        // Added to the content root, so it overlays the page text instead of pushing it down.
        rootView.addView( adViewww );

        adViewww.loadAd();
        adViewww.setVisibility(View.VISIBLE);
        // Keeps refreshing the MREC until onDestroy destroys it.
        adViewww.startAutoRefresh();
    }
    private void createBannerAd() {
        adVieww = new MaxAdView( getString( R.string.banner_Applovine), this );
        adVieww.setListener( this );

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The banner height comes from a dimension resource, resolved to pixels for this screen.
        int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // Bottom gravity keeps the banner along the lower edge over the page.
        adVieww.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );
        adVieww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( adVieww );

        // Load the ad
        adVieww.loadAd();
    }
    private void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd( getString(R. string.Inter_Applovine) , this );

        // The listener is registered before the first load so that results reach this page.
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
     * Passes the layout's banner RelativeLayout to MyApplication so that it can place its own
     * banner inside.
     */
    private void InitializeAds() {
        myApplication = (MyApplication) getApplicationContext();
        RelativeLayout mainLayout = findViewById( R.id.banner );
        myApplication.setBannerAd( mainLayout );
    }
    /**
     * Each call fetches the application object and delegates the showing decision to it.
     */
    private void showApplicationInterstitial() {
        myApplication =  (MyApplication) getApplicationContext();
        myApplication.showInterstitial();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

}
