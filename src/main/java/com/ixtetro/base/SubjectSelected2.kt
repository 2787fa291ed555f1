/*
 * BaseAction carrying a SubjectEntity that may be null, so handlers must check it.
 */
package com.ixtetro.base

import com.ixtetro.domain.camerascreen.entity.SubjectEntity

class SubjectSelected2(
    val subject: SubjectEntity?
) : BaseAction()
