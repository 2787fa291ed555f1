/*
 * ClosePressed is an object, so every use shares one instance that carries no data.
 */
package com.ixtetro.base

object ClosePressed : BaseAction()
