/*
 * Abstract base holding the views of a user list layout: a title, subtitle, avatar, badge text,
 * the root layout and two recycler views. The constructor passes the component, root and local
 * field count to ViewDataBinding and stores each view in a public final field, so callers reach
 * the views directly.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The two RecyclerView parameters share a type, so swapping recyclerView and
     * secondRecyclerView at the call site compiles and crosses the two lists; the same holds for
     * titleText and subtitleText.
     */
    protected UserListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView titleText
            , @NonNull CircleImageView avatarImage
            , @NonNull RecyclerView recyclerView
            , @NonNull ConstraintLayout rootLayout
            , @NonNull RecyclerView secondRecyclerView
            , @NonNull AppCompatTextView badgeText
            , @NonNull TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
    }
}
