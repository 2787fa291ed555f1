/*
 * RetryRequested declares no fields, so a new instance carries no data.
 */
package com.ixtetro.base

class RetryRequested : BaseAction()
