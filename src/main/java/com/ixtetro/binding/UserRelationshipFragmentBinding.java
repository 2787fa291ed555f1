/*
 * View binding, with no data binding, for the user-relationship fragment layout. inflate inflates
 * the layout and passes its root to bind. bind looks up the progress bar, the user list and the
 * title by ID and wraps them with the root, throwing a NullPointerException that names the first
 * ID it could not find. No state exists beyond the four final view references.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.razorpay.R;

public final class UserRelationshipFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView rvUsers;
    public final TextView titleView;

    private UserRelationshipFragmentBinding(FrameLayout rootView2, ProgressBar progressBar2, RecyclerView rvUsers2, TextView titleView2) {
        this.rootView = rootView2;
        this.progressBar = progressBar2;
        this.rvUsers = rvUsers2;
        this.titleView = titleView2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static UserRelationshipFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is always the inflated view, then adds
        // it manually; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.ixtetro.R.layout.fragment_user_relationship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserRelationshipFragmentBinding bind(View rootView2) {
        // id always holds the ID being looked up, so the exception names the view that was
        // missing. The progress bar ID comes from the imported R class, while the other two come
        // from com.ixtetro.R.
        int id = R.id.progressBar;
        ProgressBar progressBar2 = (ProgressBar) rootView2.findViewById(R.id.progressBar);
        if (progressBar2 != null) {
            id = com.ixtetro.R.id.rvUsers;
            RecyclerView rvUsers2 = (RecyclerView) rootView2.findViewById(com.ixtetro.R.id.rvUsers);
            if (rvUsers2 != null) {
                id = com.ixtetro.R.id.titleView;
                TextView titleView2 = (TextView) rootView2.findViewById(com.ixtetro.R.id.titleView);
                if (titleView2 != null) {
                    // The root is cast to FrameLayout, so a layout with another root type throws
                    // ClassCastException here.
                    return new UserRelationshipFragmentBinding((FrameLayout) rootView2, progressBar2, rvUsers2, titleView2);
                }
            }
        }
        // getResourceName gives the full name in "package:type/entry" form, for example the id
        // entry rvUsers with its package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
