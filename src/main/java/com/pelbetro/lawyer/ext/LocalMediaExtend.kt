package com.pelbetro.lawyer.ext

import android.os.Build
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picked file as a plain file path: the compressed file, else the cropped one; otherwise
 * androidQToPath from Android 10 (Q) on, where scoped storage restricts plain paths, and path
 * before it.
 */
val LocalMedia.filePath: String
    get() = if (isCompressed) compressPath
        else if (isCut) cutPath
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) androidQToPath else path
