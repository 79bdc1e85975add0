/*
 * Recursively deletes the media cache folder under the context's cache directory, returning false
 * on any failure or exception.
 */
package zalvovio.mobile.extensions

import android.content.Context

import java.io.File

fun Context?.deleteEXOMediaCache(): Boolean {
    return try {
        deleteDir(File(this?.cacheDir, "exo-media-cache"), null)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Deletes children depth-first and then the directory itself; the first failed child stops the
 * walk and returns false.
 */
private fun deleteDir(dir: File?, withoutFolderName: String?): Boolean {
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
                if (withoutFolderName != null && withoutFolderName.equals(children[i], ignoreCase = true)) {
                    continue
                }
            val success = deleteDir(File(dir, children[i]), withoutFolderName)
            if (!success) {
                return false
            }
        }
        dir.delete()
    } else if (dir != null && dir.isFile) {
        dir.delete()
    } else {
        // A missing folder lands here and yields false.
        false
    }
}
