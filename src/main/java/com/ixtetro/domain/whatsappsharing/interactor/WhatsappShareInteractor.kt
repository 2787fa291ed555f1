package com.ixtetro.domain.whatsappsharing.interactor

import com.ixtetro.domain.upload.repository.FileUploadRepository

/**
 * The share interactor that WhatsAppSharing is built with, over the upload repository that its
 * factory hands in; the share itself calls none of its members.
 */
class WhatsappShareInteractor(private val repository: FileUploadRepository?)
