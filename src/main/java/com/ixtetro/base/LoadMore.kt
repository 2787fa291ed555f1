/*
 * LoadMore declares no fields, so each new instance carries no data.
 */
package com.ixtetro.base

class LoadMore : BaseAction()
