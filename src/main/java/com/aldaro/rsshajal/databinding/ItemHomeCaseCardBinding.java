/*
 * Holds typed references to the views of the item_home_case_card layout, so callers can reach the
 * card's number, title, year, tag and summary text views without repeated lookups. Both inflate
 * overloads create the layout and hand its root to bind. bind finds each child by id and builds
 * the holder, and it can also wrap a view inflated elsewhere. One holder shares its root between
 * getRoot() and caseCardRoot.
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

public final class ItemHomeCaseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardSummary;

  @NonNull
  public final TextView cardTag;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardYear;

  /**
   * This is the layout root itself, not a child: bind casts rootView into this field, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout caseCardRoot;

  private ItemHomeCaseCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumber,
      @NonNull TextView cardSummary, @NonNull TextView cardTag, @NonNull TextView cardTitle,
      @NonNull TextView cardYear, @NonNull LinearLayout caseCardRoot) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardSummary = cardSummary;
    this.cardTag = cardTag;
    this.cardTitle = cardTitle;
    this.cardYear = cardYear;
    this.caseCardRoot = caseCardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching is done by hand below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_home_case_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCaseCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first missing
    // view. For example, if cardTag is absent, the message ends with the resource name of
    // R.id.cardTag.
    missingId: {
      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardSummary;
      TextView cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      id = R.id.cardTag;
      TextView cardTag = ViewBindings.findChildViewById(rootView, id);
      if (cardTag == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardYear;
      TextView cardYear = ViewBindings.findChildViewById(rootView, id);
      if (cardYear == null) {
        break missingId;
      }

      LinearLayout caseCardRoot = (LinearLayout) rootView;

      return new ItemHomeCaseCardBinding((LinearLayout) rootView, cardNumber, cardSummary, cardTag,
          cardTitle, cardYear, caseCardRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
