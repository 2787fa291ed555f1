/*
 * Abstract base for a topic feed item exposing a barrier, two constraint layouts, a card, two
 * images, two text views, a divider and an included header binding. It holds a TopicFeedViewItem
 * variable; setItem is abstract and getItem returns the protected item field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.TopicFeedViewItem;

public abstract class TopicFeedBinding extends ViewDataBinding {

    /**
     * Java leaves this null until a subclass's setItem stores a value.
     */
    protected TopicFeedViewItem item;

    public final View divider;

    public final Barrier barrier;

    public final ConstraintLayout topicContainer;

    /**
     * A nested binding for the included header layout rather than a plain view, so the header's
     * own views are reached through it.
     */
    public final HeaderBinding header;

    public final CardView cvTopic;

    public final ImageView image1;

    public final ImageView secondImageView;

    public final ConstraintLayout secondConstraintLayout;

    public final TextView textView;

    public final TextView secondTextView;

    public abstract void setItem(TopicFeedViewItem topicFeedViewItem);

    public TopicFeedViewItem getItem() {
        return this.item;
    }

    /**
     * The trailing View parameter is assigned to divider; the order of the other arguments must
     * match the field assignments below.
     */
    protected TopicFeedBinding(Object obj, View view, int localFieldCount, Barrier barrier, ConstraintLayout topicContainer, HeaderBinding headerBinding, CardView cvTopic, ImageView image1, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, View view2) {
        super(obj, view, localFieldCount);
        this.barrier = barrier;
        this.topicContainer = topicContainer;
        this.header = headerBinding;
        this.cvTopic = cvTopic;
        this.image1 = image1;
        this.secondImageView = imageView2;
        this.secondConstraintLayout = constraintLayout2;
        this.textView = textView;
        this.secondTextView = textView2;
        this.divider = view2;
    }
}
