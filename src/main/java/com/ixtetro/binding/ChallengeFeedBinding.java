/*
 * Abstract binding base for a challenge feed item, holding its bookmark and share icons, footer
 * text, an options RecyclerView, a view-solution control built from a layout with an arrow and
 * text, and the bound ChallengeFeedViewItem. A subclass implements setChallengeItem, and
 * getChallengeItem returns the protected mItem field as a subclass last wrote it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.ChallengeFeedViewItem;

public abstract class ChallengeFeedBinding extends ViewDataBinding {

    protected ChallengeFeedViewItem mItem;

    public final ImageView bookmarkImage;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final RecyclerView optionsList;
    public final ConstraintLayout viewSolutionButton;
    public final ImageView shareImage;
    public final ImageView solutionButtonArrow;
    public final TextView solutionButtonText;

    /**
     * Constructor order differs from field order: footerText comes before rootLayout, and the
     * solution arrow comes before viewSolutionButton, so callers must pass views in this
     * signature's order.
     */
    protected ChallengeFeedBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView bookmarkImage,
                                   TextView footerText, ConstraintLayout rootLayout,
                                   RecyclerView optionsList, ImageView shareImage,
                                   ImageView solutionButtonArrow, ConstraintLayout viewSolutionButton,
                                   TextView solutionButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkImage = bookmarkImage;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
        this.optionsList = optionsList;
        this.viewSolutionButton = viewSolutionButton;
        this.shareImage = shareImage;
        this.solutionButtonArrow = solutionButtonArrow;
        this.solutionButtonText = solutionButtonText;
    }

    public abstract void setChallengeItem(ChallengeFeedViewItem item);

    public ChallengeFeedViewItem getChallengeItem() {
        return mItem;
    }
}
