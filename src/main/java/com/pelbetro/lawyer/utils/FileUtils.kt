package com.pelbetro.lawyer.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

object FileUtils {

    /**
     * A readable file path for a picked file's uri. A file:// uri gives its path. A content:// uri
     * gives the file behind it when that can be read directly; otherwise its content is copied into
     * the app's cache under its display name and that copy's path is returned. Null when the uri is
     * null or cannot be read.
     */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> getDataColumn(context, uri)?.takeIf { File(it).canRead() }
                ?: copyToCache(context, uri)
            else -> null
        }
    }

    private fun getDataColumn(context: Context, uri: Uri): String? {
        return try {
            @Suppress("DEPRECATION")
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getDisplayName(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // Only the last path segment of the name is used, so it cannot point outside the folder.
        val name = getDisplayName(context, uri)?.let { File(it).name }
            ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
            ?: uri.lastPathSegment?.let { File(it).name }
            ?: return null
        return try {
            val dir = File(context.cacheDir, "picked").apply { mkdirs() }
            val target = File(dir, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream ->
                FileOutputStream(target).use { output -> stream.copyTo(output) }
            }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The file type as its lower-case extension without the dot, e.g. "pdf" or "jpg"; "" when the
     * name has none.
     */
    fun getFileType(path: String): String = File(path).extension.lowercase(Locale.ROOT)
}
