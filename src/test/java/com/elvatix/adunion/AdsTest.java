package com.elvatix.adunion;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvatix.adunion.banner.BannerAd;
import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.listener.OnAuBannerAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each ad kind's job as an app runs it, then the rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final ViewGroup screen = activity.findViewById(android.R.id.content);
  private final Recorder recorder = new Recorder();
  private final PlatformData ids = new PlatformData("app", "position");
  private final PlatformData noPosition = new PlatformData("app", "");

  private static void answer() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void bannerLoadsClicksClosesAndFailsOnEmptyId() {
    OnAuBannerAdListener listener = recorder.listener(OnAuBannerAdListener.class);
    new BannerAd().loadBanner(activity, ids, listener);
    assertTrue(recorder.calls.isEmpty());
    answer();
    assertTrue(recorder.viewOnMainThread);
    screen.addView(recorder.view);
    recorder.view.performClick();
    recorder.clickClose();
    assertNull(recorder.view.getParent());
    new BannerAd().loadBanner(activity, noPosition, listener);
    answer();
    assertEquals(asList("onBannerLoaded", "onBannerClicked", "onBannerClosed",
        "onBannerFailed: empty app id or position id"), recorder.calls);
  }
}
