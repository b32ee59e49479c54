/*
 * Inflates or wraps the profile fragment layout and holds typed references to its root
 * LinearLayout, the help group and the header container. Both inflate overloads end in bind. bind
 * looks up each required child by ID and throws a NullPointerException naming the first ID it
 * cannot find. Otherwise it builds the binding, wrapping the help group in a
 * ViewProfileGroupBinding.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

/** Generated ViewBinding for {@code R.layout.fragment_profile}. */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the help group, created by ViewProfileGroupBinding.bind from the view found
   * under the groupHelp ID.
   */
  @NonNull
  public final ViewProfileGroupBinding groupHelp;

  @NonNull
  public final LinearLayout headerContent;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ViewProfileGroupBinding groupHelp, @NonNull LinearLayout headerContent) {
    this.rootView = rootView;
    this.groupHelp = groupHelp;
    this.headerContent = headerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupHelp;
      View groupHelp = ViewBindings.findChildViewById(rootView, id);
      if (groupHelp == null) {
        break missingId;
      }
      ViewProfileGroupBinding binding_groupHelp = ViewProfileGroupBinding.bind(groupHelp);

      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, binding_groupHelp,
          headerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
