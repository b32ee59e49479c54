/*
 * Wraps one article row whose FrameLayout root doubles as the row view and holds a single text
 * view. inflate creates the layout and delegates to bind, which throws a NullPointerException
 * naming the text view's ID if that view is absent.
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

/** Generated ViewBinding for {@code R.layout.item_article}. */
public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout articleRow;

  @NonNull
  public final TextView articleText;

  private ItemArticleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout articleRow,
      @NonNull TextView articleText) {
    this.rootView = rootView;
    this.articleRow = articleRow;
    this.articleText = articleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself and the parent only supplies layout params, so a
    // true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // before the missing-view check runs; articleRow and rootView end up as the same object.
    FrameLayout articleRow = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.articleText;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      return new ItemArticleBinding((FrameLayout) rootView, articleRow, articleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
