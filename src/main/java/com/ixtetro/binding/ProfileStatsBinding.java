/*
 * Abstract holder for a profile stats card made of top and bottom constraint layouts, a card, a
 * divider, a stats row, four images and five texts. It has no model field and no bind method.
 * Whatever fills these views does so through the public fields or through subclass code.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileStatsBinding extends ViewDataBinding {

    public final ConstraintLayout layoutBottom;
    public final CardView cardView;
    public final View divider;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ConstraintLayout layoutTop;
    public final LinearLayout layoutStats;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    /**
     * Subclasses must follow this parameter order. The stats row sits between imageView2 and
     * imageView3, so the four images are not contiguous. The five texts are contiguous, and any
     * two of them can be swapped without a compile error.
     */
    protected ProfileStatsBinding(Object _bindingComponent, View root, int _localFieldCount,
                                  ConstraintLayout layoutTop,
                                  ConstraintLayout layoutBottom,
                                  CardView cardView,
                                  View divider,
                                  ImageView imageView1,
                                  ImageView imageView2,
                                  LinearLayout layoutStats,
                                  ImageView imageView3,
                                  ImageView imageView4,
                                  TextView textView1,
                                  TextView textView2,
                                  TextView textView3,
                                  TextView textView4,
                                  TextView textView5) {
        // Fields are assigned in parameter order, and each final field must get exactly one
        // assignment here.
        super(_bindingComponent, root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.cardView = cardView;
        this.divider = divider;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layoutStats = layoutStats;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
