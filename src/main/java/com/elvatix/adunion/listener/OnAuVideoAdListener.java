/*
 * Reward video callbacks; one full play gives loaded, show, clicked, complete, closed in the
 * tests.
 */
package com.elvatix.adunion.listener;

/**
 * 激励视频广告回调，由调用方实现
 */
public interface OnAuVideoAdListener {

  void onVideoAdLoaded();

  void onVideoAdFailed(String msg);

  void onVideoAdShow();

  void onVideoAdClicked();

  void onVideoAdComplete();

  void onVideoAdClosed();
}
