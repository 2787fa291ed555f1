/*
 * Base data binding with no views of its own that keeps a QuestionMeta in a protected field, which
 * only subclasses and package code can reach.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.QuestionMeta;

public abstract class QuestionMetaBinding4 extends ViewDataBinding {

    protected QuestionMeta questionMeta;

    protected QuestionMetaBinding4(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
