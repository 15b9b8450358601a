/*
 * Base for reward video ads. A subclass preloads with an Activity, ids and listener, then shows,
 * and show takes the Activity and ids again. Each instance owns one final forwarding callback
 * holder.
 */
package com.elvatix.adunion.rewardvideo;

import android.app.Activity;

import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

/**
 * 激励视频广告基类
 */
public abstract class RewardVideoAdBase {

  protected final VideoAdCallbackHolder callbackHolder = new VideoAdCallbackHolder();

  public abstract void preloadVideoAd(Activity activity, PlatformData data, OnAuVideoAdListener listener);

  public abstract void show(Activity activity, PlatformData data);
}
