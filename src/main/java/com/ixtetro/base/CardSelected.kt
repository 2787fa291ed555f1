/*
 * BaseAction wrapping a single CardDetails value, exposed read-only as cardDetails.
 */
package com.ixtetro.base

import com.ixtetro.domain.payment.entities.CardDetails

class CardSelected(val cardDetails: CardDetails) : BaseAction()
