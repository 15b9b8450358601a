// Stand-in for the GDT ad SDK (com.qq.e.*), which no registry here serves and which is an ad
// service: a native ad view that shows a plain placeholder at its size.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Takes its layout size from ADSize and reports exposure on attach. Its Close button detaches the
 * view before reporting close. render fails only for a zero width or height.
 */
public class NativeExpressADView extends FrameLayout {
  private final ADSize size;
  private final NativeExpressAD.NativeExpressADListener listener;

  NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
    super(context);
    this.size = size;
    this.listener = listener;
    setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
    TextView text = new TextView(context);
    text.setText("Native ad");
    text.setTextColor(Color.BLACK);
    text.setBackgroundColor(Color.rgb(255, 193, 7));
    text.setGravity(Gravity.CENTER);
    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    Button close = new Button(context);
    close.setText("Close");
    close.setOnClickListener(v -> {
      destroy();
      listener.onADClosed(this);
    });
    addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    setOnClickListener(v -> listener.onADClicked(this));
  }

  public void render() {
    if (size.width == 0 || size.height == 0) {
      listener.onRenderFail(this);
    } else {
      listener.onRenderSuccess(this);
    }
  }

  public void destroy() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) {
      parent.removeView(this);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    listener.onADExposure(this);
  }
}
