// Stand-in for the AppLovin SDK: an error handed to the listeners.
package com.applovin.mediation;

public interface MaxError {
}
