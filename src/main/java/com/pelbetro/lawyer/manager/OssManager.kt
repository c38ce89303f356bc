package com.pelbetro.lawyer.manager

import android.content.Context
import android.net.Uri
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alnonor.frame.data.SharedPreference
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Uploads local files to Aliyun OSS and turns stored object keys into loadable URLs.
 *
 * The bucket, endpoint and access key pair are the ones SplashActivity saves from sys/getOssKey
 * (prefs oss_bucket_name, oss_endpoint, oss_access_key, oss_secret). They are read on every call,
 * so values saved after this object was created are used too.
 */
class OssManager private constructor() {

    companion object {
        private const val TAG = "OssManager"

        /**
         * How long a URL from getUrl stays valid, in seconds.
         */
        private const val URL_EXPIRED_SECONDS = 60 * 60L

        @get:JvmName("instance")
        val instance: OssManager by lazy { OssManager() }

        fun getInstance(): OssManager = instance
    }

    /**
     * The folder an upload goes into.
     */
    enum class Type(val folder: String) {
        IMAGE("image"),
        FILE("file")
    }

    /**
     * Called on an OSS worker thread, not on the main thread.
     */
    interface OnPutListener {
        /**
         * @param objectKey the key to hand to the server
         * @param path the local path that was uploaded
         * @param url a URL to load the uploaded object from
         */
        fun onSuccess(objectKey: String, path: String, url: String)

        fun onFailure(error: String)

        /**
         * @param progress 0 to 100
         */
        fun onProgress(progress: Int)
    }

    private data class Config(val endpoint: String, val bucketName: String, val accessKey: String, val secret: String)

    private var mConfig: Config? = null
    private var mClient: OSS? = null

    private fun context(): Context = AppManager.getInstance().mApplicationContext

    /**
     * Null until all four settings have been saved.
     */
    private fun readConfig(): Config? {
        // Read straight from the preferences so the secret is not written to the log.
        val sp = SharedPreference.getInstance().getSharedPreferences(context())
        val endpoint = sp.getString("oss_endpoint", null)
        val bucketName = sp.getString("oss_bucket_name", null)
        val accessKey = sp.getString("oss_access_key", null)
        val secret = sp.getString("oss_secret", null)
        if (endpoint.isNullOrBlank() || bucketName.isNullOrBlank() || accessKey.isNullOrBlank() || secret.isNullOrBlank()) {
            return null
        }
        return Config(endpoint, bucketName, accessKey, secret)
    }

    /**
     * The client for the current settings; a new one is built when they change.
     */
    @Synchronized
    private fun client(config: Config): OSS {
        val client = mClient
        if (client != null && config == mConfig) return client
        return OSSClient(context(), config.endpoint, OSSPlainTextAKSKCredentialProvider(config.accessKey, config.secret)).also {
            mClient = it
            mConfig = config
        }
    }

    /**
     * Uploads the file at localPath (a file path or a content:// URI) under
     * "<type folder>/<yyyyMMdd>/<random>.<extension>" and reports to listener.
     */
    fun put(type: Type, localPath: String, listener: OnPutListener) {
        val config = readConfig()
        if (config == null) {
            listener.onFailure("OSS is not configured")
            return
        }
        val objectKey = buildObjectKey(type, localPath)
        val request = if (localPath.startsWith("content://")) {
            PutObjectRequest(config.bucketName, objectKey, Uri.parse(localPath))
        } else {
            PutObjectRequest(config.bucketName, objectKey, localPath)
        }
        request.setProgressCallback { _, currentSize, totalSize ->
            if (totalSize > 0) {
                listener.onProgress((currentSize * 100 / totalSize).toInt())
            }
        }
        client(config).asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                listener.onSuccess(objectKey, localPath, getUrl(objectKey))
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                val error = clientException?.message
                    ?: serviceException?.let { "${it.statusCode} ${it.errorCode}: ${it.rawMessage}" }
                    ?: "upload failed"
                Log.e(TAG, "put $objectKey: $error")
                listener.onFailure(error)
            }
        })
    }

    private fun buildObjectKey(type: Type, localPath: String): String {
        val fileName = if (localPath.startsWith("content://")) Uri.parse(localPath).lastPathSegment ?: "" else localPath
        val extension = File(fileName).extension.lowercase(Locale.ROOT)
        val day = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())
        val name = UUID.randomUUID().toString().replace("-", "")
        return if (extension.isEmpty()) "${type.folder}/$day/$name" else "${type.folder}/$day/$name.$extension"
    }

    /**
     * A URL for objectKey, signed for URL_EXPIRED_SECONDS. Values that already are a URL or a local
     * file (http(s)://, file://, content://, or an absolute path) come back unchanged; null gives
     * "". Without OSS settings the key itself is returned.
     */
    fun getUrl(objectKey: String?): String {
        if (objectKey.isNullOrBlank()) return ""
        val lower = objectKey.lowercase(Locale.ROOT)
        if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("file://")
            || lower.startsWith("content://") || objectKey.startsWith("/")
        ) {
            return objectKey
        }
        val config = readConfig() ?: return objectKey
        return try {
            client(config).presignConstrainedObjectURL(config.bucketName, objectKey, URL_EXPIRED_SECONDS)
        } catch (e: ClientException) {
            Log.e(TAG, "getUrl $objectKey: ${e.message}")
            objectKey
        }
    }
}
