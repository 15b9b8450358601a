// Stand-in for the GDT ad SDK (com.qq.e.*), which no registry here serves and which is an ad
// service: answers its load from the main Looper and shows a plain placeholder in a Dialog.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {
  private final Activity activity;
  private final String appId;
  private final String positionId;
  private AbstractInterstitialADListener listener;

  public InterstitialAD(Activity activity, String appId, String positionId) {
    this.activity = activity;
    this.appId = appId;
    this.positionId = positionId;
  }

  public void setADListener(AbstractInterstitialADListener listener) {
    this.listener = listener;
  }

  public void loadAD() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(positionId)) {
        listener.onNoAD(new AdError(5001, "empty app id or position id"));
      } else {
        listener.onADReceive();
      }
    });
  }

  public void show() {
    TextView ad = new TextView(activity);
    ad.setText("Interstitial ad");
    ad.setTextColor(Color.WHITE);
    ad.setBackgroundColor(Color.rgb(56, 142, 60));
    ad.setGravity(Gravity.CENTER);
    ad.setOnClickListener(v -> listener.onADClicked());
    Dialog dialog = new Dialog(activity);
    dialog.setContentView(ad);
    dialog.setOnDismissListener(d -> listener.onADClosed());
    dialog.show();
  }
}
