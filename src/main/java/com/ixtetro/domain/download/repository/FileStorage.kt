package com.ixtetro.domain.download.repository

import java.io.InputStream

/**
 * File operations on plain path strings (data.download.FileManagerImpl does them on disk).
 */
interface FileStorage {
    fun saveStream(fileInputStream: InputStream, desPath: String)
    fun isStored(dirPath: String): Boolean
    fun getFilePath(url: String): String
    fun isValid(filePath: String): Boolean
    fun isExpired(filePath: String): Boolean
}
