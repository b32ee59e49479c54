/*
 * Inflates or wraps the view_code_header layout and keeps typed references to its FrameLayout root
 * and its topBar child. Both inflate overloads end in bind, the one place that resolves the child
 * and builds an instance.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;
import com.aldaro.rsshajal.widget.TopBarView;

public final class ViewCodeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopBarView topBar;

  private ViewCodeHeaderBinding(@NonNull FrameLayout rootView, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view rather than the parent. The parent only
    // supplies layout params here, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_code_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id then names the view that was not found.
    missingId: {
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ViewCodeHeaderBinding((FrameLayout) rootView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
