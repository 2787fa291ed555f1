/*
 * An action describing a clicked item; selected defaults to false and position to zero.
 */
package com.ixtetro.base

class ItemClicked(
    val clickedData: String,
    val clickedDataTitle: String,
    val itemId: String,
    val section: String,
    val type: String,
    val index: Int,
    val selected: Boolean = false,
    val position: Int = 0
) : BaseAction()
