/*
 * Wraps one action item row: a FrameLayout root with title, number and description text views.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing view to
 * bind. Both paths check every required child and return a set of final references, or throw a
 * NullPointerException naming the first missing ID.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

/** Generated ViewBinding for {@code R.layout.item_action}. */
public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final TextView actionNumber;

  /**
   * Same object as rootView, exposed under this name while getRoot also returns it.
   */
  @NonNull
  public final FrameLayout actionRoot;

  @NonNull
  public final TextView actionTitle;

  private ItemActionBinding(@NonNull FrameLayout rootView, @NonNull TextView actionDescription,
      @NonNull TextView actionNumber, @NonNull FrameLayout actionRoot,
      @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionNumber = actionNumber;
    this.actionRoot = actionRoot;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field-name order, and id always holds the ID being checked, so a
    // break leaves id on the first missing view; for example, a layout lacking actionNumber
    // reports that ID even if actionTitle is also absent.
    missingId: {
      id = R.id.actionDescription;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.actionNumber;
      TextView actionNumber = ViewBindings.findChildViewById(rootView, id);
      if (actionNumber == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the views
      // below rootView; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout actionRoot = (FrameLayout) rootView;

      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      return new ItemActionBinding((FrameLayout) rootView, actionDescription, actionNumber,
          actionRoot, actionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
