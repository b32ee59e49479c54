/*
 * Wraps one guide option row: a FrameLayout root with an icon inside an icon box, a title, a
 * description and an arrow image. inflate creates the layout and calls bind, which resolves the
 * five children by ID in field-name order, takes the root by cast, and returns a binding of final
 * references. The first child that cannot be found is named in a NullPointerException, and no
 * binding is returned.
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

/** Generated ViewBinding for {@code R.layout.item_guide_option}. */
public final class ItemGuideOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container for the icon; optionIcon is searched from the root rather than from this box, so
   * bind does not check that the icon sits inside it.
   */
  @NonNull
  public final FrameLayout iconBox;

  @NonNull
  public final ImageView optionArrow;

  @NonNull
  public final TextView optionDescription;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final FrameLayout optionRoot;

  @NonNull
  public final TextView optionTitle;

  private ItemGuideOptionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout iconBox,
      @NonNull ImageView optionArrow, @NonNull TextView optionDescription,
      @NonNull ImageView optionIcon, @NonNull FrameLayout optionRoot,
      @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.iconBox = iconBox;
    this.optionArrow = optionArrow;
    this.optionDescription = optionDescription;
    this.optionIcon = optionIcon;
    this.optionRoot = optionRoot;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideOptionBinding bind(@NonNull View rootView) {
    int id;
    // A missing iconBox stops binding at once; likewise, with optionIcon and optionTitle both
    // missing, only optionIcon is reported because it is checked earlier.
    missingId: {
      id = R.id.iconBox;
      FrameLayout iconBox = ViewBindings.findChildViewById(rootView, id);
      if (iconBox == null) {
        break missingId;
      }

      id = R.id.optionArrow;
      ImageView optionArrow = ViewBindings.findChildViewById(rootView, id);
      if (optionArrow == null) {
        break missingId;
      }

      id = R.id.optionDescription;
      TextView optionDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionDescription == null) {
        break missingId;
      }

      id = R.id.optionIcon;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      // Root cast placed after the icon lookups; a non-FrameLayout root throws ClassCastException
      // only once the first four children have been found.
      FrameLayout optionRoot = (FrameLayout) rootView;

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ItemGuideOptionBinding((FrameLayout) rootView, iconBox, optionArrow,
          optionDescription, optionIcon, optionRoot, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
