/*
 * Forwards interstitial callbacks to a listener that can be replaced or cleared at any time. Each
 * method reads the field at call time, so a callback that arrives after setListener(null) is
 * dropped instead of throwing.
 */
package com.elvatix.adunion.interstitial;

import com.elvatix.adunion.listener.OnAuInterstitialAdListener;

/**
 * Keeps the caller's interstitial listener and forwards to it, passing over a null listener.
 */
public class InterstitialCallbackHolder implements OnAuInterstitialAdListener {
  private OnAuInterstitialAdListener listener;

  /**
   * Last call wins, and null silences every later callback; nothing is queued for a listener set
   * afterwards.
   */
  public void setListener(OnAuInterstitialAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void onInterstitialLoaded() {
    if (listener != null) {
      listener.onInterstitialLoaded();
    }
  }

  @Override
  public void onInterstitialLoadFailed(String msg) {
    if (listener != null) {
      listener.onInterstitialLoadFailed(msg);
    }
  }

  @Override
  public void onInterstitialClicked() {
    if (listener != null) {
      listener.onInterstitialClicked();
    }
  }

  @Override
  public void onInterstitialClosed() {
    if (listener != null) {
      listener.onInterstitialClosed();
    }
  }
}
