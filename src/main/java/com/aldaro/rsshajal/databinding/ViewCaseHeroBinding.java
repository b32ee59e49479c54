/*
 * Binds the view_case_hero layout, a FrameLayout root (also exposed as heroRoot) containing an
 * emblem image, a title, two LinearLayout containers named detailTags and listMode, and year,
 * category and third tag text views. bind resolves the seven children by id and builds one holder
 * with final fields. The inflate overloads only create the view and delegate to bind. Every lookup
 * is required, so a layout lacking any of these ids cannot be bound by this class.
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

public final class ViewCaseHeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * If the view with this id is not a LinearLayout, the assignment in bind throws
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final LinearLayout detailTags;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView emblem;

  @NonNull
  public final FrameLayout heroRoot;

  @NonNull
  public final LinearLayout listMode;

  @NonNull
  public final TextView tagCategory;

  @NonNull
  public final TextView tagThird;

  @NonNull
  public final TextView tagYear;

  private ViewCaseHeroBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout detailTags,
      @NonNull TextView detailTitle, @NonNull ImageView emblem, @NonNull FrameLayout heroRoot,
      @NonNull LinearLayout listMode, @NonNull TextView tagCategory, @NonNull TextView tagThird,
      @NonNull TextView tagYear) {
    this.rootView = rootView;
    this.detailTags = detailTags;
    this.detailTitle = detailTitle;
    this.emblem = emblem;
    this.heroRoot = heroRoot;
    this.listMode = listMode;
    this.tagCategory = tagCategory;
    this.tagThird = tagThird;
    this.tagYear = tagYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under the explicit addView branch, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_case_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseHeroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven required lookups run in field order. For example, with detailTags, detailTitle and
    // emblem found but listMode missing, the root has already been cast to heroRoot and the
    // exception names R.id.listMode.
    missingId: {
      id = R.id.detailTags;
      LinearLayout detailTags = ViewBindings.findChildViewById(rootView, id);
      if (detailTags == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.emblem;
      ImageView emblem = ViewBindings.findChildViewById(rootView, id);
      if (emblem == null) {
        break missingId;
      }

      FrameLayout heroRoot = (FrameLayout) rootView;

      id = R.id.listMode;
      LinearLayout listMode = ViewBindings.findChildViewById(rootView, id);
      if (listMode == null) {
        break missingId;
      }

      id = R.id.tagCategory;
      TextView tagCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagCategory == null) {
        break missingId;
      }

      id = R.id.tagThird;
      TextView tagThird = ViewBindings.findChildViewById(rootView, id);
      if (tagThird == null) {
        break missingId;
      }

      id = R.id.tagYear;
      TextView tagYear = ViewBindings.findChildViewById(rootView, id);
      if (tagYear == null) {
        break missingId;
      }

      return new ViewCaseHeroBinding((FrameLayout) rootView, detailTags, detailTitle, emblem,
          heroRoot, listMode, tagCategory, tagThird, tagYear);
    }
    // The exception is a NullPointerException built here with the resource name, not a null
    // dereference; getResourceName gives the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
