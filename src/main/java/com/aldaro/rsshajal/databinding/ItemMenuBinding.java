/*
 * Holds the views of the item_menu layout, a FrameLayout root with an icon, a label and a divider
 * view. bind resolves the divider, icon and label by id and reuses the root as menuItemRoot. The
 * inflate overloads create the view and delegate to bind. The divider is typed as a plain View, so
 * only generic View operations such as visibility are available on it.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final FrameLayout menuItemRoot;

  @NonNull
  public final TextView menuLabel;

  private ItemMenuBinding(@NonNull FrameLayout rootView, @NonNull View menuDivider,
      @NonNull ImageView menuIcon, @NonNull FrameLayout menuItemRoot, @NonNull TextView menuLabel) {
    this.rootView = rootView;
    this.menuDivider = menuDivider;
    this.menuIcon = menuIcon;
    this.menuItemRoot = menuItemRoot;
    this.menuLabel = menuLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached; attaching afterwards with addView keeps the layout params the
    // inflater built from parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.menuDivider;
      // Typed as View, so any view with this id satisfies the lookup regardless of its class.
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // Taking the root here does not change id, so a later missing menuLabel is still reported by
      // its own id, not the root's.
      FrameLayout menuItemRoot = (FrameLayout) rootView;

      id = R.id.menuLabel;
      TextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      return new ItemMenuBinding((FrameLayout) rootView, menuDivider, menuIcon, menuItemRoot,
          menuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
