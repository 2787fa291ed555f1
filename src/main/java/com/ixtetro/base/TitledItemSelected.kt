/*
 * An action with an item's title, id and count for handlers.
 */
package com.ixtetro.base

class TitledItemSelected(val title: String, val id: String, val count: Int, extra: String?) :
    BaseAction()
