// Stand-in for the AppLovin SDK: an ad handed to the listeners.
package com.applovin.mediation;

public interface MaxAd {
}
