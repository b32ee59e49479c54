/*
 * Wraps one flow chip: a LinearLayout root with a text view and an arrow text view. bind finds
 * chipArrow, then chipText, below the root and returns the binding, or throws a
 * NullPointerException naming whichever is missing first. inflate inflates the layout and
 * delegates to bind.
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

/** Generated ViewBinding for {@code R.layout.item_flow_chip}. */
public final class ItemFlowChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipArrow;

  @NonNull
  public final TextView chipText;

  private ItemFlowChipBinding(@NonNull LinearLayout rootView, @NonNull TextView chipArrow,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipArrow = chipArrow;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, so attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_flow_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowChipBinding bind(@NonNull View rootView) {
    int id;
    // With both children absent, chipArrow is reported, since it is checked first.
    missingId: {
      id = R.id.chipArrow;
      TextView chipArrow = ViewBindings.findChildViewById(rootView, id);
      if (chipArrow == null) {
        break missingId;
      }

      id = R.id.chipText;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout; no public
      // field aliases the root here, so it is reached only through getRoot.
      return new ItemFlowChipBinding((LinearLayout) rootView, chipArrow, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
