/*
 * Binds the view_top_bar layout: a LinearLayout root holding backButton, backIcon, backText,
 * barTitle and a statusSpacer view. inflate creates the views and delegates to bind. bind resolves
 * the five children in order, stops at the first one missing, and builds the holder. The root is
 * exposed twice, through getRoot and as topBarRoot.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

public final class ViewTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final View statusSpacer;

  /**
   * This is the same object as rootView. It is taken from the root rather than looked up, so it
   * can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout topBarRoot;

  private ViewTopBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backButton,
      @NonNull ImageView backIcon, @NonNull TextView backText, @NonNull TextView barTitle,
      @NonNull View statusSpacer, @NonNull LinearLayout topBarRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.backText = backText;
    this.barTitle = barTitle;
    this.statusSpacer = statusSpacer;
    this.topBarRoot = topBarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout instead of the parent, which bind
    // needs for its casts. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first missing id, checked
    // in the order backButton, backIcon, backText, barTitle, statusSpacer.
    missingId: {
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.statusSpacer;
      View statusSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusSpacer == null) {
        break missingId;
      }

      // The root needs no lookup: casting rootView gives topBarRoot directly, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout topBarRoot = (LinearLayout) rootView;

      return new ViewTopBarBinding((LinearLayout) rootView, backButton, backIcon, backText,
          barTitle, statusSpacer, topBarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
