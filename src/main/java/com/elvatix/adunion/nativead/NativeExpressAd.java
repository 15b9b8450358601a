/*
 * Loads one template-rendered native ad through the ad SDK and forwards its events to an
 * AuNativeAdListener. preload stores the listener, checks the SDK class, converts the requested
 * size and creates the loader once with this object as its callback; load then requests a single
 * ad. onADLoaded destroys any earlier view, keeps the first returned view, renders it and hands it
 * to the listener. Render failure, no fill, exposure, click and close are reported to that same
 * listener, while overlay and leave-application events are only logged, and onAdDestroy releases
 * the held view.
 */
package com.elvatix.adunion.nativead;

import android.app.Activity;

import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.error.ErrorMessages;
import com.elvatix.adunion.listener.AuNativeAdListener;
import com.elvatix.adunion.model.NativeAdSize;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.LogUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.elvatix.adunion.platform.nativead.api.NativeAdAdapter;

import java.util.List;

/**
 * 信息流广告实现
 */
public class NativeExpressAd implements NativeAdAdapter, NativeExpressAD.NativeExpressADListener {

  private NativeExpressAD nativeExpressAD; // 客户端版信息流加载管理器
  private NativeExpressADView adView;
  private AuNativeAdListener listener;

  @Override
  public void preload(Activity activity, PlatformData data, NativeAdSize adSize,
      AuNativeAdListener listener) {
    // The listener is stored before the class check, so the missing-SDK error and every later SDK
    // callback use the listener from the most recent call.
    this.listener = listener;
    if (ClassUtils.isClassNotExists("com.qq.e.ads.nativ.NativeExpressAD")) {
      if (listener != null) {
        listener.onNativeAdError(ErrorMessages.getPlatformNoAd("com.qq.e.ads.nativ.NativeExpressAD"));
      }
      return;
    }

    // 默认尺寸：-1 宽，-2 高
    ADSize gdtAdSize = new ADSize(-1, -2);
    // The default size is used only when adSize is null; otherwise the given width and height are
    // passed straight through.
    if (adSize != null) {
      gdtAdSize = new ADSize(adSize.getWidth(), adSize.getHeight());
    }

    // The loader is created once, so the size and ids from the first preload stay in effect for
    // all later loads.
    if (nativeExpressAD == null) {
      nativeExpressAD = new NativeExpressAD(activity, gdtAdSize, data.appId, data.positionId, this);
    }

    load();
  }

  public void load() {
    if (nativeExpressAD != null) {
      // This asks for exactly one ad, and onADLoaded uses only the first element of the list
      // anyway.
      nativeExpressAD.loadAD(1);
    }
  }

  @Override
  public void onADLoaded(List<NativeExpressADView> list) {
    LogUtils.i("GdtNativeExpressAd", "ad size = " + (list == null ? 0 : list.size()));
    // A null or empty list is only logged, and the listener is not told.
    if (list != null && list.size() > 0) {
      // The previous view is destroyed before it is replaced, so only one rendered view is held at
      // a time.
      if (adView != null) {
        adView.destroy();
      }
      adView = list.get(0);
      adView.render();
      if (listener != null) {
        // The listener gets the view right after render() is requested. Render success is only
        // logged, and render failure reaches the listener separately through onRenderFail.
        listener.onNativeAdLoaded(adView);
      }
    }

  }

  @Override
  public void onRenderFail(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onRenderFail");
    if (listener != null) {
      listener.onNativeAdError("native ad render fail");
    }
  }

  @Override
  public void onRenderSuccess(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onRenderSuccess");
  }

  /**
   * 原生模板广告曝光回调
   */
  @Override public void onADExposure(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onADExposure");
    if (listener != null) {
      listener.onNativeAdExposure();
    }

  }

  /**
   * 原生模板广告点击回调
   */
  @Override public void onADClicked(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onADClicked");
    if (listener != null) {
      listener.onNativeAdClicked();
    }
  }

  /**
   * 原生模板广告被关闭的回调
   */
  @Override public void onADClosed(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onADClosed");
    if (listener != null) {
      listener.onNativeAdClosed();
    }
  }

  /**
   * 点击原生广告会发生，打开其他应用页面回调
   */
  @Override public void onADLeftApplication(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onADLeftApplication");
  }

  /**
   * 点击原生广告会发生，打开覆盖页面回调
   */
  @Override public void onADOpenOverlay(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onADOpenOverlay");
  }

  /**
   * 点击原生广告会发生，关闭覆盖页面回调
   */
  @Override public void onADCloseOverlay(NativeExpressADView view) {
    LogUtils.i("GdtNativeExpressAd", "onADCloseOverlay");
  }

  /**
   * 原生模板广告加载失败觸發
   */
  @Override public void onNoAD(AdError error) {
    LogUtils.i("GdtNativeExpressAd", "onNoAD : " + (error == null ? "" : error.getErrorMsg()));
    if (listener != null) {
      listener.onNativeAdError(
          String.format("native ad load fail, %s", error != null ? error.getErrorMsg() : "未知错误"));
    }
  }

  @Override
  public void onAdDestroy() {
    if (adView != null) {
      adView.destroy();
    }
  }
}
