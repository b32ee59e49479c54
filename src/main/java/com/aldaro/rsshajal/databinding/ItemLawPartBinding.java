/*
 * Wraps the item_law_part layout, a LinearLayout root holding a part's text and a count label.
 * Both inflate overloads inflate the layout without attaching and finish in bind, which resolves
 * the two text views by id into final public fields.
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

public final class ItemLawPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partCount;

  @NonNull
  public final TextView partText;

  private ItemLawPartBinding(@NonNull LinearLayout rootView, @NonNull TextView partCount,
      @NonNull TextView partText) {
    this.rootView = rootView;
    this.partCount = partCount;
    this.partText = partText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_law_part, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with null, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawPartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children are absent, only partCount is reported, because the search stops at the
    // first null and id still holds R.id.partCount.
    missingId: {
      id = R.id.partCount;
      TextView partCount = ViewBindings.findChildViewById(rootView, id);
      if (partCount == null) {
        break missingId;
      }

      id = R.id.partText;
      TextView partText = ViewBindings.findChildViewById(rootView, id);
      if (partText == null) {
        break missingId;
      }

      return new ItemLawPartBinding((LinearLayout) rootView, partCount, partText);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
