/*
 * A final SlidingOverlay that declines every step: show, setupView and canShow all return false,
 * and getLayoutId returns 0, so it supplies no layout.
 */
package com.fenlenia.maison.pro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpPromoHandler2 extends SlidingOverlay {
  @Override
  public final boolean show(Activity activity, ViewGroup viewGroup, AdOptions adOptions) {
    return false;
  }

  @Override
  protected final int getLayoutId() {
    return 0;
  }

  @Override
  protected final boolean setupView(Activity activity, View view) {
    return false;
  }

  @Override
  protected final boolean canShow() {
    return false;
  }
}
