/*
 * Gives typed access to the item_volume layout, a FrameLayout root (also exposed as volumeRoot)
 * holding a volume's number, title and summary text views. bind looks up the three text views by
 * id in the order number, summary, title, and throws NullPointerException naming the first one
 * absent. The inflate overloads inflate the layout and pass its root to bind.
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

public final class ItemVolumeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView volumeNo;

  @NonNull
  public final FrameLayout volumeRoot;

  @NonNull
  public final TextView volumeSummary;

  @NonNull
  public final TextView volumeTitle;

  private ItemVolumeBinding(@NonNull FrameLayout rootView, @NonNull TextView volumeNo,
      @NonNull FrameLayout volumeRoot, @NonNull TextView volumeSummary,
      @NonNull TextView volumeTitle) {
    this.rootView = rootView;
    this.volumeNo = volumeNo;
    this.volumeRoot = volumeRoot;
    this.volumeSummary = volumeSummary;
    this.volumeTitle = volumeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.volumeNo;
      TextView volumeNo = ViewBindings.findChildViewById(rootView, id);
      if (volumeNo == null) {
        break missingId;
      }

      // Once volumeNo is found, a root that is not a FrameLayout throws ClassCastException here,
      // before volumeSummary or volumeTitle is checked.
      FrameLayout volumeRoot = (FrameLayout) rootView;

      id = R.id.volumeSummary;
      TextView volumeSummary = ViewBindings.findChildViewById(rootView, id);
      if (volumeSummary == null) {
        break missingId;
      }

      id = R.id.volumeTitle;
      TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitle == null) {
        break missingId;
      }

      return new ItemVolumeBinding((FrameLayout) rootView, volumeNo, volumeRoot, volumeSummary,
          volumeTitle);
    }
    // This point is reached only through a break. id then holds the last id assigned, for example
    // R.id.volumeTitle when number and summary were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
