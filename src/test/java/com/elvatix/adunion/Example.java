package com.elvatix.adunion;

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

/** Runs each ad kind as an app would and prints every listener callback: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
  private final Recorder printer = new Recorder() {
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
    OnAuBannerAdListener banner = printer.listener(OnAuBannerAdListener.class);
    new BannerAd().loadBanner(activity, ids, banner);
    answer();
    screen.addView(printer.view);
    printer.view.performClick();
    printer.clickClose();
    new BannerAd().loadBanner(activity, noPosition, banner);
    answer();
  }
}
