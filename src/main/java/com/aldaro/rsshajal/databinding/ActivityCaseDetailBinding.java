/*
 * Turns the activity_case_detail layout into a typed holder of its LinearLayout root and three
 * child views: a CaseHeroView, a RecyclerView and a TopBarView. Callers either inflate, which
 * builds the view tree and then hands it to bind, or call bind on a tree they already have. bind
 * looks up each child by ID and stops at the first absent ID, throwing with its name, so a holder
 * is only built when all three views exist.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;
import com.aldaro.rsshajal.widget.CaseHeroView;
import com.aldaro.rsshajal.widget.TopBarView;

public final class ActivityCaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaseHeroView caseHero;

  @NonNull
  public final RecyclerView sections;

  @NonNull
  public final TopBarView topBar;

  private ActivityCaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CaseHeroView caseHero, @NonNull RecyclerView sections,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.caseHero = caseHero;
    this.sections = sections;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root;
    // attaching, when asked, is done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this labelled block, it still
    // names the view that was not found; the first miss ends the search.
    missingId: {
      id = R.id.caseHero;
      CaseHeroView caseHero = ViewBindings.findChildViewById(rootView, id);
      if (caseHero == null) {
        break missingId;
      }

      id = R.id.sections;
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityCaseDetailBinding((LinearLayout) rootView, caseHero, sections, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
