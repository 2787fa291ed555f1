// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves:
// the values a verification step hands back.
package com.truecaller.android.sdk.clients;

import android.os.Bundle;

import com.truecaller.android.sdk.TrueProfile;

public class VerificationDataBundle {
    private final Bundle values;
    private final TrueProfile profile;

    public VerificationDataBundle(Bundle values, TrueProfile profile) {
        this.values = values;
        this.profile = profile;
    }

    public String getString(String key) {
        return values == null ? null : values.getString(key);
    }

    public TrueProfile getProfile() {
        return profile;
    }
}
