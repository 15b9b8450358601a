/*
 * Preloads and shows a rewarded video through the ad SDK and reports its events through
 * callbackHolder from RewardVideoAdBase. preloadVideoAd resets adLoaded and starts a load on a
 * RewardVideoAD that is created once with this object as its listener. onADLoad sets adLoaded, but
 * the loaded callback to the app fires only when the video is cached. show plays the ad only after
 * a load, and only if it has not been shown and has not expired; otherwise it reports a failure
 * that gives the reason.
 */
package com.elvatix.adunion.rewardvideo;

import android.app.Activity;
import android.os.SystemClock;

import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.error.ErrorMessages;
import com.elvatix.adunion.listener.OnAuVideoAdListener;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.LogUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * 激励视频广告
 */
public class RewardVideoAd extends RewardVideoAdBase implements RewardVideoADListener {

  private RewardVideoAD rewardVideoAD;
  private boolean adLoaded;

  @Override
  public void preloadVideoAd(Activity activity, final PlatformData data, final OnAuVideoAdListener listener) {
    callbackHolder.setListener(listener);
    if (ClassUtils.isClassNotExists("com.qq.e.ads.rewardvideo.RewardVideoAD")) {
      callbackHolder.onVideoAdFailed(ErrorMessages.getPlatformNoAd("com.qq.e.ads.rewardvideo.RewardVideoAD"));
      return;
    }
    // adLoaded is cleared before each load, so show refuses with "AD not ready now!" until
    // onADLoad marks the new ad ready.
    adLoaded = false;
    //创建广告对象
    if (rewardVideoAD == null) {
      rewardVideoAD = new RewardVideoAD(activity, data.appId, data.positionId, this);
    }
    prepareAd();
  }

  @Override
  public void show(Activity activity, PlatformData data) {
    if (rewardVideoAD != null && adLoaded) {
      //当预加载已经成功，才可以进行展示
      if (!rewardVideoAD.hasShown()) {
        // 广告是否仍在有效期内
        if (isAdValid()) {
          rewardVideoAD.showAD();
        } else {
          callbackHolder.onVideoAdFailed("AD has expired");
        }
      } else {
        callbackHolder.onVideoAdFailed("AD can only be displayed once!");
      }
    } else {
      callbackHolder.onVideoAdFailed("AD not ready now!");
    }
  }

  /**
   * Compares elapsed realtime with the SDK expire timestamp minus a one-second margin. With an
   * expiry of 60000, a now of 58999 is still valid, but 59000 is already treated as expired.
   */
  private boolean isAdValid() {
    if (rewardVideoAD != null) {
      long now = SystemClock.elapsedRealtime();
      // 提前1秒视为过期
      if (now < rewardVideoAD.getExpireTimestamp() - 1000) {
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  //加载部分
  private void prepareAd() {
    if (rewardVideoAD != null) {
      rewardVideoAD.loadAD();
    }
  }

  /**
   * 广告加载成功可用
   */
  @Override
  public void onADLoad() {
    LogUtils.i("GdtVideoAd", "-onADLoad-");
    adLoaded = true;
  }

  /**
   * 视频素材缓存成功可播放
   */
  @Override
  public void onVideoCached() {
    LogUtils.i("GdtVideoAd", "-onVideoCached-");
    // The app is told the ad is loaded only here, once the video is cached, and not in onADLoad.
    callbackHolder.onVideoAdLoaded();
  }

  /**
   * 广告展示
   */
  @Override
  public void onADShow() {
    LogUtils.i("GdtVideoAd", "-onADShow-");
  }

  /**
   * 广告曝光
   */
  @Override
  public void onADExpose() {
    LogUtils.i("GdtVideoAd", "-onADExpose-");
    callbackHolder.onVideoAdShow();
  }

  /**
   * 广告获得奖励
   */
  @Override
  public void onReward() {
    // The reward is only logged, and callbackHolder is not told.
    LogUtils.i("GdtVideoAd", "-onReward-");
  }

  /**
   * 广告点击
   */
  @Override
  public void onADClick() {
    LogUtils.i("GdtVideoAd", "-onADClick-");
    callbackHolder.onVideoAdClicked();
  }

  /**
   * 广告视频播放完成
   */
  @Override
  public void onVideoComplete() {
    LogUtils.i("GdtVideoAd", "-onVideoComplete-");
    callbackHolder.onVideoAdComplete();
  }

  /**
   * 广告关闭
   */
  @Override
  public void onADClose() {
    LogUtils.i("GdtVideoAd", "-onADClose-");
    callbackHolder.onVideoAdClosed();
  }

  /**
   * 广告出错
   */
  @Override
  public void onError(AdError adError) {
    // A null error is reported as "no ad filling".
    callbackHolder.onVideoAdFailed(adError != null ? adError.getErrorMsg() : "no ad filling");
    LogUtils.i("GdtVideoAd", "-onError-" + (adError == null ? "" : adError.getErrorMsg()));
  }
}
