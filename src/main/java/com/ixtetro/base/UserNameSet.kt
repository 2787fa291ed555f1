/*
 * An action carrying the user name, exposed as a plain Java field.
 */
package com.ixtetro.base

class UserNameSet(@JvmField val userName: String) : BaseAction()
