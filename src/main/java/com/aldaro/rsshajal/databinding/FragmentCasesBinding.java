/*
 * Inflates the cases screen layout and resolves nine required child views into public final fields
 * beside its LinearLayout root. These include a custom hero widget, two RecyclerViews and a bare
 * View. Both inflate overloads funnel into bind, which checks each id in a fixed order and stops
 * at the first one that is absent. missingId then throws instead of returning, so a partly filled
 * binding never reaches the caller.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;
import com.aldaro.rsshajal.widget.CaseHeroView;

public final class FragmentCasesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CaseHeroView caseHero;
    public final RecyclerView caseList;
    public final TextView count;
    public final RecyclerView filterList;
    public final TextView listState;
    public final FrameLayout searchBox;
    public final TextView searchButton;
    public final TextView searchHint;
    /**
     * Typed as plain View, so the layout may use any view class for this id without changing this
     * holder.
     */
    public final View searchIcon;

    private FragmentCasesBinding(
            LinearLayout rootView,
            CaseHeroView caseHero,
            RecyclerView caseList,
            TextView count,
            RecyclerView filterList,
            TextView listState,
            FrameLayout searchBox,
            TextView searchButton,
            TextView searchHint,
            View searchIcon
    ) {
        this.rootView = rootView;
        this.caseHero = caseHero;
        this.caseList = caseList;
        this.count = count;
        this.filterList = filterList;
        this.listState = listState;
        this.searchBox = searchBox;
        this.searchButton = searchButton;
        this.searchHint = searchHint;
        this.searchIcon = searchIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCasesBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent with attachToRoot false still lets the inflater build layout
        // params for the root from parent, when parent is non-null.
        View root = inflater.inflate(R.layout.fragment_cases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCasesBinding bind(@NonNull View view) {
        // One id variable is reused across the lookups, so each failure branch hands missingId the
        // exact id that was not found. For example, if the layout lacks caseList, caseHero
        // resolves, the second lookup returns null, and the message ends with the resource name in
        // the form package:id/caseList.
        int id = R.id.caseHero;
        CaseHeroView caseHero = ViewBindings.findChildViewById(view, id);
        if (caseHero == null) {
            return missingId(view, id);
        }
        id = R.id.caseList;
        RecyclerView caseList = ViewBindings.findChildViewById(view, id);
        if (caseList == null) {
            return missingId(view, id);
        }
        id = R.id.count;
        TextView count = ViewBindings.findChildViewById(view, id);
        if (count == null) {
            return missingId(view, id);
        }
        id = R.id.filterList;
        RecyclerView filterList = ViewBindings.findChildViewById(view, id);
        if (filterList == null) {
            return missingId(view, id);
        }
        id = R.id.listState;
        TextView listState = ViewBindings.findChildViewById(view, id);
        if (listState == null) {
            return missingId(view, id);
        }
        id = R.id.searchBox;
        FrameLayout searchBox = ViewBindings.findChildViewById(view, id);
        if (searchBox == null) {
            return missingId(view, id);
        }
        id = R.id.searchButton;
        TextView searchButton = ViewBindings.findChildViewById(view, id);
        if (searchButton == null) {
            return missingId(view, id);
        }
        id = R.id.searchHint;
        TextView searchHint = ViewBindings.findChildViewById(view, id);
        if (searchHint == null) {
            return missingId(view, id);
        }
        id = R.id.searchIcon;
        View searchIcon = ViewBindings.findChildViewById(view, id);
        if (searchIcon == null) {
            return missingId(view, id);
        }
        // The unchecked cast throws ClassCastException if the bound view itself is not a
        // LinearLayout, which ties this class to the root element type of the layout.
        return new FragmentCasesBinding(
                (LinearLayout) view,
                caseHero,
                caseList,
                count,
                filterList,
                listState,
                searchBox,
                searchButton,
                searchHint,
                searchIcon
        );
    }

    /**
     * Declared to return the binding type only so callers can write return missingId(...). It
     * never returns: getResourceName resolves the id to its full name, and the method then always
     * throws.
     */
    private static FragmentCasesBinding missingId(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
