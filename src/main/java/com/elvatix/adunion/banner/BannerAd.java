/*
 * Adapts the ad SDK's banner view to the app's banner listener. loadBanner checks that the SDK
 * class is on the classpath, builds a fixed-size BannerView from the platform ids with a close
 * button and periodic refresh, wires the SDK callbacks to the listener and starts the load. The
 * created view is kept in a field so the receive callback can hand it to the listener. Only that
 * loaded callback is posted to the main thread; the other callbacks call the listener directly.
 */
package com.elvatix.adunion.banner;

import android.app.Activity;

import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.error.ErrorMessages;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.library.util.ClassUtils;
import com.elvatix.library.util.LogUtils;
import com.elvatix.library.util.ObjectUtils;
import com.elvatix.library.util.ThreadUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.elvatix.adunion.platform.banner.api.BannerAdapter;

/**
 * 联盟banner广告
 */
public class BannerAd implements BannerAdapter {
    private static final String TAG = "a";

    @Override
    public void loadBanner(
            Activity activity,
            final PlatformData data,
            final OnAuBannerAdListener listener) {

        // The class is checked by name first, so a build without the SDK reports onBannerFailed
        // with the class name instead of failing on the first use of BannerView.
        if (ClassUtils.isClassNotExists("com.qq.e.ads.banner.BannerView")) {
            if (ObjectUtils.checkObjectNotNull(listener)) {
                listener.onBannerFailed(ErrorMessages.getPlatformNoAd("com.qq.e.ads.banner.BannerView"));
            }
            return;
        }
        // Every call creates a new view that replaces the field, and data must be non-null because
        // its appId and positionId are read directly.
        bannerView = new BannerView(activity, ADSize.BANNER, data.appId, data.positionId);
        bannerView.setShowClose(true);
        bannerView.setRefresh(30);
        // 动作监听器
        bannerView.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(AdError e) {
                if (e != null) {
                    LogUtils.i(TAG, "BannerNoAD，eCode=" + e.getErrorCode());
                }
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onBannerFailed(e.getErrorMsg());
                }
            }

            @Override
            public void onADReceiv() {
                LogUtils.i(TAG, "ONBannerReceive");
                // Posted to the main thread because the listener receives the view itself, and
                // view hierarchy changes must happen on that thread.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ObjectUtils.checkObjectNotNull(listener)) {
                            listener.onBannerLoaded(bannerView);
                        }
                    }
                });
            }

            @Override
            public void onADClicked() {
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onBannerClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (ObjectUtils.checkObjectNotNull(listener)) {
                    listener.onBannerClosed();
                }
            }
        });
        bannerView.loadAD();
    }

    private BannerView bannerView = null;
}
