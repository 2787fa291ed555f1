/*
 * Action pairing a string id with an integer position; its class body is empty.
 */
package com.ixtetro.base

class ItemChosen(
        val id: String,
        val position: Int) : BaseAction() {
}
