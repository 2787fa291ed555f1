/*
 * Abstract data-binding base for a subject list feed card. It stores the card, container, nested
 * RecyclerView and title view passed in by a subclass. It also holds the SubjectListFeedViewItem
 * in a protected field that getSubjectListItem returns, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.SubjectListFeedViewItem;
import com.google.android.material.card.MaterialCardView;

public abstract class SubjectListFeedBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ConstraintLayout container;
    public final RecyclerView subjectRecyclerView;
    protected SubjectListFeedViewItem subjectListItem;
    public final TextView titleText;

    /**
     * Views are stored by position, so a subclass must pass the card first and the title text
     * last.
     */
    protected SubjectListFeedBinding(Object object, View view, int i,
            MaterialCardView materialCardView, ConstraintLayout constraintLayout,
            RecyclerView recyclerView2, TextView textView) {
        super(object, view, i);
        this.cardView = materialCardView;
        this.container = constraintLayout;
        this.subjectRecyclerView = recyclerView2;
        this.titleText = textView;
    }

    public abstract void setSubjectListItem(SubjectListFeedViewItem subjectListFeedViewItem);

    public SubjectListFeedViewItem getSubjectListItem() {
        return subjectListItem;
    }
}
