/*
 * The closed root of every action; its subclasses must share this package and module.
 */
package com.ixtetro.base

sealed class BaseAction
