/*
 * Banner callbacks the app implements; onBannerLoaded hands over the view to add to a layout.
 */
package com.elvatix.adunion.listener;

import android.view.View;

/**
 * banner广告回调，由调用方实现
 */
public interface OnAuBannerAdListener {

  void onBannerLoaded(View view);

  void onBannerFailed(String msg);

  void onBannerClicked();

  void onBannerClosed();
}
