/*
 * ShowAllRequested is a singleton object with no data, shared by every use.
 */
package com.ixtetro.base

object ShowAllRequested : BaseAction()
