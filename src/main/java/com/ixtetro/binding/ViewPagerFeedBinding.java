/*
 * Holds typed references to a pager feed card: an image, a CircleIndicator2 page indicator, a
 * RecyclerView for course videos, two text views, a linear layout, a CardView and the root
 * ConstraintLayout. It also holds the ViewPagerFeedViewItem that a subclass binds. The item is
 * stored in viewPagerItem through the abstract setItem and returned by getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.ViewPagerFeedViewItem;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ViewPagerFeedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircleIndicator2 pageIndicator;

    @NonNull
    public final RecyclerView courseVideoRecyclerView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Backs setItem and getItem despite the different names; null until setItem runs in a
     * subclass.
     */
    protected ViewPagerFeedViewItem viewPagerItem;

    /**
     * Arguments are stored positionally, and the two TextViews share a type, so swapping firstText
     * and secondText would still compile.
     */
    protected ViewPagerFeedBinding(Object bindingComponent, View root,
                                   int localFieldCount,
                                   ImageView imageView,
                                   CircleIndicator2 pageIndicator,
                                   RecyclerView courseVideoRecyclerView,
                                   LinearLayout layout,
                                   TextView firstText,
                                   TextView secondText,
                                   CardView cardView,
                                   ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.pageIndicator = pageIndicator;
        this.courseVideoRecyclerView = courseVideoRecyclerView;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }

    /**
     * Nullable input; an implementation has to cope with an empty pager card.
     */
    public abstract void setItem(@Nullable ViewPagerFeedViewItem viewPagerItem);

    /**
     * Returns viewPagerItem directly, without copying it.
     */
    public ViewPagerFeedViewItem getItem() {
        return viewPagerItem;
    }
}
