/*
 * ResetRequested is a singleton object, so every use shares one empty instance.
 */
package com.ixtetro.base

object ResetRequested : BaseAction()
