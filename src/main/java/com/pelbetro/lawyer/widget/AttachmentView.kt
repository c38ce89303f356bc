/*
 * A form field that shows either an upload card or a card for one attached file, and reports the
 * file's storage key as its form value. The host listens for taps on the upload card and then
 * passes the picked file to setFileBean. That call switches to the file card, picks an icon from
 * the extension, and either starts an OssManager upload or marks the file as done at once. While
 * an upload runs, getValue returns "" and it only becomes the object key once the upload succeeds.
 * Tapping the file card opens the file, downloading http addresses first, and deleteFile goes back
 * to the upload card.
 */
package com.pelbetro.lawyer.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.FileBean
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.utils.X5Helper
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.permissionx.guolindev.PermissionX
import java.io.File

/**
 * Works as an IGetData field. The key comes from the styleable attributes or setKey, and the value
 * is the uploaded object key, or "" when there is none.
 */
class AttachmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGetData {

    companion object {
        const val TAG = "AttachmentView"
    }

    /**
     * The file now on display. Upload callbacks compare it by identity with the bean they were
     * started for, so results for a file that was replaced or deleted are dropped.
     */
    private var fileBean: FileBean? = null
    private var mOnDeleteListener: OnClickListener? = null

    /**
     * Created lazily, on the first download, and shared by both download paths.
     */
    val mLoadingDialog by lazy { LoadingDialog(context) }
    private var mPauseDialog: TextViewDialog? = null

    // 上传卡片
    private var mLabel: TextView
    lateinit var mUpload: ConstraintLayout
    // 文件卡片
    private var mFile: ConstraintLayout
    private var mFileType: ImageView
    private var mFileName: TextView
    private var mFileSize: TextView
    private var mProgress: ProgressBar
    private var mFileStatus: ImageView

    /**
     * Stays null while nothing is attached or an upload is still running. getValue turns null into
     * "".
     */
    private var submitValue: String? = null
    private var submitKey: String? = null

    private var title: String? = null
    private var subtitle: String? = null

