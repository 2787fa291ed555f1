/*
 * Abstract base for a badge popup exposing an image, three text views and a button, with a
 * PopupBadgeAchieved variable. setItem is abstract and getItem returns the protected badgeAchieved
 * field, so a subclass must store the value there for getItem to see it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.popactivity.model.PopupBadgeAchieved;

public abstract class PopupBadgeBinding2 extends ViewDataBinding {

    protected PopupBadgeAchieved badgeAchieved;

    public final TextView thirdTextView;

    public final AppCompatButton button;

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public abstract void setItem(PopupBadgeAchieved popupBadgeAchieved);

    public PopupBadgeAchieved getItem() {
        return badgeAchieved;
    }

    /**
     * The three text views map in argument order to first, second and third.
     */
    protected PopupBadgeBinding2(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, TextView textView3, AppCompatButton appCompatButton) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.button = appCompatButton;
    }
}
