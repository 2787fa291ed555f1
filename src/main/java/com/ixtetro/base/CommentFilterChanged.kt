/*
 * BaseAction carrying a single CommentFilter value in the read-only commentFilter property.
 */
package com.ixtetro.base

import com.ixtetro.data.remote.models.CommentFilter

class CommentFilterChanged(val commentFilter: CommentFilter) : BaseAction()
