package com.elvatix.adunion.banner;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvatix.adunion.RecordingListener;
import com.elvatix.adunion.core.data.PlatformData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

  @Test
  public void loadsClicksClosesAndFailsOnEmptyId() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecordingListener listener = new RecordingListener();
    new BannerAd().loadBanner(activity, new PlatformData("app", "banner"), listener);
    assertTrue(listener.calls.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(listener.viewOnMainThread);
    ViewGroup screen = activity.findViewById(android.R.id.content);
    screen.addView(listener.view);
    listener.view.performClick();
    listener.clickClose();
    assertNull(listener.view.getParent());

    new BannerAd().loadBanner(activity, new PlatformData("app", ""), listener);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(asList("onBannerLoaded", "onBannerClicked", "onBannerClosed",
        "onBannerFailed: empty app id or position id"), listener.calls);
  }
}
