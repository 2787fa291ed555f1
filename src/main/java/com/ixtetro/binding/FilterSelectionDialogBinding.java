/*
 * Holds the root constraint layout and the RecyclerView of the filter selection dialog layout.
 * inflate creates the views, and bind looks up the list and fails at once when it is absent.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class FilterSelectionDialogBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvFilterSelection;

    private FilterSelectionDialogBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.rvFilterSelection = recyclerView;
    }

    public static FilterSelectionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards; when attachToParent is
        // true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_filter_selection_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FilterSelectionDialogBinding bind(View view) {
        // The root view must be a ConstraintLayout, or the cast below throws.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_filter_selection);
        if (recyclerView != null) {
            return new FilterSelectionDialogBinding((ConstraintLayout) view, recyclerView);
        }
        // The message names the missing id by its resource name, so a layout without the list
        // fails at bind time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_filter_selection)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
