/*
 * Abstract base for an activity list item exposing an image, two text views and a container, plus
 * a MyActivitiesItems variable. getItem only returns the protected field; filling it is left to a
 * subclass's setItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.myActivity.MyActivitiesItems;

public abstract class MyActivitiesItemBinding2 extends ViewDataBinding {

    protected MyActivitiesItems item;

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final ConstraintLayout constraintLayout;

    public abstract void setItem(MyActivitiesItems myActivitiesItems);

    /**
     * Text views are assigned in argument order, the first to firstTextView and the second to
     * secondTextView.
     */
    protected MyActivitiesItemBinding2(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.constraintLayout = constraintLayout;
    }

    public MyActivitiesItems getItem() {
        return item;
    }
}
