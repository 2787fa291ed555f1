/*
 * Wraps a filter-selection row: inflate builds the layout and hands it to bind, which looks up the
 * check icon and the label by ID and keeps them together with the root. No data is bound here;
 * callers set the views themselves.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class ItemFilterSelectionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final AppCompatTextView labelText;

    private ItemFilterSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkIcon,
            @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind works on the new view itself. Passing
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each lookup jump out early; id keeps the last ID tried, so the
        // error names the view that was missing.
        missingId:
        {
            id = R.id.iv_check;
            AppCompatImageView checkIcon = rootView.findViewById(R.id.iv_check);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView labelText = rootView.findViewById(R.id.tv_label);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ItemFilterSelectionBinding((ConstraintLayout) rootView, checkIcon, labelText);
        }
        // If tv_label is absent, id equals R.id.tv_label and the message ends with that view's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
