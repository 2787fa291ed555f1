/*
 * Declares the abstract binding for a main screen made of a toolbar with search input, title,
 * subtitle, logo and icons, plus a tab bar, a view pager, bottom navigation and a card. Concrete
 * subclasses pass every view to the constructor, which stores them in public final fields so
 * callers reach the views directly. The one bound value is a LoadingState held in item, which only
 * subclasses write through setItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtetro.feed.viewholder.LoadingState;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * A subclass supplies the views in the exact parameter order of the constructor; two views of the
 * same type, such as backIcon and closeIcon, are told apart only by their position.
 */
public abstract class MainActivityBinding2 extends ViewDataBinding {
    
    public final CardView cardView;
    
    public final BottomNavigationView bottomNavigation;
    
    public final AppCompatImageView backIcon;
    
    public final AppCompatImageView closeIcon;
    
    public final EditText searchInput;
    
    public final Group groupContainer;
    
    public final ImageView logoImage;
    
    public final TabLayout tabLayout;
    
    public final TextView titleText;
    
    public final AppCompatTextView subtitleText;
    
    public final Toolbar toolbar;
    
    public final ViewPager viewPager;
    
    /**
     * Stays null until a subclass's setItem assigns it, so getItem returns null before the first
     * call.
     */
    protected LoadingState item;
    
    protected MainActivityBinding2(Object bindingComponent, View root, int localFieldCount, CardView cardView,
                                   BottomNavigationView bottomNavigation, AppCompatImageView backIcon,
                                   AppCompatImageView closeIcon, EditText searchInput, Group groupContainer, ImageView logoImage,
                                   TabLayout tabLayout, TextView titleText, AppCompatTextView subtitleText, Toolbar toolbar, ViewPager
                                           viewPager) {
        // localFieldCount is passed on so the base class can size its tracking of observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.bottomNavigation = bottomNavigation;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.searchInput = searchInput;
        this.groupContainer = groupContainer;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }


    /**
     * Each subclass decides whether setting the item only stores it or also schedules a rebind.
     */
    public abstract void setItem(LoadingState Item);

    public LoadingState getItem() {
        return item;
    }
}
