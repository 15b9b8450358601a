/*
 * Native ad callbacks the app implements; the tests expect loaded, exposure, clicked, closed in
 * order.
 */
package com.elvatix.adunion.listener;

import android.view.View;

/**
 * 信息流广告回调，由调用方实现
 */
public interface AuNativeAdListener {

  void onNativeAdLoaded(View view);

  void onNativeAdError(String msg);

  void onNativeAdExposure();

  void onNativeAdClicked();

  void onNativeAdClosed();
}
