/*
 * Copies six shared strings from the context's resources into the target activity's fields,
 * without touching any views. Subclass bindings call the Context constructor first and then look
 * up their own views.
 */
package com.soltaro.android.gpstracker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

public class ButterKnifeViewOperationsActivity_ViewBinding implements Unbinder {
  /** @deprecated Use {@link #ButterKnifeViewOperationsActivity_ViewBinding(ButterKnifeViewOperationsActivity, Context)} for direct creation. */
  @Deprecated
  public ButterKnifeViewOperationsActivity_ViewBinding(ButterKnifeViewOperationsActivity target, View source) {
    // Only the view's context is used; the view itself is not kept.
    this(target, source.getContext());
  }

  public ButterKnifeViewOperationsActivity_ViewBinding(ButterKnifeViewOperationsActivity target,
      Context context) {
    // Each string resolves for the context's current configuration, such as its locale, at binding
    // time.
    Resources res = context.getResources();
    target.sharedCreateSuccess = res.getString(R.string.sharedCreateSuccess);
    target.sharedDeleteSuccess = res.getString(R.string.sharedDeleteSuccess);
    target.sharedUpdateSuccess = res.getString(R.string.sharedUpdateSuccess);
    target.sharedError = res.getString(R.string.sharedError);
    target.sharedSure = res.getString(R.string.sharedSure);
    target.sharedRemoveConfirm = res.getString(R.string.sharedRemoveConfirm);
  }

  /**
   * There is nothing to release, because only strings were assigned and no listeners were
   * registered.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
