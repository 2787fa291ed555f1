/*
 * BaseAction carrying a badge's id, text, image URL, feature type and action page.
 */
package com.ixtetro.base

class BadgeShared(
    val badgeId: String,
    val description: String,
    val imageUrl: String,
    val featureType: String,
    val sharingMessage: String,
    val actionPage: String
) : BaseAction()
