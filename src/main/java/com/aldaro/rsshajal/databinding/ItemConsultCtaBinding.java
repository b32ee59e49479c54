/*
 * Wraps the consultation call-to-action block: a LinearLayout root with a title, a description, a
 * button text view and a tag row with three tag text views. Both inflate overloads end in bind,
 * which finds seven children by ID, takes the root itself by cast, and returns one binding with
 * final references to all of them. If any lookup fails, the first missing ID in field-name order
 * is reported through a NullPointerException and no binding is built.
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

/** Generated ViewBinding for {@code R.layout.item_consult_cta}. */
public final class ItemConsultCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final TextView ctaDesc;

  @NonNull
  public final LinearLayout ctaRoot;

  @NonNull
  public final TextView ctaTag1;

  @NonNull
  public final TextView ctaTag2;

  @NonNull
  public final TextView ctaTag3;

  /**
   * Container for the tags; ctaTag1 to ctaTag3 are found from the root, not from this view, so
   * bind does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout ctaTags;

  @NonNull
  public final TextView ctaTitle;

  private ItemConsultCtaBinding(@NonNull LinearLayout rootView, @NonNull TextView ctaButton,
      @NonNull TextView ctaDesc, @NonNull LinearLayout ctaRoot, @NonNull TextView ctaTag1,
      @NonNull TextView ctaTag2, @NonNull TextView ctaTag3, @NonNull LinearLayout ctaTags,
      @NonNull TextView ctaTitle) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ctaDesc = ctaDesc;
    this.ctaRoot = ctaRoot;
    this.ctaTag1 = ctaTag1;
    this.ctaTag2 = ctaTag2;
    this.ctaTag3 = ctaTag3;
    this.ctaTags = ctaTags;
    this.ctaTitle = ctaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consult_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultCtaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID; for example, a layout lacking
    // both ctaTag2 and ctaTitle reports ctaTag2, the earlier check.
    missingId: {
      id = R.id.ctaButton;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.ctaDesc;
      TextView ctaDesc = ViewBindings.findChildViewById(rootView, id);
      if (ctaDesc == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not match the root view; a
      // non-LinearLayout root throws ClassCastException after ctaButton and ctaDesc are found.
      LinearLayout ctaRoot = (LinearLayout) rootView;

      id = R.id.ctaTag1;
      TextView ctaTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ctaTag1 == null) {
        break missingId;
      }

      id = R.id.ctaTag2;
      TextView ctaTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ctaTag2 == null) {
        break missingId;
      }

      id = R.id.ctaTag3;
      TextView ctaTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ctaTag3 == null) {
        break missingId;
      }

      id = R.id.ctaTags;
      LinearLayout ctaTags = ViewBindings.findChildViewById(rootView, id);
      if (ctaTags == null) {
        break missingId;
      }

      id = R.id.ctaTitle;
      TextView ctaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctaTitle == null) {
        break missingId;
      }

      return new ItemConsultCtaBinding((LinearLayout) rootView, ctaButton, ctaDesc, ctaRoot,
          ctaTag1, ctaTag2, ctaTag3, ctaTags, ctaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
