package com.elvatix.adunion;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elvatix.adunion.listener.AuNativeAdListener;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

import java.util.ArrayList;
import java.util.List;

/** An app's listener for every ad kind: records each callback by name, with its text if any. */
public class RecordingListener implements OnAuBannerAdListener, OnAuInterstitialAdListener,
    AuNativeAdListener, OnAuVideoAdListener {
  public final List<String> calls = new ArrayList<>();
  public View view;
  public boolean viewOnMainThread;

  protected void record(String call) {
    calls.add(call);
  }

  /** Clicks the ad view's "Close" control, its last child. */
  public void clickClose() {
    ViewGroup ad = (ViewGroup) view;
    ad.getChildAt(ad.getChildCount() - 1).performClick();
  }

  private void loaded(String call, View view) {
    this.view = view;
    viewOnMainThread = Looper.myLooper() == Looper.getMainLooper();
    record(call);
  }

  @Override public void onBannerLoaded(View view) { loaded("onBannerLoaded", view); }
  @Override public void onBannerFailed(String msg) { record("onBannerFailed: " + msg); }
  @Override public void onBannerClicked() { record("onBannerClicked"); }
  @Override public void onBannerClosed() { record("onBannerClosed"); }

  @Override public void onInterstitialLoaded() { record("onInterstitialLoaded"); }
  @Override public void onInterstitialLoadFailed(String msg) { record("onInterstitialLoadFailed: " + msg); }
  @Override public void onInterstitialClicked() { record("onInterstitialClicked"); }
  @Override public void onInterstitialClosed() { record("onInterstitialClosed"); }

  @Override public void onNativeAdLoaded(View view) { loaded("onNativeAdLoaded", view); }
  @Override public void onNativeAdError(String msg) { record("onNativeAdError: " + msg); }
  @Override public void onNativeAdExposure() { record("onNativeAdExposure"); }
  @Override public void onNativeAdClicked() { record("onNativeAdClicked"); }
  @Override public void onNativeAdClosed() { record("onNativeAdClosed"); }

  @Override public void onVideoAdLoaded() { record("onVideoAdLoaded"); }
  @Override public void onVideoAdFailed(String msg) { record("onVideoAdFailed: " + msg); }
  @Override public void onVideoAdShow() { record("onVideoAdShow"); }
  @Override public void onVideoAdClicked() { record("onVideoAdClicked"); }
  @Override public void onVideoAdComplete() { record("onVideoAdComplete"); }
  @Override public void onVideoAdClosed() { record("onVideoAdClosed"); }
}
