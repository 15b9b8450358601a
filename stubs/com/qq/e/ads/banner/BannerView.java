// Stand-in for the GDT ad SDK (com.qq.e.*), which no registry here serves and which is an ad
// service: a banner that shows a plain placeholder and answers its load from the main Looper.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
  private final String appId;
  private final String positionId;
  private AbstractBannerADListener listener;

  public BannerView(Activity activity, ADSize size, String appId, String positionId) {
    super(activity);
    this.appId = appId;
    this.positionId = positionId;
    TextView text = new TextView(activity);
    text.setText("Banner ad");
    text.setTextColor(Color.WHITE);
    text.setBackgroundColor(Color.rgb(25, 118, 210));
    text.setGravity(Gravity.CENTER);
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, 150));
    setOnClickListener(v -> listener.onADClicked());
  }

  public void setADListener(AbstractBannerADListener listener) {
    this.listener = listener;
  }

  public void setShowClose(boolean showClose) {
    if (!showClose) {
      return;
    }
    Button close = new Button(getContext());
    close.setText("Close");
    close.setOnClickListener(v -> {
      ViewGroup parent = (ViewGroup) getParent();
      if (parent != null) {
        parent.removeView(this);
      }
      listener.onADClosed();
    });
    addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
  }

  /**
   * The interval is ignored here, whereas the SDK's BannerView uses it as its auto-refresh period
   * in seconds.
   */
  public void setRefresh(int seconds) {
  }

  public void loadAD() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(positionId)) {
        listener.onNoAD(new AdError(5001, "empty app id or position id"));
      } else {
        listener.onADReceiv();
      }
    });
  }
}
