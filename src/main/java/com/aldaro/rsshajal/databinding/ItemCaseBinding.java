/*
 * Wraps one case list row: a FrameLayout root with an arrow image, a title and three tag text
 * views. inflate produces the view tree and hands it to bind. bind resolves all five children by
 * ID in field-name order and either returns the binding or throws a NullPointerException naming
 * the first ID not found. The instance keeps only final references, so it stays tied to the view
 * it was bound to.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

/** Generated ViewBinding for {@code R.layout.item_case}. */
public final class ItemCaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView caseArrow;

  /**
   * Same object as rootView, taken by cast because child lookups never match the root itself.
   */
  @NonNull
  public final FrameLayout caseRoot;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final TextView tagLiability;

  @NonNull
  public final TextView tagType;

  @NonNull
  public final TextView tagYear;

  private ItemCaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView caseArrow,
      @NonNull FrameLayout caseRoot, @NonNull TextView caseTitle, @NonNull TextView tagLiability,
      @NonNull TextView tagType, @NonNull TextView tagYear) {
    this.rootView = rootView;
    this.caseArrow = caseArrow;
    this.caseRoot = caseRoot;
    this.caseTitle = caseTitle;
    this.tagLiability = tagLiability;
    this.tagType = tagType;
    this.tagYear = tagYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and drops to the error path with id still set to the lookup
    // that failed; if tagType and tagYear were both absent, only tagType would be reported, since
    // it is checked first.
    missingId: {
      id = R.id.caseArrow;
      ImageView caseArrow = ViewBindings.findChildViewById(rootView, id);
      if (caseArrow == null) {
        break missingId;
      }

      FrameLayout caseRoot = (FrameLayout) rootView;

      id = R.id.caseTitle;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.tagLiability;
      TextView tagLiability = ViewBindings.findChildViewById(rootView, id);
      if (tagLiability == null) {
        break missingId;
      }

      id = R.id.tagType;
      TextView tagType = ViewBindings.findChildViewById(rootView, id);
      if (tagType == null) {
        break missingId;
      }

      id = R.id.tagYear;
      TextView tagYear = ViewBindings.findChildViewById(rootView, id);
      if (tagYear == null) {
        break missingId;
      }

      return new ItemCaseBinding((FrameLayout) rootView, caseArrow, caseRoot, caseTitle,
          tagLiability, tagType, tagYear);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
