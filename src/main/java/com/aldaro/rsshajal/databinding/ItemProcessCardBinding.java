/*
 * Exposes the item_process_card layout through typed fields: an icon, a title, a paragraph, a
 * bullets text view, and the LinearLayout root again as cardRoot. Either inflate overload creates
 * the views, and bind resolves them. bind checks the four children in alphabetical field order and
 * throws on the first missing one. The holder itself sets no text or images.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

public final class ItemProcessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardBullets;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardParagraph;

  /**
   * This is the same object as rootView and is also returned by getRoot().
   */
  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final TextView cardTitle;

  private ItemProcessCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardBullets,
      @NonNull ImageView cardIcon, @NonNull TextView cardParagraph, @NonNull LinearLayout cardRoot,
      @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardBullets = cardBullets;
    this.cardIcon = cardIcon;
    this.cardParagraph = cardParagraph;
    this.cardRoot = cardRoot;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; false here leaves attaching to the addView
    // branch. For example, inflate(inflater, list, false) yields a detached root with layout
    // params taken from list.
    View root = inflater.inflate(R.layout.item_process_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardBullets;
      TextView cardBullets = ViewBindings.findChildViewById(rootView, id);
      if (cardBullets == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardParagraph;
      TextView cardParagraph = ViewBindings.findChildViewById(rootView, id);
      if (cardParagraph == null) {
        break missingId;
      }

      // The root cast sits between lookups but leaves id alone, so if cardTitle is then missing,
      // the message names R.id.cardTitle.
      LinearLayout cardRoot = (LinearLayout) rootView;

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new ItemProcessCardBinding((LinearLayout) rootView, cardBullets, cardIcon,
          cardParagraph, cardRoot, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
