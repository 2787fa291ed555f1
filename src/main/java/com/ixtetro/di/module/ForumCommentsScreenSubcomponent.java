/*
 * Injector subcomponent whose inject call fills the dependencies of a CommentBottomSheet.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.forum.comments.CommentBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ForumCommentsScreenSubcomponent extends AndroidInjector<CommentBottomSheet> {
    /**
     * create takes the bottom sheet instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentBottomSheet> {
    }
}
