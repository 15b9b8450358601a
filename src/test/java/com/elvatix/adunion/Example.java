package com.elvatix.adunion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvatix.adunion.banner.BannerAd;
import com.elvatix.adunion.core.data.PlatformData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs each ad kind as an app would and prints every listener callback: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
  private final RecordingListener listener = new RecordingListener() {
    @Override
    protected void record(String call) {
      System.out.println(call);
    }
  };
  private final PlatformData ids = new PlatformData("1101152570", "2015991038");
  private final PlatformData noPosition = new PlatformData("1101152570", "");

  private static void answer() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void run() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ViewGroup screen = activity.findViewById(android.R.id.content);

    System.out.println("-- banner");
    new BannerAd().loadBanner(activity, ids, listener);
    answer();
    screen.addView(listener.view);
    listener.view.performClick();
    listener.clickClose();
    new BannerAd().loadBanner(activity, noPosition, listener);
    answer();
  }
}
