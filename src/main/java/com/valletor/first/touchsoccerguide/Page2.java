/*
 * Presents the second guide page, whose text is MyApplication.Text2, and moves on to Page3 from
 * its button. The MAX SDK is set to the max mediation provider and initialised. Its callback
 * creates the bottom banner, and the interstitial and MREC are created and loaded directly in
 * onCreate. Both ad views sit in the window's content root on top of the inflated layout. The
 * activity is the listener for every ad, and onDestroy destroys each ad object it holds.
 */
package com.valletor.first.touchsoccerguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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

public class Page2 extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener{
    TextView textView;
    Button button;
    private MyApplication myApplication;
    private MaxAdView adVieww;

    private MaxAdView adViewww;

    private MaxInterstitialAd interstitialAd;

    private ProgressBar progressBar;

    private int counter=0;
    private Handler handler=new Handler();

    private int waited=100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The callback arrives after initialisation finishes, possibly after onCreate has
        // returned. Until then adVieww is null.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                createBannerAd();
            }
        });

        // Neither of these waits for the SDK callback. Because the banner joins the content root
        // afterwards, it is drawn above the MREC where they overlap.
        createInterstitialAd();
        createMrecAd();

        // One dialog per page, declared final so the anonymous click listener can use it.
        final LoadingDialog loadingDialog=new LoadingDialog(Page2.this);
        button=findViewById(R.id.btn_next2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch of Page3 is only queued here, so the loading dialog and interstitial
                // are still started from this activity within the click.
                Intent intent=new Intent(Page2.this, Page3.class);
                startActivity(intent);
                loadingDialog.startLoadingDialog();


                showInterstitialAd();
            }
        });


        textView=findViewById(R.id.text_page2);
        textView.setText(MyApplication.Text2);
    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // Guards the case where the page closes before SDK initialisation has created the banner.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }




    /**
     * Has to follow setContentView, since AppCompat empties the content root before inflating the
     * layout.
     */
    private void createMrecAd()
    {
        // MREC needs its format given explicitly. The banner view relies on the constructor's
        // default format.
        adViewww = new MaxAdView( getString(R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener(this);

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        // Converted to pixels by density, so a 1.5 density screen gives 450 by 375 pixels.
        int height = AppLovinSdkUtils.dpToPx( this, 250 );

        // Gravity sets only the horizontal position, so within the frame the MREC rests at the top
        // centre.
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

        // Full-width, fixed-height and bottom-aligned, the banner covers the lower strip of the
        // layout.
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
     * Does nothing unless isReady() reports a loaded interstitial, in which case the user simply
     * reaches Page3 without one.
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
     * All three ads report to these methods because each had this activity set as listener. None
     * of them acts, so a failed load only leaves isReady() false.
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
