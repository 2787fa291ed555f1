/*
 * The mutable text field starts as null and stays so until a caller assigns it.
 */
package com.ixtetro.base

class TextPayload protected constructor() : BaseAction() {
    @JvmField var text: String? = null
}
