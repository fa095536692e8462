/*
 * Shows one page of guide text, read from MyApplication.Text1, with AppLovin MAX ads around it and
 * a button that opens Page2. onCreate selects MAX as the mediation provider and starts SDK
 * initialisation. The banner is built in the initialisation callback, while the interstitial and
 * the MREC are built and loaded at once. Both ad views are added over the inflated layout in the
 * window's content root, with the MREC at the top centre and the banner along the bottom. The
 * activity listens to all three ads and releases them in onDestroy.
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

public class Page1 extends AppCompatActivity implements MaxAdViewAdListener, MaxAdListener {

    Button button;

    private MyApplication myApplication;
    TextView textView;

    private MaxAdView adVieww;

    private MaxAdView adViewww;

    private MaxInterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // Initialisation completes asynchronously and only the banner waits for it, so adVieww may
        // still be null when onCreate returns.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {

            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();

            }
        });

        // These two are built without waiting for the SDK callback. The banner is added to the
        // content root later, so it draws over the MREC wherever they overlap.
        createInterstitialAd();
        createMrecAd();

        final LoadingDialog loadingDialog=new LoadingDialog(Page1.this);
        button=findViewById(R.id.btn_next1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity only queues the launch of Page2, so the dialog and interstitial
                // calls below still run from this page in the same click.
                Intent intent=new Intent(Page1.this, Page2.class);
                startActivity(intent);
                loadingDialog.startLoadingDialog();
                showInterstitialAd();
            }
        });

        textView=findViewById(R.id.text_page1);
        textView.setText(MyApplication.Text1);
    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // The banner exists only if initialisation finished while the page was alive, hence the
        // null check.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }


    /**
     * Must run after setContentView, because AppCompat clears the content root before inflating
     * and would drop this view.
     */
    private void createMrecAd()
    {
        // The MREC format is passed explicitly, while the banner's two-argument constructor takes
        // the default banner format.
        adViewww = new MaxAdView(getString(R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener(this);

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        // dpToPx scales by screen density, so at density 2.0 the ad is 600 by 500 pixels.
        int height = AppLovinSdkUtils.dpToPx( this, 250 );



        // With no vertical gravity, the frame places the MREC at the top, centred across.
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

        // MATCH_PARENT width with BOTTOM gravity lays the banner across the foot of the screen,
        // over any layout content there.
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
     * Shows the ad only once isReady() reports a loaded interstitial. Otherwise the click just
     * navigates.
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
     * Each ad is given this activity as listener, so all three report here. No callback acts, so
     * load or display failures pass without effect.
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
