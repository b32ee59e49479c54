/*
 * Wraps one detail section: a FrameLayout root with an icon, a title, body text and a tag row with
 * two tag text views. inflate builds the layout and passes it to bind, which resolves six children
 * by ID, takes the root by cast, and returns a binding of final references. A missing child stops
 * binding at the first failing lookup in field-name order. It raises a NullPointerException whose
 * message carries that child's resource name.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

/** Generated ViewBinding for {@code R.layout.item_detail_section}. */
public final class ItemDetailSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final FrameLayout sectionRoot;

  /**
   * Row for the two tags; tagFirst and tagSecond are searched from the root, so bind checks that
   * they are present but not that they sit inside this row.
   */
  @NonNull
  public final LinearLayout sectionTags;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView tagFirst;

  @NonNull
  public final TextView tagSecond;

  private ItemDetailSectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView sectionIcon,
      @NonNull FrameLayout sectionRoot, @NonNull LinearLayout sectionTags,
      @NonNull TextView sectionText, @NonNull TextView sectionTitle, @NonNull TextView tagFirst,
      @NonNull TextView tagSecond) {
    this.rootView = rootView;
    this.sectionIcon = sectionIcon;
    this.sectionRoot = sectionRoot;
    this.sectionTags = sectionTags;
    this.sectionText = sectionText;
    this.sectionTitle = sectionTitle;
    this.tagFirst = tagFirst;
    this.tagSecond = tagSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path after the block always names the view
    // that just failed; with sectionText missing, the message names sectionText and the later
    // views are never searched.
    missingId: {
      id = R.id.sectionIcon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // Alias of the root obtained by cast; a root of another type throws ClassCastException once
      // sectionIcon has been found.
      FrameLayout sectionRoot = (FrameLayout) rootView;

      id = R.id.sectionTags;
      LinearLayout sectionTags = ViewBindings.findChildViewById(rootView, id);
      if (sectionTags == null) {
        break missingId;
      }

      id = R.id.sectionText;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.tagFirst;
      TextView tagFirst = ViewBindings.findChildViewById(rootView, id);
      if (tagFirst == null) {
        break missingId;
      }

      id = R.id.tagSecond;
      TextView tagSecond = ViewBindings.findChildViewById(rootView, id);
      if (tagSecond == null) {
        break missingId;
      }

      return new ItemDetailSectionBinding((FrameLayout) rootView, sectionIcon, sectionRoot,
          sectionTags, sectionText, sectionTitle, tagFirst, tagSecond);
    }
    // Reached only through a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
