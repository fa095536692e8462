/*
 * Displays the third page of guide text from MyApplication.Text3 and leads to Page4 when its
 * button is pressed. After choosing MAX mediation, onCreate starts SDK initialisation and creates
 * the banner only once that finishes. The interstitial and MREC are set up and loaded straight
 * away. The ad views are layered onto the content root above the page layout, the MREC at the top
 * and the banner at the bottom. This activity receives every ad event and frees the ads in
 * onDestroy.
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

public class Page3 extends AppCompatActivity  implements MaxAdViewAdListener, MaxAdListener{

    Button button;

    private MyApplication myApplication;
    TextView textView;



    private MaxAdView adVieww;

    private MaxAdView adViewww;

    private MaxInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // Initialisation is asynchronous, so the banner may be created after onCreate returns or
        // not at all if the page closes first.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {

            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                createBannerAd();
            }
        });

        // Created immediately rather than in the callback. The banner, added to the content root
        // later, draws over the MREC where they meet.
        createInterstitialAd();
        createMrecAd();

        // Final because the click listener captures it, and built once for the life of the page.
        final LoadingDialog loadingDialog=new LoadingDialog(Page3.this);
        button=findViewById(R.id.btn_next3);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity returns before Page4 appears, so the dialog and interstitial
                // requests below still come from this page.
                Intent intent=new Intent(Page3.this, Page4.class);
                startActivity(intent);
                loadingDialog.startLoadingDialog();

                showInterstitialAd();
            }
        });


        textView=findViewById(R.id.text_page3);
        textView.setText(MyApplication.Text3);
    }

    @Override
    protected void onDestroy() {
        // Stops the MREC's auto-refresh and lets go of this page as the ads' listener.
        adViewww.destroy();
        // adVieww is only set once initialisation has completed, so it can be null here.
        if (adVieww != null) {
            adVieww.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }




    /**
     * Relies on running after setContentView, because AppCompat clears android.R.id.content before
     * inflating.
     */
    private void createMrecAd()
    {
        // The format argument makes this an MREC, while the banner uses the constructor that
        // defaults to banner format.
        adViewww = new MaxAdView(getString(R.string.Merc), MaxAdFormat.MREC, this );
        adViewww.setListener(this);

        // MREC width and height are 300 and 250 respectively, on phones and tablets
        int width = AppLovinSdkUtils.dpToPx(this, 300);
        // Scaled by density, so at density 3.0 the view is 900 by 750 pixels.
        int height = AppLovinSdkUtils.dpToPx( this, 250 );

        // Horizontal centring only, so the frame leaves the MREC at the top edge.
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

        // The banner spans the width and hugs the bottom, overlaying layout content there.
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
     * If no interstitial has loaded yet, nothing is shown and the navigation still proceeds.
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
     * Every ad reports here as this activity is each one's listener. The empty bodies mean
     * failures and clicks have no effect on the page.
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
