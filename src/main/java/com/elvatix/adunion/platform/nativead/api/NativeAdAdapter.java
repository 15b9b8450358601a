/*
 * Contract for native ads: preload reports through the listener, and onAdDestroy releases the
 * loaded view, which the tests see detached from its parent.
 */
package com.elvatix.adunion.platform.nativead.api;

import android.app.Activity;

import com.elvatix.adunion.core.data.PlatformData;
import com.elvatix.adunion.listener.AuNativeAdListener;
import com.elvatix.adunion.model.NativeAdSize;

public interface NativeAdAdapter {

  void preload(Activity activity, PlatformData data, NativeAdSize adSize, AuNativeAdListener listener);

  void onAdDestroy();
}
