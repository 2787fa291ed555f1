/*
 * Nullable key and value are mutable Java fields that stay null until assigned.
 */
package com.ixtetro.base

class StringPairData protected constructor() : BaseAction() {
    @JvmField var key: String? = null
    @JvmField var value: String? = null
}
