/*
 * BaseAction holding a DoubtPackageInfo that Java callers read as a public field through JvmField.
 */
package com.ixtetro.base

import com.ixtetro.domain.payment.entities.DoubtPackageInfo

class DoubtPackageSelected(@JvmField val doubtPackageInfo: DoubtPackageInfo) : BaseAction()
