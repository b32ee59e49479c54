/*
 * Wraps the activity_code_article layout in a holder exposing its LinearLayout root and nineteen
 * child views by name, among them a CodeHeaderView, several TextViews and LinearLayouts named as
 * rows beside TextViews named as values. A holder comes from inflate, which builds the tree from
 * the layout and hands it to bind, or from bind called directly on an existing tree. bind resolves
 * the views one at a time in a fixed order and throws naming the first ID it cannot find, so every
 * public field of a returned holder is non-null. The fields are final and set once in the private
 * constructor.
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
import com.aldaro.rsshajal.widget.CodeHeaderView;

/**
 * Each public field holds the view found under the ID of the same name inside the root; the holder
 * keeps references only and adds no behaviour to the views.
 */
public final class ActivityCodeArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleLabel;

  @NonNull
  public final LinearLayout articleNav;

  @NonNull
  public final TextView articleNumber;

  @NonNull
  public final TextView articleState;

  @NonNull
  public final LinearLayout chapterRow;

  @NonNull
  public final TextView chapterValue;

  @NonNull
  public final CodeHeaderView codeHeader;

  @NonNull
  public final LinearLayout locationCard;

  @NonNull
  public final LinearLayout locationLines;

  /**
   * nextButton and prevButton are typed TextView, so the layout must declare them as TextView or a
   * subclass, otherwise the implicit cast at their lookup in bind fails.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout originalCard;

  @NonNull
  public final TextView originalText;

  @NonNull
  public final LinearLayout partRow;

  @NonNull
  public final TextView partValue;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final LinearLayout sectionRow;

  @NonNull
  public final TextView sectionValue;

  @NonNull
  public final LinearLayout subpartRow;

  @NonNull
  public final TextView subpartValue;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; the argument order must
   * match the parameter list, since many parameters share the type TextView or LinearLayout and a
   * swap would still compile.
   */
  private ActivityCodeArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleLabel, @NonNull LinearLayout articleNav,
      @NonNull TextView articleNumber, @NonNull TextView articleState,
      @NonNull LinearLayout chapterRow, @NonNull TextView chapterValue,
      @NonNull CodeHeaderView codeHeader, @NonNull LinearLayout locationCard,
      @NonNull LinearLayout locationLines, @NonNull TextView nextButton,
      @NonNull LinearLayout originalCard, @NonNull TextView originalText,
      @NonNull LinearLayout partRow, @NonNull TextView partValue, @NonNull TextView prevButton,
      @NonNull LinearLayout sectionRow, @NonNull TextView sectionValue,
      @NonNull LinearLayout subpartRow, @NonNull TextView subpartValue) {
    this.rootView = rootView;
    this.articleLabel = articleLabel;
    this.articleNav = articleNav;
    this.articleNumber = articleNumber;
    this.articleState = articleState;
    this.chapterRow = chapterRow;
    this.chapterValue = chapterValue;
    this.codeHeader = codeHeader;
    this.locationCard = locationCard;
    this.locationLines = locationLines;
    this.nextButton = nextButton;
    this.originalCard = originalCard;
    this.originalText = originalText;
    this.partRow = partRow;
    this.partValue = partValue;
    this.prevButton = prevButton;
    this.sectionRow = sectionRow;
    this.sectionValue = sectionValue;
    this.subpartRow = subpartRow;
    this.subpartValue = subpartValue;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout because bind casts it on success.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to produce layout params from.
   */
  @NonNull
  public static ActivityCodeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_code_article, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; only a full
    // pass reaches the return.
    missingId: {
      // id is assigned before every lookup so that on a break it still holds the ID that was
      // missing.
      id = R.id.articleLabel;
      TextView articleLabel = ViewBindings.findChildViewById(rootView, id);
      if (articleLabel == null) {
        break missingId;
      }

      id = R.id.articleNav;
      LinearLayout articleNav = ViewBindings.findChildViewById(rootView, id);
      if (articleNav == null) {
        break missingId;
      }

      id = R.id.articleNumber;
      TextView articleNumber = ViewBindings.findChildViewById(rootView, id);
      if (articleNumber == null) {
        break missingId;
      }

      id = R.id.articleState;
      TextView articleState = ViewBindings.findChildViewById(rootView, id);
      if (articleState == null) {
        break missingId;
      }

      id = R.id.chapterRow;
      LinearLayout chapterRow = ViewBindings.findChildViewById(rootView, id);
      if (chapterRow == null) {
        break missingId;
      }

      id = R.id.chapterValue;
      TextView chapterValue = ViewBindings.findChildViewById(rootView, id);
      if (chapterValue == null) {
        break missingId;
      }

      id = R.id.codeHeader;
      CodeHeaderView codeHeader = ViewBindings.findChildViewById(rootView, id);
      if (codeHeader == null) {
        break missingId;
      }

      id = R.id.locationCard;
      LinearLayout locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.locationLines;
      LinearLayout locationLines = ViewBindings.findChildViewById(rootView, id);
      if (locationLines == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.originalCard;
      LinearLayout originalCard = ViewBindings.findChildViewById(rootView, id);
      if (originalCard == null) {
        break missingId;
      }

      id = R.id.originalText;
      TextView originalText = ViewBindings.findChildViewById(rootView, id);
      if (originalText == null) {
        break missingId;
      }

      id = R.id.partRow;
      LinearLayout partRow = ViewBindings.findChildViewById(rootView, id);
      if (partRow == null) {
        break missingId;
      }

      id = R.id.partValue;
      TextView partValue = ViewBindings.findChildViewById(rootView, id);
      if (partValue == null) {
        break missingId;
      }

      id = R.id.prevButton;
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.sectionRow;
      LinearLayout sectionRow = ViewBindings.findChildViewById(rootView, id);
      if (sectionRow == null) {
        break missingId;
      }

      id = R.id.sectionValue;
      TextView sectionValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionValue == null) {
        break missingId;
      }

      id = R.id.subpartRow;
      LinearLayout subpartRow = ViewBindings.findChildViewById(rootView, id);
      if (subpartRow == null) {
        break missingId;
      }

      id = R.id.subpartValue;
      TextView subpartValue = ViewBindings.findChildViewById(rootView, id);
      if (subpartValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityCodeArticleBinding((LinearLayout) rootView, articleLabel, articleNav,
          articleNumber, articleState, chapterRow, chapterValue, codeHeader, locationCard,
          locationLines, nextButton, originalCard, originalText, partRow, partValue, prevButton,
          sectionRow, sectionValue, subpartRow, subpartValue);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the String
    // local can reuse the label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
