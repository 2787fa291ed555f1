package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.ChallengeFeedViewItem;

/**
 * Base binding for a challenge feed card with a title, thumbnail, nested list and footer actions.
 */
public abstract class ChallengeFeedBinding extends ViewDataBinding {

    protected ChallengeFeedViewItem mItem;

    public final ImageView bookmarkImage;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final ImageView shareImage;
    public final ImageView thumbImage;
    public final TextView titleText;

    /**
     * Parameter order differs from field order; views of the same type can be swapped without a
     * compile error, so keep callers aligned.
     */
    protected ChallengeFeedBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView bookmarkImage,
                                   TextView footerText, ConstraintLayout footerLayout,
                                   RecyclerView recyclerView, ImageView shareImage,
                                   ImageView thumbImage, ConstraintLayout rootLayout,
                                   TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkImage = bookmarkImage;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.shareImage = shareImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
    }

    /**
     * The setter name differs from the field name mItem; generated code calls it by this name.
     */
    public abstract void setChallengeItem(ChallengeFeedViewItem item);
}
