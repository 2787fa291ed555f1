/*
 * An action with a rating id, value and label, each of them nullable.
 */
package com.ixtetro.base

class RatingSubmitted(val id: String?, val rating: Float?, val label: String?) : BaseAction()
