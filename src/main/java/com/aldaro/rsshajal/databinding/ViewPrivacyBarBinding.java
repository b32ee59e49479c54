/*
 * Binds the view_privacy_bar layout, whose only referenced view is its LinearLayout root, so the
 * holder exposes nothing beyond getRoot. inflate builds the view and hands it to bind, which has
 * no child lookups and so cannot fail on a missing id.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldaro.rsshajal.R;

public final class ViewPrivacyBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPrivacyBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_privacy_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard before the cast. A root that is not
    // a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPrivacyBarBinding((LinearLayout) rootView);
  }
}
