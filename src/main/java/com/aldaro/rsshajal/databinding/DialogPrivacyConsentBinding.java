/*
 * Binds the privacy consent dialog layout to typed references: inflate turns the layout resource
 * into a LinearLayout tree, then bind looks up four required TextViews inside it and stores them
 * with the root in an immutable holder. Both inflate overloads end in bind, so every route runs
 * the same checks. The first absent view stops binding with a NullPointerException that names its
 * resource id, so no holder with null fields is ever returned.
 */
package com.aldaro.rsshajal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldaro.rsshajal.R;

/**
 * Instances exist only through bind, since the constructor is private, so all four public fields
 * are non-null once a caller holds one.
 */
public final class DialogPrivacyConsentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView agreeButton;
    public final TextView agreementLink;
    public final TextView disagreeButton;
    public final TextView privacyLink;

    private DialogPrivacyConsentBinding(
            LinearLayout rootView,
            TextView agreeButton,
            TextView agreementLink,
            TextView disagreeButton,
            TextView privacyLink
    ) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.agreementLink = agreementLink;
        this.disagreeButton = disagreeButton;
        this.privacyLink = privacyLink;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static DialogPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyConsentBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false for attaching: the parent only supplies layout params here, and the
        // explicit addView below does the attaching. That call requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyConsentBinding bind(@NonNull View view) {
        int id = R.id.agreeButton;
        TextView agreeButton = ViewBindings.findChildViewById(view, id);
        if (agreeButton == null) {
            return missingId(view, id);
        }
        id = R.id.agreementLink;
        TextView agreementLink = ViewBindings.findChildViewById(view, id);
        if (agreementLink == null) {
            return missingId(view, id);
        }
        id = R.id.disagreeButton;
        TextView disagreeButton = ViewBindings.findChildViewById(view, id);
        if (disagreeButton == null) {
            return missingId(view, id);
        }
        id = R.id.privacyLink;
        TextView privacyLink = ViewBindings.findChildViewById(view, id);
        if (privacyLink == null) {
            return missingId(view, id);
        }
        return new DialogPrivacyConsentBinding(
                (LinearLayout) view,
                agreeButton,
                agreementLink,
                disagreeButton,
                privacyLink
        );
    }

    private static DialogPrivacyConsentBinding missingId(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
