/*
 * Gives typed access to the item_law_article layout, a FrameLayout root with text views for an
 * article's number and content. bind finds the two text views by id, then reuses the root itself
 * as articleRow, so articleRow and getRoot() refer to one view. The inflate overloads only create
 * the view and delegate to bind.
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

public final class ItemLawArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleContent;

  @NonNull
  public final TextView articleNo;

  /**
   * This is the same object as rootView, and besides getRoot() it is the only public handle on the
   * row's root.
   */
  @NonNull
  public final FrameLayout articleRow;

  private ItemLawArticleBinding(@NonNull FrameLayout rootView, @NonNull TextView articleContent,
      @NonNull TextView articleNo, @NonNull FrameLayout articleRow) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleNo = articleNo;
    this.articleRow = articleRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Adding to the parent happens below, and bind runs
    // on the root in either case.
    View root = inflater.inflate(R.layout.item_law_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.articleContent;
      TextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.articleNo;
      TextView articleNo = ViewBindings.findChildViewById(rootView, id);
      if (articleNo == null) {
        break missingId;
      }

      // No lookup is needed for the root. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-id exception.
      FrameLayout articleRow = (FrameLayout) rootView;

      return new ItemLawArticleBinding((FrameLayout) rootView, articleContent, articleNo,
          articleRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
