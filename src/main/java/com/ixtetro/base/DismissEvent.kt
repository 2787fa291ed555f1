/*
 * Data-free singleton BaseAction, so every reference is the same object.
 */
package com.ixtetro.base

object DismissEvent : BaseAction()
