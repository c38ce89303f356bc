package com.pelbetro.lawyer.utils

import java.io.File
import java.util.Locale

object FileUtils2 {

    /**
     * The file type as its lower-case extension without the dot, e.g. "pdf" or "jpg"; "" when the
     * name has none.
     */
    fun getFileType(path: String): String = File(path).extension.lowercase(Locale.ROOT)
}
