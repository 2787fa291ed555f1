/*
 * Stateless singleton BaseAction, so every use shares the one BackPressed2 instance.
 */
package com.ixtetro.base

object BackPressed2 : BaseAction()
