/*
 * Dagger Android injector for AudioPlayerActivity; the nested Factory builds it from the activity
 * instance being injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.AudioPlayerActivity;

import dagger.android.AndroidInjector;

public interface AudioPlayerActivityInjector extends AndroidInjector<AudioPlayerActivity> {
    interface Factory extends AndroidInjector.Factory<AudioPlayerActivity> {}
}
