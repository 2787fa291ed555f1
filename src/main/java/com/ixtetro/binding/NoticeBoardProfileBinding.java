/*
 * View binding for the notice board profile layout. bind checks that the root holds the notice
 * RecyclerView and the title text view, and inflate creates the layout and then binds it. getRoot
 * returns the root ConstraintLayout.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class NoticeBoardProfileBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final RecyclerView noticeList;
    public final AppCompatTextView noticeTitle;

    private NoticeBoardProfileBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView,
            AppCompatTextView textView) {
        this.rootLayout = constraintLayout;
        this.noticeList = recyclerView;
        this.noticeTitle = textView;
    }

    public static NoticeBoardProfileBinding bind(View view) {
        // id always names the lookup in progress, so the exception message reports the first view
        // that was not found.
        int id = R.id.rv_notices;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_notices);
        if (recyclerView != null) {
            id = 2131365701;
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(2131365701);
            if (textView != null) {
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new NoticeBoardProfileBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NoticeBoardProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the caller choose
        // whether to attach; viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_notice_board_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
