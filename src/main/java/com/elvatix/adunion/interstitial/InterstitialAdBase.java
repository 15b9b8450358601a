/*
 * Base for interstitial ads. A subclass loads with an Activity, ids and listener, then shows. Each
 * instance owns one final callback holder that forwards to that listener.
 */
package com.elvatix.adunion.interstitial;

import android.app.Activity;

import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;

/**
 * 插屏广告基类
 */
public abstract class InterstitialAdBase {

  protected final InterstitialCallbackHolder callbackHolder = new InterstitialCallbackHolder();

  public abstract void loadInterstitial(Activity activity, PlatformData data, OnAuInterstitialAdListener listener);

  public abstract void show();
}
