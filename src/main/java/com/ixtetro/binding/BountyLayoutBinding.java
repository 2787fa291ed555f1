/*
 * Holds typed references to the views of a bounty screen layout and one bindable BountyViewModel
 * variable, as the abstract base of a Data Binding class. A generated subclass locates the views
 * and hands them to the constructor, which stores each in a final public field. That subclass also
 * implements setBounty to store the model and schedule a rebind. Callers read views from the
 * fields and the current model through getBounty; the base class itself computes no view state.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.bounty.viewmodel2.BountyViewModel;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends ViewDataBinding, so rebinding, lifecycle handling and the root view come from the
 * library; this class only adds the view fields and the bounty accessor pair.
 */
public abstract class BountyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * The four cards are separate fields rather than an array, so code that treats them alike has
     * to name each one.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardFour;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabs;

    /**
     * Fourteen text views are held individually; nothing here writes text into them, so any text
     * comes from the subclass's bindings or from caller code.
     */
    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    @NonNull
    public final AppCompatTextView textEight;

    @NonNull
    public final AppCompatTextView textNine;

    @NonNull
    public final AppCompatTextView textTen;

    @NonNull
    public final AppCompatTextView textEleven;

    @NonNull
    public final AppCompatTextView textTwelve;

    @NonNull
    public final AppCompatTextView textThirteen;

    @NonNull
    public final AppCompatTextView textFourteen;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CircleImageView profileImageOne;

    @NonNull
    public final CircleImageView profileImageTwo;

    @NonNull
    public final CircleImageView profileImageThree;

    @Bindable
    protected BountyViewModel bounty;

    /**
     * The argument order must match the generated subclass's call exactly, since many parameters
     * share a type and a swap would compile but wire the wrong view to a field.
     */
    protected BountyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView imageBack, AppCompatButton submitButton, CardView cardOne,
                                  CardView cardTwo, CardView cardThree, CardView cardFour, ConstraintLayout rootLayout
            , AppCompatEditText searchInput, FrameLayout frameContainer, ImageView imageBadge,
                                  ConstraintLayout contentLayout, TabLayout tabs,
                                  AppCompatTextView textOne, AppCompatTextView textTwo,
                                  AppCompatTextView textThree, AppCompatTextView textFour,
                                  AppCompatTextView textFive, AppCompatTextView textSix,
                                  AppCompatTextView textSeven, AppCompatTextView textEight,
                                  AppCompatTextView textNine, AppCompatTextView textTen,
                                  AppCompatTextView textEleven, AppCompatTextView textTwelve,
                                  AppCompatTextView textThirteen, AppCompatTextView textFourteen,
                                  Toolbar toolbar, CircleImageView profileImageOne,
                                  CircleImageView profileImageTwo,
                                  CircleImageView profileImageThree) {
        // Passes the binding component, root view and count of observed local fields to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.submitButton = submitButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.frameContainer = frameContainer;
        this.imageBadge = imageBadge;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.toolbar = toolbar;
        this.profileImageOne = profileImageOne;
        this.profileImageTwo = profileImageTwo;
        this.profileImageThree = profileImageThree;
    }

    /**
     * Implemented by the generated subclass; the annotation allows a null model.
     */
    public abstract void setBounty(@Nullable BountyViewModel bounty);

    /**
     * Returns the model last stored by setBounty, or null before any set.
     */
    public BountyViewModel getBounty() {
        return bounty;
    }
}
