/*
 * Loads an interstitial through the ad SDK and shows it as soon as it arrives, turning SDK events
 * into calls on the shared callbackHolder from InterstitialAdBase. The listener is stored on the
 * holder before any check, so even the missing-SDK failure reaches it. The InterstitialAD instance
 * is created on the first load and reused afterwards, with a fresh SDK listener attached on each
 * call.
 */
package com.elvatix.adunion.interstitial;

import android.app.Activity;

import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.error.ErrorMessages;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.LogUtils;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

/**
 * 插屏广告
 */
public class InterstitialAd extends InterstitialAdBase {

  private InterstitialAD interstitialAD;

  @Override
  public void loadInterstitial(Activity activity, final PlatformData data, final OnAuInterstitialAdListener listener) {
    callbackHolder.setListener(listener);
    if (ClassUtils.isClassNotExists("com.qq.e.ads.interstitial.InterstitialAD")) {
      callbackHolder.onInterstitialLoadFailed(ErrorMessages.getPlatformNoAd("com.qq.e.ads.interstitial.InterstitialAD"));
      return;
    }

    // The instance is built only once, so the activity and ids of the first call stay bound to it
    // for later loads.
    if (interstitialAD == null) {
      interstitialAD = new InterstitialAD(activity, data.appId, data.positionId);
    }
    interstitialAD.setADListener(new AbstractInterstitialADListener() {

      @Override
      public void onADReceive() {
        // Loaded is reported before show() is called, so the caller hears of success even though
        // display starts right afterwards.
        callbackHolder.onInterstitialLoaded(); // 回调成功
        if (interstitialAD != null) {
          interstitialAD.show();// 展示广告
        }
      }

      @Override
      public void onNoAD(AdError e) {
        if (e != null) {
          LogUtils.e("GDT", String.format("LoadInterstitialAd Fail, error code: %d, error msg: %s",
              e.getErrorCode(), e.getErrorMsg()));
        }
        callbackHolder.onInterstitialLoadFailed(e.getErrorMsg()); // 回调失败
      }

      @Override
      public void onADClicked() {
        callbackHolder.onInterstitialClicked();
      }

      @Override
      public void onADClosed() {
        super.onADClosed();
        callbackHolder.onInterstitialClosed();
      }

    });
    interstitialAD.loadAD();
  }

  /**
   * The class check is repeated because show may be called without any earlier load. After that it
   * shows whatever the instance last loaded, and does nothing if no instance was ever created.
   */
  @Override
  public void show() {
    if (ClassUtils.isClassNotExists("com.qq.e.ads.interstitial.InterstitialAD")) {
      callbackHolder.onInterstitialLoadFailed(ErrorMessages.getPlatformNoAd("com.qq.e.ads.interstitial.InterstitialAD"));
      return;
    }
    if (interstitialAD != null) {
      interstitialAD.show();
    }
  }
}
