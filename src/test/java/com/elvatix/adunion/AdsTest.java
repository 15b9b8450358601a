/*
 * Drives each ad kind under Robolectric. The com.qq.e classes post every load result to the paused
 * main Looper, so nothing reaches a listener until a test idles it. A Recorder proxy logs each
 * callback in order, and every test ends by comparing that log with the full expected sequence,
 * failure texts included. JUnit builds a new instance per test, so the Activity, Recorder and
 * screen are fresh each time.
 */
package com.elvatix.adunion;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvatix.adunion.banner.BannerAd;
import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.interstitial.InterstitialAd;
import com.elvatix.adunion.model.NativeAdSize;
import com.elvatix.adunion.nativead.NativeExpressAd;
import com.elvatix.adunion.rewardvideo.RewardVideoAd;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.adunion.listener.AuNativeAdListener;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuVideoAdListener;

import org.junit.FixMethodOrder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each ad kind's job as an app runs it, then the rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest {
  /**
   * setup() drives the Activity to the resumed, visible state, so views added to the screen get
   * attached to a window.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final ViewGroup screen = activity.findViewById(android.R.id.content);
  final Recorder recorder = new Recorder();
  private final PlatformData ids = new PlatformData("app", "position");
  /**
   * An empty position id makes the com.qq.e loads answer with the error text "empty app id or
   * position id".
   */
  private final PlatformData noPosition = new PlatformData("app", "");

  /**
   * Runs every task already queued on the main Looper without moving its clock forward.
   */
  private static void answer() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Advances the Looper clock and runs tasks due by then; the 15-second video timer and the
   * 30-minute expiry rely on it.
   */
  private static void passTime(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  /** Clicks the shown dialog's ad, watches it for 15 seconds, then dismisses the dialog. */
  private void clickAndDismissDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    recorder.record("dialog shown");
    ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    // 15 seconds matches the reward video's play time, so its complete callback fires before the
    // dismiss; for an interstitial it only lets time pass.
    passTime(Duration.ofSeconds(15));
    dialog.dismiss();
    // Dialog delivers its dismiss listener through a Handler message, so the close callback is
    // recorded only once the Looper idles here.
    answer();
  }

  @Test
  public void bannerLoadsClicksClosesAndFailsOnEmptyId() {
    OnAuBannerAdListener listener = recorder.listener(OnAuBannerAdListener.class);
    new BannerAd().loadBanner(activity, ids, listener);
    // Empty because the load result is posted, not delivered inline.
    assertTrue(recorder.calls.isEmpty());
    answer();
    // The view must reach the listener on the main thread, because the next line adds it to the
    // screen.
    assertTrue(recorder.viewOnMainThread);
    screen.addView(recorder.view);
    recorder.view.performClick();
    // Clicking Close must detach the view from the screen, which the next assertion checks.
    recorder.clickClose();
    assertNull(recorder.view.getParent());
    // Same listener and Recorder, so this failing load's call is appended after the first run's
    // calls.
    new BannerAd().loadBanner(activity, noPosition, listener);
    answer();
    assertEquals(asList("onBannerLoaded", "onBannerClicked", "onBannerClosed",
        "onBannerFailed: empty app id or position id"), recorder.calls);
  }

  @Test
  public void interstitialLoadsShowsItselfShowsAgainAndFailsOnEmptyId() {
    InterstitialAd ad = new InterstitialAd();
    ad.loadInterstitial(activity, ids, recorder.listener(OnAuInterstitialAdListener.class));
    assertTrue(recorder.calls.isEmpty());
    // Delivers onInterstitialLoaded and the ad then shows itself: the helper expects a dialog
    // already on screen without any show call.
    answer();
    clickAndDismissDialog();
    // A second show on the same loaded ad opens a new dialog and repeats the clicked and closed
    // callbacks.
    ad.show();
    clickAndDismissDialog();
    // A new proxy but the same Recorder, so its failure lands in the same log.
    new InterstitialAd().loadInterstitial(activity, noPosition, recorder.listener(OnAuInterstitialAdListener.class));
    answer();
    assertEquals(asList("onInterstitialLoaded", "dialog shown", "onInterstitialClicked", "onInterstitialClosed",
        "dialog shown", "onInterstitialClicked", "onInterstitialClosed",
        "onInterstitialLoadFailed: empty app id or position id"), recorder.calls);
  }

  @Test
  public void nativeAdLoadsShowsClicksClosesAndReportsErrors() {
    NativeExpressAd ad = new NativeExpressAd();
    // 300 by 200 renders, and the view comes back through onNativeAdLoaded.
    ad.preload(activity, ids, new NativeAdSize(300, 200), recorder.listener(AuNativeAdListener.class));
    answer();
    // Attaching the view to the window fires the exposure callback.
    screen.addView(recorder.view);
    recorder.view.performClick();
    recorder.clickClose();
    assertNull(recorder.view.getParent());
    // Re-attaching the closed view fires a second exposure.
    screen.addView(recorder.view);
    // onAdDestroy detaches the view without any callback: the log shows no close after the second
    // exposure.
    ad.onAdDestroy();
    assertNull(recorder.view.getParent());
    // The id failure arrives with the "native ad load fail, " prefix; a null size never matters
    // because the load fails first.
    new NativeExpressAd().preload(activity, noPosition, null, recorder.listener(AuNativeAdListener.class));
    // A zero width fails rendering; the log then shows the render error followed by a loaded call
    // for this same preload.
    new NativeExpressAd().preload(activity, ids, new NativeAdSize(0, 200), recorder.listener(AuNativeAdListener.class));
    // Both preloads were posted before idling, so their results land in posting order.
    answer();
    assertEquals(asList("onNativeAdLoaded", "onNativeAdExposure", "onNativeAdClicked", "onNativeAdClosed",
        "onNativeAdExposure", "onNativeAdError: native ad load fail, empty app id or position id",
        "onNativeAdError: native ad render fail", "onNativeAdLoaded"), recorder.calls);
  }

  @Test
  public void rewardVideoLoadsPlaysOnceAndRewards() {
    RewardVideoAd ad = new RewardVideoAd();
    ad.preloadVideoAd(activity, ids, recorder.listener(OnAuVideoAdListener.class));
    // Showing before the load result is delivered fails with "AD not ready now!".
    ad.show(activity, ids);
    answer();
    // Now the ad plays, and onVideoAdShow is logged before the helper's "dialog shown".
    ad.show(activity, ids);
    // Fifteen seconds of play logs complete before the close; there is no separate reward entry in
    // the log.
    clickAndDismissDialog();
    // A second show of the same load is refused as already displayed.
    ad.show(activity, ids);
    assertEquals(asList("onVideoAdFailed: AD not ready now!", "onVideoAdLoaded", "onVideoAdShow", "dialog shown",
        "onVideoAdClicked", "onVideoAdComplete", "onVideoAdClosed",
        "onVideoAdFailed: AD can only be displayed once!"), recorder.calls);
  }

  @Test
  public void rewardVideoRefusesAnExpiredAdAndReportsTheSdkError() {
    RewardVideoAd ad = new RewardVideoAd();
    ad.preloadVideoAd(activity, ids, recorder.listener(OnAuVideoAdListener.class));
    answer();
    // The clock reaches load time plus 30 minutes, the validity window, and show then treats the
    // ad as expired.
    passTime(Duration.ofMinutes(30));
    ad.show(activity, ids);
    // The error text reaches the listener unchanged, with no prefix, unlike the native ad.
    new RewardVideoAd().preloadVideoAd(activity, noPosition, recorder.listener(OnAuVideoAdListener.class));
    answer();
    assertEquals(asList("onVideoAdLoaded", "onVideoAdFailed: AD has expired",
        "onVideoAdFailed: empty app id or position id"), recorder.calls);
  }
}
