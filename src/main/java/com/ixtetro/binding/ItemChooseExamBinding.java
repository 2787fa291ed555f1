/*
 * Inflates the exam choice item, looks up its check icon and label by id, and wraps them together
 * with the root CardView. bind fails at once with a NullPointerException that names the first id
 * it can't find.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class ItemChooseExamBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final TextView tvLabel;

    private ItemChooseExamBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCheck,
                                  @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseExamBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, because attaching in inflate would return the parent rather
        // than the item root; the view is added by hand below.
        View root = inflater.inflate(R.layout.item_choose_exam, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseExamBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing view for the error message.
        int id;
        // Each step sets id before its lookup, so a break leaves the error path holding the id
        // that failed; reaching the return means both views exist.
        missingId:
        {
            id = R.id.iv_check;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView.
            return new ItemChooseExamBinding((CardView) rootView, ivCheck, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
