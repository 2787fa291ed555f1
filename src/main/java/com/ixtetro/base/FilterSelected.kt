/*
 * Action holding FilterData privately, so code outside the class cannot read it back.
 */
package com.ixtetro.base

import com.ixtetro.liveclasshome.ui.FilterData

class FilterSelected(
    private val filterData: FilterData
) : BaseAction()
