/*
 * A LinearLayout that shows a list of file attachments in a RecyclerView, with one placeholder row
 * kept last for adding a file. Tapping the placeholder asks for storage permission and opens the
 * system file picker. The picked file comes back through onActivityResult, where its format and
 * size are checked. It is then inserted before the placeholder and uploaded through OssManager,
 * and the upload callbacks update or remove that same FileBean on the UI thread. Tapping a row
 * opens the file, downloading it into filesDir first when its address is http-based.
 */
package com.pelbetro.lawyer.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.util.FileUtil
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.FileBean
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.utils.EncryptUtil
import com.pelbetro.lawyer.utils.FileUtils
import com.pelbetro.lawyer.utils.MD5
import com.pelbetro.lawyer.utils.X5Helper
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.Locale

class AttachmentListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Request code for the picker intent; onActivityResult ignores results that carry any
         * other code.
         */
        const val REQUEST_CODE_SELECT_FILE = 0x100
        const val TAG = "AttachmentListView"
    }

    private var maxLength: Int = 2
    private var fileType: Int = 0
    /**
     * Placeholder row; getSelectedAttachment filters it out by its id of -1.
     */
    private val mBlankFileBean = FileBean(-1)
    /**
     * The adapter is handed this same list, so adding to it here (as setData does) changes the
     * rows directly.
     */
    private val mFileBeans = mutableListOf(mBlankFileBean)
    /**
     * Lazy, so the adapter is first built in init, after maxLength has been read from the XML
     * attributes rather than left at its default of 2.
     */
    private val mAdapter: AttachmentListAdapter by lazy { AttachmentListAdapter(mFileBeans, maxLength) }
    private val mRecyclerView: RecyclerView



    init {
        context.obtainStyledAttributes(attrs, R.styleable.AttachmentListView).apply {
            maxLength = getInteger(R.styleable.AttachmentListView_max_length, 2)
            // 0,全类型，可选择PDF、Word、Excel
            // 1,仅PDF
            fileType = getInteger(R.styleable.AttachmentListView_file_type, 0)
        }.recycle()

        // Inflating with this as root attaches the layout to the view itself.
        mRecyclerView = LayoutInflater.from(context).inflate(R.layout.customer_fields_attachment_view_list, this).findViewById(R.id.mRecyclerView)
        mRecyclerView.initLinearLayoutManager().apply {
            mAdapter.apply {
                setOnChooseFileListener {
                    // The cast throws unless the view sits in a FragmentActivity; the picker is
                    // only started once every requested permission is granted.
                    PermissionX.init(context as FragmentActivity).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request { allGranted, _, _ ->
                        if (allGranted) {
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            intent.type = if (fileType == 1) "application/pdf" else "*/*"
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            ActivityCompat.startActivityForResult(context as Activity, intent, REQUEST_CODE_SELECT_FILE, null)
                        } else {
                            context.showToast("您拒绝了读取文件的权限，请授权后重试")
                        }
                    }

                }

                setOnFileItemClickListener {
                    val item = mAdapter.getItem(it) as FileBean
                    // A local path is preferred; otherwise the stored object path is turned into a
                    // URL by OssManager.
                    downloadFile(item.localPath ?: OssManager.instance.getUrl(item.ossPath), item.name ?: "")
                }

                setOnFileDeleteListener {
                    mAdapter.removeAt(it)
                    mOnFileListener?.onFileDeleted()
                }
            }
            adapter = mAdapter
        }
    }

    private var mOnFileListener: OnFileListener? = null

    fun setOnFileDeletedListener(listener: OnFileListener) {
        mOnFileListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //Handle Result
        if (requestCode == REQUEST_CODE_SELECT_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data ?: return
                // A URI that cannot be resolved to a file path ends handling silently, with no
                // toast and no onCancel.
                val fileAbsolutePath = FileUtils.getFileAbsolutePath(context, uri) ?: return
                val fileName = FileUtil.getFileName(fileAbsolutePath)
                // Lowercased so that, for example, "Report.PDF" passes as "pdf".
                val fileExtension = FileUtil.getFileExtension(fileAbsolutePath).lowercase(Locale.ROOT)
                if(fileType == 1){
                    if (fileExtension != "pdf") {
                        context.showToast("文件仅支持PDF格式，请重新上传")
                        mOnFileListener?.onCancel()
                        return
                    }
                }else if(!arrayOf("pdf","doc","docx","xls","xlsx").contains(fileExtension)){
                    context.showToast("文件仅支持Word、PDF、Excel三种格式，请重新上传")
                    mOnFileListener?.onCancel()
                    return
                }

                val file = File(fileAbsolutePath)
                val fileMD5 = MD5.getFileMD5(file)
                // Integer division by 1024, so a 500-byte file gives 0 KB.
                val fileSize = file.length() / 1024  //文件大小（KB）
                // The limit is 102400 KB; exactly 104857600 bytes gives 102400 and passes, while
                // one more KB is rejected. Unlike the format checks, this path does not call
                // onCancel.
                if (fileSize > 100 * 1024) {
                    context.showToast("文件不能超过100M，请重新上传")
                    return
                }

                // A non-empty file under 1 KB is recorded as 1 KB instead of 0. The last hash
                // mixes the name, the content MD5 and the current time, so picking the same file
                // twice gives different values.
                FileBean(0, fileName, fileMD5, if (fileSize == 0L && file.length() > 0L) 1L else fileSize, fileExtension, 0, System.currentTimeMillis(), fileAbsolutePath, EncryptUtil.md5("$fileName:$fileMD5:${System.currentTimeMillis()}"), true, 0).apply {
                    // Inserting at size - 1 keeps the placeholder last. The row is listed before its
                    // upload starts, so a failure reported at once can remove it.
                    mAdapter.addData(mFileBeans.size - 1, this)
                    upload2Oss(this)
                }
            } else {
                mOnFileListener?.onCancel()
            }
        }
    }

    private fun upload2Oss(fileBean: FileBean) {
        // The local path is set to the same value as the OSS path before the upload starts.
        fileBean.localPath = fileBean.ossPath
        OssManager.instance.put(OssManager.Type.FILE, fileBean.ossPath!!, object : OssManager.OnPutListener {
            override fun onProgress(progress: Int) {
                //上传进度
                Log.e(TAG, "onProgress: ${progress}")
                (context as Activity).runOnUiThread {
                    fileBean.apply {
                        isUploading = true
                        this.progress = progress
                        // The position is looked up on each update because deletions can shift the
                        // row.
                        mAdapter.notifyItemChanged(mAdapter.getItemPosition(this))
                    }
                }
            }

            override fun onSuccess(objectKey: String, path: String, url: String) {
                Log.e(TAG, "onSuccess: \nobjectKey->${objectKey}\n, path->${path}\n, url:${url}")
                (context as Activity).runOnUiThread {
                    fileBean.apply {
                        isUploading = false
                        this.progress = 100
                        // The object key returned by the upload replaces the OSS path used when it
                        // started.
                        this.ossPath = objectKey
                        mAdapter.notifyItemChanged(mAdapter.getItemPosition(this))
                    }
                }
            }

            override fun onFailure(error: String) {
                Log.e(TAG, "onFailure: $error")
                (context as Activity).runOnUiThread {
                    val position = mAdapter.getItemPosition(fileBean)
                    // The row may already be gone, for example if the user deleted it during the
                    // upload, so removal only happens when it is still found.
                    if (position >= 0) {
                        mAdapter.removeAt(position)
                    }
                    context.showToast("文件上传失败，请重新上传")
                }
            }
        })
    }

    val mLoadingDialog by lazy { LoadingDialog(context) }

    private fun downloadFile(address: String?, fileName: String) {
        // Only http-based addresses are downloaded; anything else, including null, is passed
        // straight to the file opener.
        if (address?.startsWith("http") == true) {
            val targetFile = File(context.filesDir, fileName)
            // Blocks names that resolve outside filesDir, such as "../x.pdf".
            if (!isInsideDir(context.filesDir, targetFile)) {
                context.showToast("文件预览失败，请稍候重试")
                return
            }
            mLoadingDialog.show()
            FileDownloader.setup(context)
            // Force re-download fetches the file again even when a copy with that name is already
            // in filesDir.
            FileDownloader.getImpl().create(OssManager.instance.getUrl(address))
                .setPath(targetFile.absolutePath)
                .setForceReDownload(true)
                .setListener(object : FileDownloadListener() {
                    override fun warn(task: BaseDownloadTask?) {
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        mLoadingDialog.dismiss()
                        // Opens the downloaded copy once the download completes.
                        X5Helper.getInstance().openFile(context, task?.targetFilePath)
                    }

                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    }

                    // The loading dialog is closed on error as well as on completion.
                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        mLoadingDialog.dismiss()
                        context.showToast("文件预览失败，请稍候重试")
                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    }
                })
                .start()
        } else {
            X5Helper.getInstance().openFile(context, address)
        }
    }

    private fun isInsideDir(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalPath
        // The separator is added so that a sibling directory whose name merely begins with the
        // same path, like "files2", does not match.
        return target.canonicalPath.startsWith(basePath + File.separator)
    }

    interface OnFileListener {
        fun onFileDeleted()
        fun onCancel()
    }

    fun getSelectedAttachment(): List<FileBean> {
        // A null id is kept; only rows whose id is -1 are dropped.
        return mAdapter.data.filter { it.id == null || it.id != -1 }.toMutableList()
    }

    fun setData(fileBeanList: List<FileBean>) {
        // Inserting at index 0 keeps the placeholder as the last row.
        mFileBeans.addAll(0, fileBeanList)
        mAdapter.notifyDataSetChanged()
    }

    fun chooseFile() {
        // Clicks the placeholder row. This does nothing if its view holder is not laid out yet.
        mRecyclerView.findViewHolderForAdapterPosition(mFileBeans.size - 1)?.itemView?.performClick()
    }
}
