/*
 * Wraps one non-null StatusAttachment, which is fixed at construction.
 */
package com.ixtetro.EventBus

import com.ixtetro.data.remote.models.userstatus.StatusAttachment

class StatusAttachmentEvent(val status: StatusAttachment)
