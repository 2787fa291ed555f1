/*
 * Abstract data-binding base for one challenge question, exposing a RecyclerView for its answer
 * options and an icon, plus a nullable ChallengeQuestionViewItem variable. The subclass implements
 * setData, and getData returns the protected field as last assigned, which is null by default.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.ChallengeQuestionViewItem;

public abstract class ChallengeQuestionBinding extends ViewDataBinding {

    protected ChallengeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView optionRecycleView, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionRecycleView = optionRecycleView;
        this.iconImage = iconImage;
    }

    // views
    @NonNull
    public final RecyclerView optionRecycleView;
    @NonNull
    public final ImageView iconImage;
    @Nullable
    protected ChallengeQuestionViewItem data;

    public abstract void setData(@Nullable ChallengeQuestionViewItem Data);

    public ChallengeQuestionViewItem getData() {
        return data;
    }
}
