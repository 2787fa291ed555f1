package com.ixtetro

/** The feature flags served to the student, by name (the map that [FeatureFlags] saved). */
object Features {

    val capabilities: Map<String, Any?>
        get() = FeatureFlagsHelper.getFlags(IxteTro.getInstance())
}
