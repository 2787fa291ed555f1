/*
 * Holds one private integer default, set to 1, with no accessors.
 */
package com.ixtetro.profile.config

class ProfileDefaults {
    private val defaultValue: Int = 1
}
