/*
 * Singleton BaseAction subclass that carries no data.
 */
package com.ixtetro.base

object HomeAction : BaseAction()
