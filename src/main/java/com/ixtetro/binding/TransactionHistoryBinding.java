/*
 * Abstract binding base for a transaction-history screen. It holds fixed references to twelve
 * views, including the toolbar, close icon, item list, group and text views, plus the
 * TransactionHistoryViewModel bound to them. The constructor passes the binding component, root
 * and observed-field count to ViewDataBinding and stores each view. Subclasses implement
 * setTransactionItem. getTransactionItem only reads the protected field, so it returns whatever
 * the subclass last stored there, or null before any set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.transactionhistory.viewmodel.TransactionHistoryViewModel;

public abstract class TransactionHistoryBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store the view model that getTransactionItem
     * returns.
     */
    protected TransactionHistoryViewModel transactionItem;
    public final AppCompatImageView icon;
    public final ImageView logoImage;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    /**
     * A constraint Group, which lets a subclass or caller change the visibility of its member
     * views together.
     */
    public final Group itemsGroup;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView footerText;
    public final AppCompatTextView actionTextOne;
    public final AppCompatTextView actionTextTwo;
    public final Toolbar toolbar;

    protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView icon, ImageView logoImage,
                                        AppCompatImageView closeIcon, ConstraintLayout contentLayout,
                                        Group itemsGroup, RecyclerView itemsList,
                                        TextView titleText, AppCompatTextView subtitleText,
                                        TextView footerText, AppCompatTextView actionTextOne,
                                        AppCompatTextView actionTextTwo, Toolbar toolbar) {
        // The superclass constructor runs before any field is assigned, as Java requires; the
        // final view fields are then set once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.logoImage = logoImage;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.itemsGroup = itemsGroup;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionTextOne = actionTextOne;
        this.actionTextTwo = actionTextTwo;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide how a new view model marks the binding dirty and which views it updates.
     */
    public abstract void setTransactionItem(TransactionHistoryViewModel transactionItem);

    public TransactionHistoryViewModel getTransactionItem() {
        return transactionItem;
    }
}
