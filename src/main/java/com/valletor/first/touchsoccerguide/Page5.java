/*
 * Shows the fifth guide page with text from MyApplication.Text5, and its button continues to
 * Page6. MAX is chosen as mediation provider before the SDK is initialised. The banner is created
 * in the initialisation callback, while the interstitial and MREC are created and loaded in
 * onCreate itself. Both ad views are stacked onto the content root over the page layout. The
 * activity handles every ad event and destroys the ads in onDestroy.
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

public class Page5 extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {

    Button button;

    private MyApplication myApplication;
    TextView textView;

    private MaxAdView adVieww;

    private MaxAdView adViewww;

    private MaxInterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The callback may come after onCreate returns, and until it does adVieww is null.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                createBannerAd();
            }
        });
        // Both load immediately. The banner, added to the content root after them, draws over the
        // MREC wherever they overlap.
        createInterstitialAd();
        createMrecAd();

        // Created once per page and final so the click listener can reach it.
        final LoadingDialog loadingDialog=new LoadingDialog(Page5.this);
        button=findViewById(R.id.btn_next5);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting Page6 is only queued, so the dialog and interstitial below are still
                // shown by this activity during the click.
                Intent intent=new Intent(Page5.this, Page6.class);
                startActivity(intent);
                loadingDialog.startLoadingDialog();
                showInterstitialAd();
            }
        });

        textView=findViewById(R.id.text_page5);
        textView.setText(MyApplication.Text5);

    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // The banner is absent if the page was closed before the SDK finished initialising.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }


    /**
     * Must run after setContentView, because AppCompat clears the content root when it inflates
     * the layout.
     */
    private void createMrecAd()
    {
        // Unlike the banner, whose constructor defaults to banner format, the MREC names its
        // format.
        adViewww = new MaxAdView( getString(R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener(this);

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        // dpToPx applies the screen density, so density 2.0 yields 600 by 500 pixels.
        int height = AppLovinSdkUtils.dpToPx( this, 250 );



        // With horizontal gravity alone, the frame keeps the MREC at the top, centred.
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

        // The banner fills the width at the bottom and overlays whatever the layout shows there.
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
     * Without a loaded interstitial, isReady() is false and the user reaches Page6 with no ad.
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

    private void showApplicationInterstitial(){
        myApplication=(MyApplication)getApplicationContext();
        myApplication.showInterstitial();

    }

    /**
     * Each ad's listener is this activity, so all events arrive here. With empty bodies, load and
     * display failures change nothing.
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
