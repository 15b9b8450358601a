/*
 * Turns any listener interface into a dynamic proxy. Every callback appends its method name, plus
 * ": " and the first argument when that is not a View. A View argument is kept instead, along with
 * whether it arrived on the main thread, so tests can attach and click it.
 */
package com.elvatix.adunion;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** An app's listener of any ad kind: records each callback by name with its text, and keeps the loaded view. */
public class Recorder {
  public final List<String> calls = new ArrayList<>();
  public View view;
  public boolean viewOnMainThread;
  /** Set by the Example, which prints each callback too. */
  public boolean print;

  public <T> T listener(Class<T> type) {
    // Returning null suits every listener method here, since all of them return void.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      String call = method.getName();
      // Only the first argument is read: onBannerFailed("x") records "onBannerFailed: x", while
      // onBannerLoaded(v) records only "onBannerLoaded".
      if (args != null && args[0] instanceof View) {
        view = (View) args[0];
        viewOnMainThread = Looper.myLooper() == Looper.getMainLooper();
      } else if (args != null) {
        call += ": " + args[0];
      }
      record(call);
      return null;
    }));
  }

  public void record(String call) {
    calls.add(call);
    if (print) {
      System.out.println(call);
    }
  }

  /** Clicks the ad view's "Close" control, its last child. */
  public void clickClose() {
    ViewGroup ad = (ViewGroup) view;
    // Relies on Close having been added after the ad content.
    ad.getChildAt(ad.getChildCount() - 1).performClick();
  }
}
