package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's MobileAds (no ad service here): initialising completes at once. */
public final class MobileAds {
  public interface OnInitializationCompleteListener {
    void onInitializationComplete();
  }

  /**
   * Calls the listener at once, on the calling thread and with no status. In the Google Mobile Ads
   * SDK, the listener instead receives an InitializationStatus after initialisation finishes.
   */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    listener.onInitializationComplete();
  }
}
