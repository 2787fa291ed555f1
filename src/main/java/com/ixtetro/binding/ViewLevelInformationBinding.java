/*
 * Abstract data-binding base for a level-information screen. It exposes the level icon, two layout
 * sections, a guideline, a level RecyclerView and the title. It declares setters for three
 * ObservableFloat values and a GamePointsViewItem, leaving storing and rebinding to a concrete
 * subclass. The static inflate methods create the binding from fragment_view_level_information;
 * the three-argument form uses DataBindingUtil's default component and delegates to the deprecated
 * overload.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.gamification.gamepoints.ui.factory.GamePointsViewItem;

public abstract class ViewLevelInformationBinding extends ViewDataBinding {

    public final ImageView levelIcon;

    public final ConstraintLayout layoutTop;

    public final ConstraintLayout layoutBottom;

    public final Guideline guideline;

    public final RecyclerView levelRecycler;

    public final TextView levelTitle;

    /**
     * This field and the two below hold the level, points and progress values, which the matching
     * abstract setters' implementations store.
     */
    protected androidx.databinding.ObservableFloat levelObservable;

    protected androidx.databinding.ObservableFloat pointsObservable;

    protected androidx.databinding.ObservableFloat progressObservable;

    /**
     * Holds the GamePointsViewItem given through setGamePoints.
     */
    protected GamePointsViewItem gamePointsHandler;

    protected ViewLevelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView levelIcon, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
                                          Guideline guideline, RecyclerView levelRecycler, TextView levelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.guideline = guideline;
        this.levelRecycler = levelRecycler;
        this.levelTitle = levelTitle;
    }

    public abstract void setLevel(androidx.databinding.ObservableFloat level);

    public abstract void setPoints(androidx.databinding.ObservableFloat points);

    public abstract void setProgress(androidx.databinding.ObservableFloat progress);

    public abstract void setGamePoints(GamePointsViewItem gamePoints);

    public static ViewLevelInformationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is whatever has been set on DataBindingUtil, and it can be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLevelInformationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it, cast to this type. attachToRoot decides whether the inflated view is
        // added to root.
        return inflateInternal(inflater, R.layout.fragment_view_level_information, root, attachToRoot, bindingComponent);
    }
}
