package com.ixtetro.domain.download.repository

import java.io.InputStream

/**
 * File operations on plain path strings (FileManagerImpl): saving a stream, making a folder,
 * the file name of a URL, deleting and checking a file.
 */
interface FileStorage {

    fun saveStream(fileInputStream: InputStream, desPath: String)

    fun isStored(dirPath: String): Boolean

    fun getFilePath(url: String): String

    fun isValid(filePath: String): Boolean

    fun isExpired(filePath: String): Boolean
}
