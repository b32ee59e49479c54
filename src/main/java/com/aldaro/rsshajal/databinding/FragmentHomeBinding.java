/*
 * Holds typed references to the thirteen required views of the home screen layout, whose root is a
 * ScrollView. inflate creates the view tree, optionally adds it to a parent, and delegates to
 * bind. bind resolves each id under that root in alphabetical field order, and the first null
 * lookup ends in missingId throwing a NullPointerException with the resource name of that id.
 * Callers then read the public final fields and getRoot directly; nothing here changes state after
 * construction.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the View of ViewBinding
     * to ScrollView, so callers need no cast.
     */
    private final ScrollView rootView;

    /**
     * The three RecyclerView fields are handed out exactly as found; this holder attaches no
     * adapter or layout manager to them.
     */
    public final RecyclerView caseCardList;
    public final RecyclerView categoryList;
    public final LinearLayout categoryPanel;
    public final TextView chooseButton;
    public final FrameLayout consultBanner;
    public final TextView consultButton;
    public final FrameLayout hero;
    public final LinearLayout heroContent;
    public final TextView processButton;
    public final TextView processMore;
    public final RecyclerView processStepList;
    public final TextView recommendState;
    public final TextView studyButton;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so each
     * field of a constructed instance refers to a view inside the tree of rootView.
     */
    private FragmentHomeBinding(
            ScrollView rootView,
            RecyclerView caseCardList,
            RecyclerView categoryList,
            LinearLayout categoryPanel,
            TextView chooseButton,
            FrameLayout consultBanner,
            TextView consultButton,
            FrameLayout hero,
            LinearLayout heroContent,
            TextView processButton,
            TextView processMore,
            RecyclerView processStepList,
            TextView recommendState,
            TextView studyButton
    ) {
        this.rootView = rootView;
        this.caseCardList = caseCardList;
        this.categoryList = categoryList;
        this.categoryPanel = categoryPanel;
        this.chooseButton = chooseButton;
        this.consultBanner = consultBanner;
        this.consultButton = consultButton;
        this.hero = hero;
        this.heroContent = heroContent;
        this.processButton = processButton;
        this.processMore = processMore;
        this.processStepList = processStepList;
        this.recommendState = recommendState;
        this.studyButton = studyButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment; the returned root is not attached to
     * anything until the caller adds it.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view that carries these ids, not only one produced by inflate.
     * The search covers the descendants of view, and the final cast expects view itself to be a
     * ScrollView.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        int id = R.id.caseCardList;
        RecyclerView caseCardList = ViewBindings.findChildViewById(view, id);
        if (caseCardList == null) {
            return missingId(view, id);
        }
        id = R.id.categoryList;
        RecyclerView categoryList = ViewBindings.findChildViewById(view, id);
        if (categoryList == null) {
            return missingId(view, id);
        }
        id = R.id.categoryPanel;
        LinearLayout categoryPanel = ViewBindings.findChildViewById(view, id);
        if (categoryPanel == null) {
            return missingId(view, id);
        }
        id = R.id.chooseButton;
        TextView chooseButton = ViewBindings.findChildViewById(view, id);
        if (chooseButton == null) {
            return missingId(view, id);
        }
        id = R.id.consultBanner;
        FrameLayout consultBanner = ViewBindings.findChildViewById(view, id);
        if (consultBanner == null) {
            return missingId(view, id);
        }
        id = R.id.consultButton;
        TextView consultButton = ViewBindings.findChildViewById(view, id);
        if (consultButton == null) {
            return missingId(view, id);
        }
        // hero and heroContent are each looked up from the same root, so a heroContent nested
        // inside hero is found just as well as one placed beside it.
        id = R.id.hero;
        FrameLayout hero = ViewBindings.findChildViewById(view, id);
        if (hero == null) {
            return missingId(view, id);
        }
        id = R.id.heroContent;
        LinearLayout heroContent = ViewBindings.findChildViewById(view, id);
        if (heroContent == null) {
            return missingId(view, id);
        }
        id = R.id.processButton;
        TextView processButton = ViewBindings.findChildViewById(view, id);
        if (processButton == null) {
            return missingId(view, id);
        }
        id = R.id.processMore;
        TextView processMore = ViewBindings.findChildViewById(view, id);
        if (processMore == null) {
            return missingId(view, id);
        }
        id = R.id.processStepList;
        RecyclerView processStepList = ViewBindings.findChildViewById(view, id);
        if (processStepList == null) {
            return missingId(view, id);
        }
        id = R.id.recommendState;
        TextView recommendState = ViewBindings.findChildViewById(view, id);
        if (recommendState == null) {
            return missingId(view, id);
        }
        id = R.id.studyButton;
        TextView studyButton = ViewBindings.findChildViewById(view, id);
        if (studyButton == null) {
            return missingId(view, id);
        }
        // Argument order must match the constructor parameter list exactly. Neighbouring
        // parameters often share a type, such as the TextViews, so a swap would still compile but
        // bind the wrong view.
        return new FragmentHomeBinding(
                (ScrollView) view,
                caseCardList,
                categoryList,
                categoryPanel,
                chooseButton,
                consultBanner,
                consultButton,
                hero,
                heroContent,
                processButton,
                processMore,
                processStepList,
                recommendState,
                studyButton
        );
    }

    /**
     * Shared failure path for all thirteen lookups. It resolves the numeric id to its resource
     * name for the message and throws NullPointerException, so binding fails fast at the first
     * missing view.
     */
    private static FragmentHomeBinding missingId(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
