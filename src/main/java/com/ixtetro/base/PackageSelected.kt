/*
 * BaseAction holding a PackageInfo that Java callers read as a public field.
 */
package com.ixtetro.base

import com.ixtetro.course.widgets.PackageInfo

class PackageSelected(@JvmField val packageInfo: PackageInfo) : BaseAction()
