/*
 * Static setter that gives a BountyPostInfoDialog its CommonEventManager by writing the dialog's
 * commonEventManager field directly.
 */
package com.ixtetro.matchquestion.ui;

import com.ixtetro.events.CommonEventManager;

public final class SecondaryInjector {
    public static void injectPreferences(BountyPostInfoDialog dialog, CommonEventManager commonEventManager) {
        dialog.commonEventManager = commonEventManager;
    }
}
