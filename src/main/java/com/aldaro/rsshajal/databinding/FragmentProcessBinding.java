/*
 * Binds the process screen layout, whose root is a ScrollView, to thirty-two required child views
 * held in public final fields. inflate creates the tree from the layout resource and hands it to
 * bind, which resolves each id under the root one after another. bind stops at the first absent id
 * and throws through missingId. Three groups of five views follow an indexed pattern, circleN,
 * nameN and stepN for N from 0 to 4. They are kept as separate fields rather than arrays, so any
 * index-based access must be built by the caller.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

/**
 * Immutable once built: every field is final, and only bind can construct an instance, after all
 * thirty-two lookups have returned non-null views.
 */
public final class FragmentProcessBinding implements ViewBinding {
    private final ScrollView rootView;

    public final RecyclerView actionList;
    /**
     * circle0 to circle4 are five TextViews resolved from separate ids. Adding a sixth index means
     * a new id in the layout, a new field here, a constructor parameter and another lookup step in
     * bind.
     */
    public final TextView circle0;
    public final TextView circle1;
    public final TextView circle2;
    public final TextView circle3;
    public final TextView circle4;
    public final FrameLayout evidenceTip;
    public final RecyclerView flowRow;
    public final FrameLayout header;
    public final LinearLayout headerContent;
    public final TextView headerSubtitle;
    /**
     * name0 to name4 use the same index range, 0 to 4, as the circle and step groups. Nothing here
     * checks that the three groups line up by index; that pairing comes only from how callers use
     * them.
     */
    public final TextView name0;
    public final TextView name1;
    public final TextView name2;
    public final TextView name3;
    public final TextView name4;
    public final TextView nextButton;
    public final TextView phase;
    public final TextView prevButton;
    /**
     * progressLine is typed as plain View, so the layout may use any view class for it; callers
     * get only View methods unless they cast.
     */
    public final View progressLine;
    public final LinearLayout stageCard;
    /**
     * stageIcon is the only ImageView. The generic lookup result is cast at the assignment in
     * bind, so a layout element of another class under this id fails there with
     * ClassCastException.
     */
    public final ImageView stageIcon;
    public final LinearLayout stageSteps;
    public final TextView stageTitle;
    /**
     * step0 to step4 are LinearLayouts, not TextViews like their circle and name counterparts, so
     * their children are reachable through the ViewGroup API.
     */
    public final LinearLayout step0;
    public final LinearLayout step1;
    public final LinearLayout step2;
    public final LinearLayout step3;
    public final LinearLayout step4;
    public final TextView stepCount;
    public final LinearLayout timingRow;
    public final TextView timingText;

