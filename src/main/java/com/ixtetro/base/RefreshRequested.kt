/*
 * RefreshRequested declares no fields, so each instance is an empty BaseAction.
 */
package com.ixtetro.base

class RefreshRequested : BaseAction()