    private var onUploadClickedListener: OnUploadClickedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.customer_fields_attachment_view, this)
        mLabel = view.findViewById(R.id.tv_upload)
        mUpload = view.findViewById(R.id.mUpload)

        mFile = view.findViewById(R.id.cl_file)
        mFileType = view.findViewById(R.id.iv_file_type)
        mFileName = view.findViewById(R.id.tv_file_name)
        mFileSize = view.findViewById(R.id.tv_file_size)
        mProgress = view.findViewById(R.id.pb_file_progress)
        mFileStatus = view.findViewById(R.id.iv_file_status)

        // The attributes are read by position: 0 becomes the key, 2 the title and 1 the subtitle.
        // The subtitle later replaces the default size text on the file card.
        context.obtainStyledAttributes(attrs, R.styleable.AttachmentView).apply {
            submitKey = getString(0)
            title = getString(2)
            subtitle = getString(1)
            recycle()
        }
        mLabel.text = title

        mUpload.setOnClickListener {
            onUploadClickedListener?.onUploadClicked()
        }

        mFileStatus.setOnClickListener {
            mOnDeleteListener?.onClick(mFileStatus)
        }
        // With no file set, the address is null, so the tap falls through to the non-http branch
        // of downloadFile.
        mFile.setOnClickListener {
            downloadFile(fileBean?.ossPath, fileBean?.name ?: "")
        }
    }

    /**
     * Clearing fileBean also makes any upload still in flight ignore its result, because its
     * callbacks no longer match the current bean.
     */
    fun deleteFile() {
        mPauseDialog?.dismiss()
        fileBean = null
        submitValue = null
        mFile.visibility = View.GONE
        mUpload.visibility = View.VISIBLE
    }

    /**
     * An address starting with "http", which includes https, is first downloaded into filesDir
     * under fileName and then opened. Any other address is passed to X5Helper as it stands.
     */
    fun downloadFile(address: String?, fileName: String) {
        if (address?.startsWith("http") == true) {
            // Null means fileName would land outside filesDir, or is empty, so nothing is
            // downloaded.
            val filePath = pathInDir(context.filesDir.absolutePath, fileName)
            if (filePath == null) {
                context.showToast("文件预览失败，请稍候重试")
                return
            }
            mLoadingDialog.show()
            //文件下载初始化
            FileDownloader.setup(context)
            // 文件下载
            FileDownloader.getImpl().create(address).setPath(filePath).setForceReDownload(true).setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun warn(task: BaseDownloadTask?) {}
                // The loading dialog is dismissed on both completion and error, so it never stays
                // up after the task ends.
                override fun completed(task: BaseDownloadTask?) {
                    mLoadingDialog.dismiss()
                    X5Helper.getInstance().openFile(context, task?.path)
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    mLoadingDialog.dismiss()
                    context.showToast("文件预览失败，请稍候重试")
                }
            }).start()
        } else {
            X5Helper.getInstance().openFile(context, address)
        }
    }

    /**
     * Saves a copy for the user instead of opening it. Above Android Q it goes to the app's own
     * Downloads folder; on Q itself and below it goes to the external storage root.
     */
    fun downloadFile2SD(address: String?, fileName: String) {
        // 申请存储读写权限
        // Android 10 以上下载到应用专属的下载目录
        val filePath = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            pathInDir("${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}", fileName)
        } else {
            pathInDir(Environment.getExternalStorageDirectory().path, fileName)
        }
        if (filePath == null) {
            context.showToast("文件下载失败，请稍候重试")
            return
        }

        // The view's context must be an AppCompatActivity or the cast throws. The download starts
        // only if both storage permissions are granted.
        PermissionX.init(context as AppCompatActivity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    mLoadingDialog.show()
                    //文件下载初始化
                    FileDownloader.setup(context)
                    // 文件下载
                    FileDownloader.getImpl().create(address).setPath(filePath).setForceReDownload(true).setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        override fun warn(task: BaseDownloadTask?) {}

                        override fun completed(task: BaseDownloadTask?) {
                            mLoadingDialog.dismiss()
                            // Only the text shown in the toast is changed here. The saved path
                            // stays the same.
                            val str = task?.path?.replace("/storage/emulated/0", "/SD卡")
                            context.showToast("文件已下载到：$str")
                        }

                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            mLoadingDialog.dismiss()
                            context.showToast("文件下载失败，请稍候重试")
                            e?.printStackTrace()
                        }
                    }).start()
                } else {
                    context.showToast("您拒绝了读取文件的权限，请授权后重试")
                }
            }

    }

    /**
     * Builds dir/fileName and keeps it only if its canonical form stays under dir. For example,
     * "/d" with "a.pdf" gives "/d/a.pdf", but "../b" resolves to "/b" and gives null. The path
     * returned is the one that was joined, not the canonical one.
     */
    private fun pathInDir(dir: String, fileName: String): String? {
        val path = "$dir${File.separator}$fileName"
        val base = File(dir).canonicalPath
        return if (File(path).canonicalPath.startsWith(base + File.separator)) path else null
    }

    fun setOnUploadClickedListener(listener: OnUploadClickedListener) {
        onUploadClickedListener = listener
    }

    fun setOnDeleteClickedListener(listener: OnClickListener) {
        mOnDeleteListener = listener
    }

    fun setSubtitleVisibility(visible: Boolean) {
        mFileSize.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null bean clears the field but leaves both cards' visibility as it was.
     */
    fun setFileBean(fileBean: FileBean?, isUpload: Boolean = true, listener: OnUploadSuccessListener? = null) {
        this.fileBean = fileBean
        if (this.fileBean != null) {
            mUpload.visibility = View.GONE
            mFile.visibility = View.VISIBLE

            val nameStr = fileBean?.name
            // 没有扩展名时从文件名中截取，文件名不含 "." 时为空
            val type = fileBean?.fileExtendName ?: fileBean?.name?.let {
                val dotIndex = it.lastIndexOf(".")
                if (dotIndex >= 0) it.substring(dotIndex) else ""
            } ?: ""
            var name = nameStr
            // The extension is appended only when the name lacks it. "a" with fileExtendName "pdf"
            // becomes "a.pdf". An empty type is always contained in the name, so nothing is added.
            if (nameStr != null && !nameStr.contains(type)) {
                name += ("." + type)
            }
            submitValue = fileBean?.ossPath
            mFileName.text = name
            mFileSize.text = subtitle ?: "已完成上传"
            // Any extension not listed here, including an empty one, gets the zip icon.
            when (type.replace(".", "").lowercase()) {
                "c", "cpp", "log", "txt", "conf", "java", "class" -> {
                    mFileType.setImageResource(R.mipmap.ic_extra_txt)
                }
                "doc", "wps", "docx" -> {
                    mFileType.setImageResource(R.mipmap.ic_extra_doc)
                }
                "pdf" -> {
                    mFileType.setImageResource(R.mipmap.ic_extra_pdf)
                }
                "pps", "ppt", "pptx" -> {
                    mFileType.setImageResource(R.mipmap.ic_extra_ppt)
                }
                "rar" -> {
                    mFileType.setImageResource(R.mipmap.ic_extra_rar)
                }
                "xls", "xlsx" -> {
                    mFileType.setImageResource(R.mipmap.ic_extra_xls)
                }
                else -> {
                    mFileType.setImageResource(R.mipmap.ic_extra_zip)
                }
            }
            // While uploading, the progress bar replaces the size text and the value is reset. A
            // form read during the upload therefore gets "".
            if (isUpload) {
                // 显示上传进度
                mProgress.visibility = View.VISIBLE
                mFileSize.visibility = View.GONE

                submitValue = null
                // Both fileBean and its ossPath must be non-null here, or the !! operators throw.
                OssManager.getInstance().put(OssManager.Type.FILE, fileBean!!.ossPath!!, object : OssManager.OnPutListener {
                    override fun onProgress(progress: Int) {
                        Log.e(TAG, "onProgress: $progress")
                        setProgress(progress)
                    }

                    override fun onSuccess(objectKey: String, path: String, url: String) {
                        Log.e(TAG, "onSuccess: \nobjectKey->$objectKey\n, path->$path\n, url:$url")
                        // Drops the result if the view now shows a different file or was cleared
                        // by deleteFile.
                        if (this@AttachmentView.fileBean !== fileBean) return
                        submitValue = objectKey
                        setSuccessStatus()
                        listener?.onUploadSuccess()
                    }

                    override fun onFailure(error: String) {
                        Log.e(TAG, "onFailure: $error")
                        (context as Activity).runOnUiThread {
                            // Only a picked file (isUploading) reports; a recorded file shown again
                            // has nothing to tell.
                            if (this@AttachmentView.fileBean !== fileBean || !fileBean.isUploading) return@runOnUiThread
                            mProgress.visibility = View.GONE
                            context.showToast("文件上传失败，请稍候重试")
                        }
                    }

                })
            } else {
                setSuccessStatus()
            }
            // This fires as soon as the bean is set, before an upload started above has finished.
            onUploadClickedListener?.onUploadCompleted()
        }
    }

    /**
     * Unlike setFileBean, this does not take the extension from the name. With no fileExtendName,
     * the name is returned unchanged, and "" is returned when no file is set.
     */
    fun getFileName(): String {
        val nameStr = fileBean?.name
        val type = fileBean?.fileExtendName ?: ""
        var name = nameStr
        if (nameStr != null && !nameStr.contains(type)) {
            name += ("." + type)
        }
        return name ?: ""
    }

    override fun getKey(): String = submitKey ?: ""

    override fun setKey(key: String) {
        submitKey = key
    }

    override fun setValue(value: String?) {

    }

    override fun getValue(): String = submitValue ?: ""

    fun setProgress(progress: Int) {
        mProgress.progress = progress
    }

    /**
     * Posts to the UI thread because it can be called from an upload callback. It swaps the status
     * icon to the delete icon, which the delete listener handles.
     */
    fun setSuccessStatus() {
        (context as Activity).runOnUiThread {
            mProgress.visibility = View.GONE
            mFileSize.visibility = View.VISIBLE
            mFileStatus.setImageResource(R.mipmap.ic_customer_fields_upload_delete)
        }
    }

    fun setDeleteVisibility(visible: Boolean) {
        mFileStatus.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLabel(label: String) {
        mLabel.text = label
    }

    /**
     * Hides the status icon and size text, then re-centres the file name vertically. It does this
     * by cloning the file card's current constraints and changing only the name's.
     */
    fun setOnlyShowTitle() {
        mFileStatus.visibility = View.GONE
        mFileSize.visibility = View.GONE
        val constraintSet = ConstraintSet()
        constraintSet.clone(mFile)
        constraintSet.centerVertically(mFileName.id, ConstraintSet.PARENT_ID)
        constraintSet.applyTo(mFile)
    }

    fun setFileNameTextColor(color: Int) {
        mFileName.setTextColor(color)
    }

    /**
     * onUploadClicked fires when the upload card is tapped. onUploadCompleted fires from
     * setFileBean each time a non-null file is set.
     */
    interface OnUploadClickedListener {
        fun onUploadClicked()
        fun onUploadCompleted()
    }

    interface OnUploadSuccessListener {
        fun onUploadSuccess()
    }
}
