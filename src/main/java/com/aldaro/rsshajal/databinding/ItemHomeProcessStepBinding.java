/*
 * Binds the item_home_process_step layout, a LinearLayout root with three text views for a step's
 * dot, title and copy. The inflate overloads create the view and route it through bind. bind looks
 * up each child by id and returns a holder whose final public fields point at those views.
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

public final class ItemHomeProcessStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepCopy;

  @NonNull
  public final TextView stepDot;

  @NonNull
  public final TextView stepTitle;

  private ItemHomeProcessStepBinding(@NonNull LinearLayout rootView, @NonNull TextView stepCopy,
      @NonNull TextView stepDot, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.stepCopy = stepCopy;
    this.stepDot = stepDot;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProcessStepBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no container: the result is detached, and the caller must
    // add it to a parent before it is displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProcessStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_process_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProcessStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order stepCopy, stepDot, stepTitle. If stepDot is missing, stepCopy is
    // found first, then the break leaves id at R.id.stepDot and the thrown message names it.
    missingId: {
      id = R.id.stepCopy;
      TextView stepCopy = ViewBindings.findChildViewById(rootView, id);
      if (stepCopy == null) {
        break missingId;
      }

      id = R.id.stepDot;
      TextView stepDot = ViewBindings.findChildViewById(rootView, id);
      if (stepDot == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new ItemHomeProcessStepBinding((LinearLayout) rootView, stepCopy, stepDot, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
