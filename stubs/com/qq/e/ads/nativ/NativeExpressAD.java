// Stand-in for the GDT ad SDK (com.qq.e.*), which no registry here serves and which is an ad
// service: answers its load from the main Looper with placeholder views.
package com.qq.e.ads.nativ;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real SDK, this makes no network request: on the main Looper it builds count views, or
 * reports error 5001 when either id is empty.
 */
public class NativeExpressAD {
  private final Activity activity;
  private final ADSize size;
  private final String appId;
  private final String positionId;
  private final NativeExpressADListener listener;

  public NativeExpressAD(Activity activity, ADSize size, String appId, String positionId,
      NativeExpressADListener listener) {
    this.activity = activity;
    this.size = size;
    this.appId = appId;
    this.positionId = positionId;
    this.listener = listener;
  }

  public void loadAD(int count) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(positionId)) {
        listener.onNoAD(new AdError(5001, "empty app id or position id"));
        return;
      }
      List<NativeExpressADView> views = new ArrayList<>();
      for (int i = 0; i < count; i++) {
        views.add(new NativeExpressADView(activity, size, listener));
      }
      listener.onADLoaded(views);
    });
  }

  public interface NativeExpressADListener {
    void onADLoaded(List<NativeExpressADView> list);

    void onRenderFail(NativeExpressADView view);

    void onRenderSuccess(NativeExpressADView view);

    void onADExposure(NativeExpressADView view);

    void onADClicked(NativeExpressADView view);

    void onADClosed(NativeExpressADView view);

    void onADLeftApplication(NativeExpressADView view);

    void onADOpenOverlay(NativeExpressADView view);

    void onADCloseOverlay(NativeExpressADView view);

    void onNoAD(AdError error);
  }
}
