/*
 * Binds the view_profile_group layout: a LinearLayout root with a groupTitle TextView and a
 * menuList RecyclerView. inflate creates the views and passes the root to bind. bind resolves both
 * children and builds a holder whose public fields give direct access to them.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

public final class ViewProfileGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final RecyclerView menuList;

  private ViewProfileGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupTitle,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout instead of the parent. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileGroupBinding bind(@NonNull View rootView) {
    int id;
    // groupTitle is looked up before menuList, so if both are missing the exception names
    // groupTitle. At any break, id holds the id of the last lookup attempted.
    missingId: {
      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // bind throws ClassCastException for any root that is not a LinearLayout.
      return new ViewProfileGroupBinding((LinearLayout) rootView, groupTitle, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
