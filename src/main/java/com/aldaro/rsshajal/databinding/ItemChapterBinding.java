/*
 * Wraps one chapter item: a LinearLayout root holding a heading container, a title and a triangle
 * text view. bind checks chapterHeading, chapterTitle and chapterTriangle in that order and
 * reports the first missing one through a NullPointerException. Otherwise it builds the binding.
 * inflate just inflates the layout and calls bind.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

/** Generated ViewBinding for {@code R.layout.item_chapter}. */
public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chapterHeading;

  /**
   * Alias of rootView, obtained by casting the root; it cannot be found through findChildViewById,
   * which searches only descendants.
   */
  @NonNull
  public final LinearLayout chapterRoot;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TextView chapterTriangle;

  private ItemChapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chapterHeading,
      @NonNull LinearLayout chapterRoot, @NonNull TextView chapterTitle,
      @NonNull TextView chapterTriangle) {
    this.rootView = rootView;
    this.chapterHeading = chapterHeading;
    this.chapterRoot = chapterRoot;
    this.chapterTitle = chapterTitle;
    this.chapterTriangle = chapterTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the adding is done below rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapterHeading;
      LinearLayout chapterHeading = ViewBindings.findChildViewById(rootView, id);
      if (chapterHeading == null) {
        break missingId;
      }

      // Cast of the root, placed among the lookups; a root that is not a LinearLayout throws
      // ClassCastException here, after chapterHeading has already been found.
      LinearLayout chapterRoot = (LinearLayout) rootView;

      id = R.id.chapterTitle;
      // Title and triangle are searched from the root, not from chapterHeading, so they are found
      // wherever they sit below the root.
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chapterTriangle;
      TextView chapterTriangle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTriangle == null) {
        break missingId;
      }

      return new ItemChapterBinding((LinearLayout) rootView, chapterHeading, chapterRoot,
          chapterTitle, chapterTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
