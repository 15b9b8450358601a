/*
 * Forwards reward video callbacks to a listener that can be replaced or cleared at any time. Every
 * method checks the field when the callback arrives, so a null listener turns that callback into a
 * no-op rather than an exception.
 */
package com.elvatix.adunion.rewardvideo;

import com.elvatix.adunion.listener.OnAuVideoAdListener;

/**
 * Keeps the caller's video listener and forwards to it, passing over a null listener.
 */
public class VideoAdCallbackHolder implements OnAuVideoAdListener {
  private OnAuVideoAdListener listener;

  /**
   * Last call wins; null silences all later callbacks, and earlier ones are not replayed to a new
   * listener.
   */
  public void setListener(OnAuVideoAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void onVideoAdLoaded() {
    if (listener != null) {
      listener.onVideoAdLoaded();
    }
  }

  @Override
  public void onVideoAdFailed(String msg) {
    if (listener != null) {
      listener.onVideoAdFailed(msg);
    }
  }

  @Override
  public void onVideoAdShow() {
    if (listener != null) {
      listener.onVideoAdShow();
    }
  }

  @Override
  public void onVideoAdClicked() {
    if (listener != null) {
      listener.onVideoAdClicked();
    }
  }

  @Override
  public void onVideoAdComplete() {
    if (listener != null) {
      listener.onVideoAdComplete();
    }
  }

  @Override
  public void onVideoAdClosed() {
    if (listener != null) {
      listener.onVideoAdClosed();
    }
  }
}
