/*
 * Binds the item_law_subpart layout, a LinearLayout root with text and count labels for a subpart,
 * in the same shape as the part row's holder but with different ids. Inflation and binding are
 * separate steps, so bind can also wrap a view inflated elsewhere.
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

public final class ItemLawSubpartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subpartCount;

  @NonNull
  public final TextView subpartText;

  private ItemLawSubpartBinding(@NonNull LinearLayout rootView, @NonNull TextView subpartCount,
      @NonNull TextView subpartText) {
    this.rootView = rootView;
    this.subpartCount = subpartCount;
    this.subpartText = subpartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawSubpartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own size attributes have no container to apply to and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawSubpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_law_subpart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawSubpartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.subpartCount;
      TextView subpartCount = ViewBindings.findChildViewById(rootView, id);
      if (subpartCount == null) {
        break missingId;
      }

      // This lookup is reached only after subpartCount was found; a missing subpartText breaks
      // with id set to R.id.subpartText.
      id = R.id.subpartText;
      TextView subpartText = ViewBindings.findChildViewById(rootView, id);
      if (subpartText == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a wrong root type surfaces as ClassCastException
      // only when both children exist.
      return new ItemLawSubpartBinding((LinearLayout) rootView, subpartCount, subpartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
