/*
 * Binds the view_guide_header layout: a FrameLayout root with heading and count text views, step1
 * and step2 views, a steps LinearLayout and a topBar. The inflate overloads build the view tree
 * and delegate to bind. bind resolves each child by id in a fixed order and only then constructs
 * the holder, whose fields are final. The first lookup that fails stops the rest and turns into a
 * NullPointerException.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;
import com.aldaro.rsshajal.widget.TopBarView;

public final class ViewGuideHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView heading;

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final TopBarView topBar;

  private ViewGuideHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull TextView heading, @NonNull View step1, @NonNull View step2,
      @NonNull LinearLayout steps, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.count = count;
    this.heading = heading;
    this.step1 = step1;
    this.step2 = step2;
    this.steps = steps;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view, which bind casts to FrameLayout. The parent,
    // when given, still supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a break leaves this block, id still names the
    // missing view. Lookup order decides which missing view is reported: if both count and topBar
    // are absent, the message names count.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.step1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.steps;
      LinearLayout steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ViewGuideHeaderBinding((FrameLayout) rootView, count, heading, step1, step2, steps,
          topBar);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