    /**
     * Takes thirty-three parameters: the root first, then the views in the same alphabetical order
     * as the fields. Seventeen of them are TextViews, so a reordered argument in bind would still
     * compile and quietly bind the wrong view.
     */
    private FragmentProcessBinding(
            ScrollView rootView,
            RecyclerView actionList,
            TextView circle0,
            TextView circle1,
            TextView circle2,
            TextView circle3,
            TextView circle4,
            FrameLayout evidenceTip,
            RecyclerView flowRow,
            FrameLayout header,
            LinearLayout headerContent,
            TextView headerSubtitle,
            TextView name0,
            TextView name1,
            TextView name2,
            TextView name3,
            TextView name4,
            TextView nextButton,
            TextView phase,
            TextView prevButton,
            View progressLine,
            LinearLayout stageCard,
            ImageView stageIcon,
            LinearLayout stageSteps,
            TextView stageTitle,
            LinearLayout step0,
            LinearLayout step1,
            LinearLayout step2,
            LinearLayout step3,
            LinearLayout step4,
            TextView stepCount,
            LinearLayout timingRow,
            TextView timingText
    ) {
        this.rootView = rootView;
        this.actionList = actionList;
        this.circle0 = circle0;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.evidenceTip = evidenceTip;
        this.flowRow = flowRow;
        this.header = header;
        this.headerContent = headerContent;
        this.headerSubtitle = headerSubtitle;
        this.name0 = name0;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.nextButton = nextButton;
        this.phase = phase;
        this.prevButton = prevButton;
        this.progressLine = progressLine;
        this.stageCard = stageCard;
        this.stageIcon = stageIcon;
        this.stageSteps = stageSteps;
        this.stageTitle = stageTitle;
        this.step0 = step0;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.stepCount = stepCount;
        this.timingRow = timingRow;
        this.timingText = timingText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the null-parent case never reaches addView.
     */
    @NonNull
    public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProcessBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // When a parent is given, it only informs the layout params of the root, because
        // attachToRoot is false. Attaching happens afterwards through addView, and passing
        // attachToParent true with a null parent makes that call throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the id checks run the same way whether or not the view
        // was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentProcessBinding bind(@NonNull View view) {
        // Lookups run in the same order as the fields, and the first null one ends the method. For
        // example, with circle2 absent from the layout, actionList, circle0 and circle1 resolve,
        // the fourth lookup returns null, and missingId throws, naming circle2 in the message.
        int id = R.id.actionList;
        RecyclerView actionList = ViewBindings.findChildViewById(view, id);
        if (actionList == null) {
            return missingId(view, id);
        }
        id = R.id.circle0;
        TextView circle0 = ViewBindings.findChildViewById(view, id);
        if (circle0 == null) {
            return missingId(view, id);
        }
        id = R.id.circle1;
        TextView circle1 = ViewBindings.findChildViewById(view, id);
        if (circle1 == null) {
            return missingId(view, id);
        }
        id = R.id.circle2;
        TextView circle2 = ViewBindings.findChildViewById(view, id);
        if (circle2 == null) {
            return missingId(view, id);
        }
        id = R.id.circle3;
        TextView circle3 = ViewBindings.findChildViewById(view, id);
        if (circle3 == null) {
            return missingId(view, id);
        }
        id = R.id.circle4;
        TextView circle4 = ViewBindings.findChildViewById(view, id);
        if (circle4 == null) {
            return missingId(view, id);
        }
        id = R.id.evidenceTip;
        FrameLayout evidenceTip = ViewBindings.findChildViewById(view, id);
        if (evidenceTip == null) {
            return missingId(view, id);
        }
        id = R.id.flowRow;
        RecyclerView flowRow = ViewBindings.findChildViewById(view, id);
        if (flowRow == null) {
            return missingId(view, id);
        }
        // header and headerContent are each looked up from the root rather than one inside the
        // other, so their nesting in the layout can change without changing this code.
        id = R.id.header;
        FrameLayout header = ViewBindings.findChildViewById(view, id);
        if (header == null) {
            return missingId(view, id);
        }
        id = R.id.headerContent;
        LinearLayout headerContent = ViewBindings.findChildViewById(view, id);
        if (headerContent == null) {
            return missingId(view, id);
        }
        id = R.id.headerSubtitle;
        TextView headerSubtitle = ViewBindings.findChildViewById(view, id);
        if (headerSubtitle == null) {
            return missingId(view, id);
        }
        id = R.id.name0;
        TextView name0 = ViewBindings.findChildViewById(view, id);
        if (name0 == null) {
            return missingId(view, id);
        }
        id = R.id.name1;
        TextView name1 = ViewBindings.findChildViewById(view, id);
        if (name1 == null) {
            return missingId(view, id);
        }
        id = R.id.name2;
        TextView name2 = ViewBindings.findChildViewById(view, id);
        if (name2 == null) {
            return missingId(view, id);
        }
        id = R.id.name3;
        TextView name3 = ViewBindings.findChildViewById(view, id);
        if (name3 == null) {
            return missingId(view, id);
        }
        id = R.id.name4;
        TextView name4 = ViewBindings.findChildViewById(view, id);
        if (name4 == null) {
            return missingId(view, id);
        }
        id = R.id.nextButton;
        TextView nextButton = ViewBindings.findChildViewById(view, id);
        if (nextButton == null) {
            return missingId(view, id);
        }
        id = R.id.phase;
        TextView phase = ViewBindings.findChildViewById(view, id);
        if (phase == null) {
            return missingId(view, id);
        }
        id = R.id.prevButton;
        TextView prevButton = ViewBindings.findChildViewById(view, id);
        if (prevButton == null) {
            return missingId(view, id);
        }
        // Looked up as View, so the assignment needs no narrowing cast, and any view class is
        // accepted under this id.
        id = R.id.progressLine;
        View progressLine = ViewBindings.findChildViewById(view, id);
        if (progressLine == null) {
            return missingId(view, id);
        }
        id = R.id.stageCard;
        LinearLayout stageCard = ViewBindings.findChildViewById(view, id);
        if (stageCard == null) {
            return missingId(view, id);
        }
        id = R.id.stageIcon;
        ImageView stageIcon = ViewBindings.findChildViewById(view, id);
        if (stageIcon == null) {
            return missingId(view, id);
        }
        id = R.id.stageSteps;
        LinearLayout stageSteps = ViewBindings.findChildViewById(view, id);
        if (stageSteps == null) {
            return missingId(view, id);
        }
        id = R.id.stageTitle;
        TextView stageTitle = ViewBindings.findChildViewById(view, id);
        if (stageTitle == null) {
            return missingId(view, id);
        }
        id = R.id.step0;
        LinearLayout step0 = ViewBindings.findChildViewById(view, id);
        if (step0 == null) {
            return missingId(view, id);
        }
        id = R.id.step1;
        LinearLayout step1 = ViewBindings.findChildViewById(view, id);
        if (step1 == null) {
            return missingId(view, id);
        }
        id = R.id.step2;
        LinearLayout step2 = ViewBindings.findChildViewById(view, id);
        if (step2 == null) {
            return missingId(view, id);
        }
        id = R.id.step3;
        LinearLayout step3 = ViewBindings.findChildViewById(view, id);
        if (step3 == null) {
            return missingId(view, id);
        }
        id = R.id.step4;
        LinearLayout step4 = ViewBindings.findChildViewById(view, id);
        if (step4 == null) {
            return missingId(view, id);
        }
        id = R.id.stepCount;
        TextView stepCount = ViewBindings.findChildViewById(view, id);
        if (stepCount == null) {
            return missingId(view, id);
        }
        id = R.id.timingRow;
        LinearLayout timingRow = ViewBindings.findChildViewById(view, id);
        if (timingRow == null) {
            return missingId(view, id);
        }
        id = R.id.timingText;
        TextView timingText = ViewBindings.findChildViewById(view, id);
        if (timingText == null) {
            return missingId(view, id);
        }
        // Casting the root to ScrollView throws ClassCastException if bind is given a view whose
        // own class is not ScrollView, even when every child lookup succeeded.
        return new FragmentProcessBinding(
                (ScrollView) view,
                actionList,
                circle0,
                circle1,
                circle2,
                circle3,
                circle4,
                evidenceTip,
                flowRow,
                header,
                headerContent,
                headerSubtitle,
                name0,
                name1,
                name2,
                name3,
                name4,
                nextButton,
                phase,
                prevButton,
                progressLine,
                stageCard,
                stageIcon,
                stageSteps,
                stageTitle,
                step0,
                step1,
                step2,
                step3,
                step4,
                stepCount,
                timingRow,
                timingText
        );
    }

    /**
     * Never returns normally; its return type lets each lookup failure be written as a return
     * statement. getResourceName yields the full name of the id, and the NullPointerException
     * carries it after the fixed message prefix.
     */
    private static FragmentProcessBinding missingId(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
