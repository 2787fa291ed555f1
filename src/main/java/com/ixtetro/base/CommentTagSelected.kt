/*
 * An action carrying the chosen comment tag as a PreComment object.
 */
package com.ixtetro.base

import com.ixtetro.data.remote.models.PreComment

class CommentTagSelected(val tag: PreComment) : BaseAction()
