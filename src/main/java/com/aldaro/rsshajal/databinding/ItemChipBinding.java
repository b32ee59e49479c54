/*
 * Wraps one chip: a FrameLayout root, exposed again as chipRoot, with a single text view. inflate
 * creates the view and calls bind, which requires chipText below the root and throws a
 * NullPointerException naming its ID when it is absent.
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

/** Generated ViewBinding for {@code R.layout.item_chip}. */
public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chipRoot;

  @NonNull
  public final TextView chipText;

  private ItemChipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout chipRoot,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipRoot = chipRoot;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for it; the optional
    // addView below then attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a wrong root type throws ClassCastException before
    // chipText is searched for.
    FrameLayout chipRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.chipText;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      return new ItemChipBinding((FrameLayout) rootView, chipRoot, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
