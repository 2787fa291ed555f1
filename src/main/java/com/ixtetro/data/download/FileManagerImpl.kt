/*
 * Blocking java.io helpers behind FileStorage: writing a stream to disk, ensuring a directory
 * exists, taking a URL's last segment, deleting a file and testing whether one exists.
 */
package com.ixtetro.data.download

import com.ixtetro.domain.download.repository.FileStorage
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileManagerImpl : FileStorage {

    override fun saveStream(fileInputStream: InputStream, desPath: String) {
        // Overwrites desPath, copying in 1 KB chunks; use closes both streams even if the copy
        // throws.
        BufferedOutputStream(FileOutputStream(desPath)).use { output ->
            fileInputStream.use { input ->
                input.copyTo(output, 1024)
            }
        }
    }

    override fun isStored(dirPath: String): Boolean {
        val file = File(dirPath)

        // An existing path gives true; otherwise the result of mkdirs is returned, or false on
        // SecurityException.
        return if (file.exists()) true
        else {
            try {
                file.mkdirs()
            } catch (e: SecurityException) {
                e.printStackTrace()
                false
            }
        }
    }

    override fun getFilePath(url: String): String {
        // For a/b/icon.png the last slash is at index 3, giving icon.png; a URL without a slash is
        // returned whole.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    override fun isValid(filePath: String): Boolean {
        val file = File(filePath)
        // Deletes the file and returns false if nothing was deleted.
        return file.delete()
    }

    override fun isExpired(filePath: String): Boolean {
        return File(filePath).exists()
    }


}
