/*
 * Android helpers that read an asset file into one string, open the system installer for an APK
 * file, and map a file extension to an icon resource. The first two need a Context, and
 * installation failures are reported to the user only through a toast.
 */
package com.pelbetro.lawyer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object FileUtil {

    /**
     * 获取Assets目录下的文件
     */
    fun getAssets(context :Context,fileName :String) : String{
        // Lines are appended without separators, so all line breaks are dropped. use closes the
        // reader even if reading throws, while a failing assets.open propagates to the caller.
        val sb = StringBuilder()
        BufferedReader(InputStreamReader(context.assets.open(fileName))).use { buffer ->
            var str : String?
            while (true){
                str = buffer.readLine()
                if (str == null) break

                sb.append(str)
            }
        }
        return sb.toString()
    }

    /**
     * 使用默认的应用程序安装特定的apk文件
     * @param contexts 上下文对象
     * @param apkFile  要安装的apk文件
     */
    fun installApk(contexts: Context, apkFile: File) {
        try {
            //兼容android 7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 a file URI cannot be handed to other apps, so a content URI is
                // built through a FileProvider registered under the package name plus .provider.
                val data = FileProvider.getUriForFile(contexts, contexts.packageName+".provider", apkFile)
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK is needed when contexts is not an Activity, and the read grant lets the
                // installer open the content URI.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(data, "application/vnd.android.package-archive")
                contexts.startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                contexts.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure, such as an unknown provider authority or no app to handle the intent,
            // only shows this toast.
            contexts.showToast("安装出错！")
        }

    }

    /**
     * 根据文件类型获取对应的图标，未知类型使用 pdf 图标
     */
    fun getFileType(fileType :String) : Int{
        // Matching is exact and case-sensitive, so an uppercase value such as DOC also falls
        // through to the pdf icon.
        return  when(fileType){
            "doc","docx","word" -> R.mipmap.ic_extra_doc
            "ppt","pptx" -> R.mipmap.ic_extra_ppt
            "rar" -> R.mipmap.ic_extra_rar
            "txt","text" -> R.mipmap.ic_extra_txt
            "xls","xlsx","excel" -> R.mipmap.ic_extra_xls
            "zip" -> R.mipmap.ic_extra_zip
            else -> R.mipmap.ic_extra_pdf
        }
    }
}
