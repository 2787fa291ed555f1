/*
 * An action wrapping the chosen CountryCode model for handlers to read.
 */
package com.ixtetro.base

import com.ixtetro.widgets.countrycodepicker.model.CountryCode

class CountryCodeSelected(val countryCodeData: CountryCode) : BaseAction()
