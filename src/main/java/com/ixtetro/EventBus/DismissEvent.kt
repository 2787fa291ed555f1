/*
 * A data-free singleton, so every post sends the same instance.
 */
package com.ixtetro.EventBus

object DismissEvent
