/*
 * Abstract base for a binding that shows one DoubtPackageInfo. A subclass constructor hands in the
 * card, the container and four text views. The bound item lives in a protected field that subclass
 * setItem implementations fill and that getItem reads back.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.payment.entities.DoubtPackageInfo;

public abstract class DoubtPackageBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView durationView;
    protected DoubtPackageInfo doubtPackageInfo;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * getItem returns only what an implementation stores in doubtPackageInfo; until then it is
     * null.
     */
    public abstract void setItem(DoubtPackageInfo doubtPackageInfo);

    public DoubtPackageInfo getItem() {
        return doubtPackageInfo;
    }

    protected DoubtPackageBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView2, ConstraintLayout containerLayout2, AppCompatTextView titleView2, AppCompatTextView subtitleView2, AppCompatTextView priceView2, AppCompatTextView durationView2) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView2;
        this.containerLayout = containerLayout2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.priceView = priceView2;
        this.durationView = durationView2;
    }
}
