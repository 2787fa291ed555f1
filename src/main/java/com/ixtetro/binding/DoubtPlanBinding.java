/*
 * Abstract data-binding holder for a screen built from a toolbar, a scroll view, three recycler
 * lists, a progress bar, a card, a frame container and many text, image and plain views, plus a
 * DoubtPlanData model field. The constructor takes every view in one fixed parameter order and
 * stores each in a final public field. A subclass implements bind to write a plan into them.
 * Callers reach the views straight through these fields, so renaming or retyping one changes what
 * calling code compiles against.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.doubtplan.DoubtPlanData;

public abstract class DoubtPlanBinding extends ViewDataBinding {

    /**
     * Typed as the AppCompat image view, so callers get its methods without a cast; the view the
     * subclass passes must be of that class or a subclass of it.
     */
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final TextView titleView;
    public final Button actionButton;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameContainer;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    /**
     * Three separate list fields; each shows no rows until calling code gives it an adapter and a
     * layout manager.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final Toolbar toolbar;
    /**
     * The five plain View fields carry no widget type, so only View methods such as visibility are
     * reachable without a cast.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    /**
     * The constructor does not assign this, so it stays null until subclass code sets it.
     */
    protected DoubtPlanData doubtPlan;

    /**
     * The AppCompat-typed text fields and the plain TextView ones are kept apart. The declared
     * type is what callers see, so moving a view from one kind to the other means changing both
     * the field and its constructor parameter.
     */
    public final AppCompatTextView titleView2;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final TextView textView1;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView10;
    public final TextView textView11;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final ImageView imageView1;
    public final ImageView imageView2;

    /**
     * Parameter order differs from both the field declaration order and the assignment order, and
     * it is the order subclasses must pass views in. Many neighbouring parameters share a type, so
     * a swap can compile and wire the wrong view. For example, textView3 and textView4 are both
     * TextView and can be exchanged silently. An AppCompatTextView passed into a TextView slot
     * also compiles, while a plain TextView passed into the textView2 slot does not.
     */
    protected DoubtPlanBinding(Object _bindingComponent, View root, int _localFieldCount,
                               androidx.appcompat.widget.AppCompatImageView backButton,
                               TextView titleView,
                               Button actionButton,
                               CardView cardView,
                               FrameLayout frameContainer,
                               ImageView imageView1,
                               ImageView imageView2,
                               ConstraintLayout contentLayout,
                               NestedScrollView scrollView,
                               ProgressBar progressBar,
                               RecyclerView recyclerView1,
                               RecyclerView recyclerView2,
                               RecyclerView recyclerView3,
                               TextView textView1,
                               androidx.appcompat.widget.AppCompatTextView textView2,
                               TextView textView3,
                               TextView textView4,
                               TextView textView5,
                               TextView textView6,
                               androidx.appcompat.widget.AppCompatTextView textView7,
                               androidx.appcompat.widget.AppCompatTextView textView8,
                               androidx.appcompat.widget.AppCompatTextView textView9,
                               TextView textView10,
                               TextView textView11,
                               TextView textView12,
                               TextView textView13,
                               TextView textView14,
                               androidx.appcompat.widget.AppCompatTextView textView15,
                               androidx.appcompat.widget.AppCompatTextView textView16,
                               androidx.appcompat.widget.AppCompatTextView textView17,
                               androidx.appcompat.widget.AppCompatTextView textView18,
                               androidx.appcompat.widget.AppCompatTextView textView19,
                               androidx.appcompat.widget.AppCompatTextView textView20,
                               androidx.appcompat.widget.AppCompatTextView textView21,
                               TextView textView22,
                               TextView textView23,
                               androidx.appcompat.widget.Toolbar toolbar,
                               androidx.appcompat.widget.AppCompatTextView titleView2,
                               View view1,
                               View view2,
                               View view3,
                               View view4,
                               View view5) {
        // The parent gets only the component, root and local field count; Java needs this call
        // before any field is assigned.
        super(_bindingComponent, root, _localFieldCount);
        // Every final field must be assigned exactly once in this constructor or compilation
        // fails, so adding a view means adding a field, a parameter and an assignment together.
        this.backButton = backButton;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.textView2 = textView2;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.toolbar = toolbar;
        this.titleView2 = titleView2;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Implemented by the subclass; the annotation allows null, so the implementation has to cope
     * with a missing plan.
     */
    public abstract void bind(@Nullable DoubtPlanData doubtPlan);
}
