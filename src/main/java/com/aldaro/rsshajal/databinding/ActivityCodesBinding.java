/*
 * Binds the activity_codes layout into a holder of its LinearLayout root and twenty named child
 * views, among them an EditText, two RecyclerViews, a FrameLayout, a CodeHeaderView, LinearLayouts
 * and TextViews. inflate builds the view tree from the layout and hands it to bind, which can also
 * be given a tree inflated elsewhere. bind resolves every view by ID in a fixed order and throws
 * naming the first missing one, so callers get either a fully populated holder or an exception.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;
import com.aldaro.rsshajal.widget.CodeHeaderView;

public final class ActivityCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogHeading;

  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final LinearLayout catalogSection;

  @NonNull
  public final TextView catalogState;

  @NonNull
  public final CodeHeaderView codeHeader;

  @NonNull
  public final TextView coverCount;

  @NonNull
  public final TextView coverDate;

  @NonNull
  public final TextView coverDivider;

  @NonNull
  public final TextView fullName;

  /**
   * keywordInput must be an EditText or subclass in the layout, since the lookup result is cast to
   * that type.
   */
  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final TextView searchClear;

  @NonNull
  public final TextView searchHeading;

  /**
   * searchIcon is held as a plain View, so the layout may use any view class for it, but callers
   * get no widget-specific methods.
   */
  @NonNull
  public final View searchIcon;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final LinearLayout searchSection;

  @NonNull
  public final TextView searchState;

  @NonNull
  public final TextView tabCivil;

  @NonNull
  public final TextView tabCriminal;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Private, so instances come only from bind; every argument has already been checked non-null
   * there, and the order must follow the parameter list because many parameters share a type.
   */
  private ActivityCodesBinding(@NonNull LinearLayout rootView, @NonNull TextView catalogHeading,
      @NonNull RecyclerView catalogList, @NonNull LinearLayout catalogSection,
      @NonNull TextView catalogState, @NonNull CodeHeaderView codeHeader,
      @NonNull TextView coverCount, @NonNull TextView coverDate, @NonNull TextView coverDivider,
      @NonNull TextView fullName, @NonNull EditText keywordInput, @NonNull FrameLayout searchBar,
      @NonNull TextView searchClear, @NonNull TextView searchHeading, @NonNull View searchIcon,
      @NonNull RecyclerView searchResultList, @NonNull LinearLayout searchSection,
      @NonNull TextView searchState, @NonNull TextView tabCivil, @NonNull TextView tabCriminal,
      @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.catalogHeading = catalogHeading;
    this.catalogList = catalogList;
    this.catalogSection = catalogSection;
    this.catalogState = catalogState;
    this.codeHeader = codeHeader;
    this.coverCount = coverCount;
    this.coverDate = coverDate;
    this.coverDivider = coverDivider;
    this.fullName = fullName;
    this.keywordInput = keywordInput;
    this.searchBar = searchBar;
    this.searchClear = searchClear;
    this.searchHeading = searchHeading;
    this.searchIcon = searchIcon;
    this.searchResultList = searchResultList;
    this.searchSection = searchSection;
    this.searchState = searchState;
    this.tabCivil = tabCivil;
    this.tabCriminal = tabCriminal;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout_ attributes then
    // have no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; the parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_codes, parent, false);
    // addView is called only when asked and needs a non-null parent; a null one throws a
    // NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodesBinding bind(@NonNull View rootView) {
    int id;
    // Each step below sets id, looks the view up inside rootView and breaks out of this block on
    // null; only when all twenty succeed does control reach the return.
    missingId: {
      id = R.id.catalogHeading;
      TextView catalogHeading = ViewBindings.findChildViewById(rootView, id);
      if (catalogHeading == null) {
        break missingId;
      }

      id = R.id.catalogList;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      id = R.id.catalogSection;
      LinearLayout catalogSection = ViewBindings.findChildViewById(rootView, id);
      if (catalogSection == null) {
        break missingId;
      }

      id = R.id.catalogState;
      TextView catalogState = ViewBindings.findChildViewById(rootView, id);
      if (catalogState == null) {
        break missingId;
      }

      id = R.id.codeHeader;
      CodeHeaderView codeHeader = ViewBindings.findChildViewById(rootView, id);
      if (codeHeader == null) {
        break missingId;
      }

      id = R.id.coverCount;
      TextView coverCount = ViewBindings.findChildViewById(rootView, id);
      if (coverCount == null) {
        break missingId;
      }

      id = R.id.coverDate;
      TextView coverDate = ViewBindings.findChildViewById(rootView, id);
      if (coverDate == null) {
        break missingId;
      }

      id = R.id.coverDivider;
      TextView coverDivider = ViewBindings.findChildViewById(rootView, id);
      if (coverDivider == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.keywordInput;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.searchBar;
      FrameLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchClear;
      TextView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.searchHeading;
      TextView searchHeading = ViewBindings.findChildViewById(rootView, id);
      if (searchHeading == null) {
        break missingId;
      }

      // Looked up as View, so this step fails only on absence, never on the view's class.
      id = R.id.searchIcon;
      View searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.searchSection;
      LinearLayout searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      id = R.id.searchState;
      TextView searchState = ViewBindings.findChildViewById(rootView, id);
      if (searchState == null) {
        break missingId;
      }

      id = R.id.tabCivil;
      TextView tabCivil = ViewBindings.findChildViewById(rootView, id);
      if (tabCivil == null) {
        break missingId;
      }

      id = R.id.tabCriminal;
      TextView tabCriminal = ViewBindings.findChildViewById(rootView, id);
      if (tabCriminal == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new ActivityCodesBinding((LinearLayout) rootView, catalogHeading, catalogList,
          catalogSection, catalogState, codeHeader, coverCount, coverDate, coverDivider, fullName,
          keywordInput, searchBar, searchClear, searchHeading, searchIcon, searchResultList,
          searchSection, searchState, tabCivil, tabCriminal, tabs);
    }
    // For example, if catalogHeading through searchHeading are found but searchIcon is not, id
    // holds R.id.searchIcon and getResourceName puts that resource's name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
