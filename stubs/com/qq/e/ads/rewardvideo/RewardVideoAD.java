// Stand-in for the GDT ad SDK (com.qq.e.*), which no registry here serves and which is an ad
// service: answers its load from the main Looper and plays a plain placeholder in a Dialog.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

/**
 * No video is fetched. loadAD sets a 30-minute expiry (1,800,000 ms) and reports load and cached
 * together on the main Looper. showAD grants the reward after 15 seconds only if the dialog is
 * still open.
 */
public class RewardVideoAD {
  static final long VALIDITY_MS = 30 * 60 * 1000;
  static final long VIDEO_MS = 15 * 1000;
  private final Activity activity;
  private final String appId;
  private final String positionId;
  private final RewardVideoADListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean shown;
  private long expireTimestamp;

  public RewardVideoAD(Activity activity, String appId, String positionId, RewardVideoADListener listener) {
    this.activity = activity;
    this.appId = appId;
    this.positionId = positionId;
    this.listener = listener;
  }

  public void loadAD() {
    shown = false;
    expireTimestamp = SystemClock.elapsedRealtime() + VALIDITY_MS;
    handler.post(() -> {
      if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(positionId)) {
        listener.onError(new AdError(5001, "empty app id or position id"));
      } else {
        listener.onADLoad();
        listener.onVideoCached();
      }
    });
  }

  public boolean hasShown() {
    return shown;
  }

  public long getExpireTimestamp() {
    return expireTimestamp;
  }

  public void showAD() {
    shown = true;
    TextView video = new TextView(activity);
    video.setText("Reward video ad");
    video.setTextColor(Color.WHITE);
    video.setBackgroundColor(Color.rgb(211, 47, 47));
    video.setGravity(Gravity.CENTER);
    video.setOnClickListener(v -> listener.onADClick());
    Dialog dialog = new Dialog(activity);
    dialog.setContentView(video);
    dialog.setOnDismissListener(d -> listener.onADClose());
    dialog.show();
    listener.onADShow();
    listener.onADExpose();
    handler.postDelayed(() -> {
      if (dialog.isShowing()) {
        listener.onReward();
        listener.onVideoComplete();
      }
    }, VIDEO_MS);
  }
}
