/*
 * Mutable Java fields: title, subtitle and url start null, while count and position start at zero
 * until assigned.
 */
package com.ixtetro.base

class VideoMetadata protected constructor() : BaseAction() {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var url: String? = null
    @JvmField var count = 0
    @JvmField var position = 0
}
