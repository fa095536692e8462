/*
 * Holds the fourth page, whose text is MyApplication.Text4, and opens Page5 from its button.
 * onCreate sets MAX mediation and starts SDK initialisation, creating the banner in the completion
 * callback. The interstitial and MREC are created and loaded without waiting. Unlike the pages
 * before it, the button also asks MyApplication for its own interstitial after this page's one.
 * The activity listens to its three ads and destroys them in onDestroy.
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

public class Page4 extends AppCompatActivity  implements MaxAdViewAdListener, MaxAdListener{

    Button button;

    private MyApplication myApplication;
    TextView textView;

    private MaxAdView adVieww;

    private MaxAdView adViewww;

    private MaxInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page4);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // Completes asynchronously, so adVieww stays null until the callback runs.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                createBannerAd();
            }
        });

        // Both start loading at once, without waiting for the SDK callback. The banner is added
        // later and so draws over the MREC where they overlap.
        createInterstitialAd();
        createMrecAd();

        final LoadingDialog loadingDialog=new LoadingDialog(Page4.this);
        button=findViewById(R.id.btn_next4);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Page5 is only queued here, so the dialog and both interstitial requests below
                // still run from this page.
                Intent intent=new Intent(Page4.this, Page5.class);
                startActivity(intent);
                loadingDialog.startLoadingDialog();

                showInterstitialAd();
                // Goes through the application object, so two interstitials may be requested on
                // one click, this page's first.
                showApplicationInterstitial();

            }
        });

        textView=findViewById(R.id.text_page4);
        textView.setText(MyApplication.Text4);

    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // Needed because the banner is missing if the page ends before initialisation completes.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }



    /**
     * Must come after setContentView, since AppCompat removes all children of the content root
     * when inflating.
     */
    private void createMrecAd()
    {
        // The MREC format is passed in, whereas the banner constructor uses its default format.
        adViewww = new MaxAdView(getString(R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener(this);

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        // Density-scaled, so at density 2.0 the MREC measures 600 by 500 pixels.
        int height = AppLovinSdkUtils.dpToPx( this, 250 );

        // Only horizontal gravity is set, so the MREC sits at the top centre of the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( width, height, Gravity.CENTER_HORIZONTAL );
        adViewww.setLayoutParams( params );

        // Set background or background color for MRECs to be fully functional
        adViewww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        ( (ViewGroup) this.findViewById( android.R.id.content ) ).addView( adViewww );


        // Load the first MREC
        adViewww.loadAd();
        adViewww.setVisibility(View.VISIBLE);

        adViewww.startAutoRefresh();

    }
    private void createBannerAd()
    {
        adVieww = new MaxAdView( getString(R.string.banner_Applovine), this );
        adVieww.setListener(this);

        // Stretch to the width of the screen for banners to be fully functional
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Set the height of the banner ad
        final int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // Full width and bottom-aligned, the banner lies over the lowest strip of the layout.
        adVieww.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx, Gravity.BOTTOM ) );

        // Set background or background color for banners to be fully functional
        adVieww.setBackgroundColor( ContextCompat.getColor( this, android.R.color.background_light ) );

        ViewGroup rootView = this.findViewById( android.R.id.content );
        rootView.addView( adVieww );

        // Load the first banner
        adVieww.loadAd();


    }
    private void createInterstitialAd(){

        // Create the interstitial ad object
        interstitialAd = new MaxInterstitialAd( getString(R.string.Inter_Applovine), this );
        interstitialAd.setListener( this );

        // Load the first ad
        interstitialAd.loadAd();


    }

    /**
     * Shows the ad only if isReady() says one has loaded. Otherwise the click continues without
     * it.
     */
    private void showInterstitialAd() {

        if( this.interstitialAd.isReady() )
        {


            interstitialAd.showAd();
        }
    }

    private void InitializeAds(){
        myApplication=(MyApplication)getApplicationContext();

        RelativeLayout adContainerView=findViewById(R.id.banner);
        myApplication.setBannerAd(adContainerView);
    }

    /**
     * The cast throws ClassCastException unless the manifest's application class is MyApplication.
     */
    private void showApplicationInterstitial(){
        myApplication=(MyApplication)getApplicationContext();
        myApplication.showInterstitial();

    }

    /**
     * This activity is the listener of all three ads, so their events all land here. The callbacks
     * do nothing, so failures are ignored.
     */
    @Override
    public void onAdLoaded(final MaxAd ad)
    {

    }
    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdHidden(final MaxAd ad)
    {
    }

    @Override
    public void onAdClicked(final MaxAd ad)
    {


    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {


    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

    }


    @Override
    public void onAdExpanded(final MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {

    }





}
