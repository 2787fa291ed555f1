/*
 * Dagger Android wiring for the bounty info dialog: Factory takes the dialog and yields its
 * injector.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.BountyPostInfoDialog;

import dagger.android.AndroidInjector;

/**
 * Injects BountyPostInfoDialog.
 */
public interface BountyPostInfoDialogSubcomponent extends AndroidInjector<BountyPostInfoDialog> {
  interface Factory extends AndroidInjector.Factory<BountyPostInfoDialog> { }
}
