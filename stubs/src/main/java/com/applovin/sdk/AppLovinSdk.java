// Stand-in for the AppLovin SDK: no ad service is reached; initialization is only posted and logged.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /** Completes later on the main thread, as the real initialization does. */
    public static void initializeSdk(final Context context, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("AppLovinSdk", context.getClass().getSimpleName() + ": SDK initialized, mediation "
                        + getInstance(context).mediationProvider);
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }
}
