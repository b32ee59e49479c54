/*
 * Binds the activity_code_chapters layout into a holder with its LinearLayout root and eleven
 * named child views: a CodeHeaderView, a RecyclerView, a LinearLayout and eight TextViews. inflate
 * creates the tree from the layout and passes it to bind; bind may also be called on an already
 * inflated tree. bind looks up the views in a fixed order and throws with the resource name of the
 * first one it cannot find, so a returned holder never has a null field.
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
import com.aldaro.rsshajal.widget.CodeHeaderView;

public final class ActivityCodeChaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final TextView articleState;

  @NonNull
  public final LinearLayout breadcrumb;

  @NonNull
  public final CodeHeaderView codeHeader;

  @NonNull
  public final TextView crumbChapter;

  @NonNull
  public final TextView crumbLaw;

  @NonNull
  public final TextView crumbPart;

  @NonNull
  public final TextView crumbSection;

  /**
   * sep1 to sep3 are bound as TextView like the crumb fields, so each must be a TextView or
   * subclass in the layout.
   */
  @NonNull
  public final TextView sep1;

  @NonNull
  public final TextView sep2;

  @NonNull
  public final TextView sep3;

  private ActivityCodeChaptersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleList, @NonNull TextView articleState,
      @NonNull LinearLayout breadcrumb, @NonNull CodeHeaderView codeHeader,
      @NonNull TextView crumbChapter, @NonNull TextView crumbLaw, @NonNull TextView crumbPart,
      @NonNull TextView crumbSection, @NonNull TextView sep1, @NonNull TextView sep2,
      @NonNull TextView sep3) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.articleState = articleState;
    this.breadcrumb = breadcrumb;
    this.codeHeader = codeHeader;
    this.crumbChapter = crumbChapter;
    this.crumbLaw = crumbLaw;
    this.crumbPart = crumbPart;
    this.crumbSection = crumbSection;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; with a non-null parent the
    // inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_code_chapters, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeChaptersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out of this block to the throw
    // below, so later IDs are not checked.
    missingId: {
      id = R.id.articleList;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.articleState;
      TextView articleState = ViewBindings.findChildViewById(rootView, id);
      if (articleState == null) {
        break missingId;
      }

      id = R.id.breadcrumb;
      LinearLayout breadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb == null) {
        break missingId;
      }

      id = R.id.codeHeader;
      CodeHeaderView codeHeader = ViewBindings.findChildViewById(rootView, id);
      if (codeHeader == null) {
        break missingId;
      }

      id = R.id.crumbChapter;
      TextView crumbChapter = ViewBindings.findChildViewById(rootView, id);
      if (crumbChapter == null) {
        break missingId;
      }

      id = R.id.crumbLaw;
      TextView crumbLaw = ViewBindings.findChildViewById(rootView, id);
      if (crumbLaw == null) {
        break missingId;
      }

      id = R.id.crumbPart;
      TextView crumbPart = ViewBindings.findChildViewById(rootView, id);
      if (crumbPart == null) {
        break missingId;
      }

      id = R.id.crumbSection;
      TextView crumbSection = ViewBindings.findChildViewById(rootView, id);
      if (crumbSection == null) {
        break missingId;
      }

      id = R.id.sep1;
      TextView sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      TextView sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      TextView sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityCodeChaptersBinding((LinearLayout) rootView, articleList, articleState,
          breadcrumb, codeHeader, crumbChapter, crumbLaw, crumbPart, crumbSection, sep1, sep2,
          sep3);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
