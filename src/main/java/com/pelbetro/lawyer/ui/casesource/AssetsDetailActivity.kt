/*
 * Shows a detail screen with a list and an attachment view, and lets the user attach one PDF from
 * the device. Tapping upload in the attachment view asks for read-storage permission, then opens
 * the system file picker. The picked file comes back through onActivityResult, which checks its
 * type and size, builds a FileBean and gives it to the attachment view. When the view reports the
 * upload finished, the attachment hint text is hidden.
 */
package com.pelbetro.lawyer.ui.casesource

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.alnonor.frame.util.FileUtil
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Assets
import com.pelbetro.lawyer.bean.FileBean
import com.pelbetro.lawyer.databinding.ActivityAssetsDetailBinding
import com.pelbetro.lawyer.ui.casesource.adapter.AssetsPackageAdapter
import com.pelbetro.lawyer.utils.EncryptUtil
import com.pelbetro.lawyer.utils.FileUtils
import com.pelbetro.lawyer.utils.MD5
import com.pelbetro.lawyer.widget.AttachmentView
import com.permissionx.guolindev.PermissionX
import java.io.File

class AssetsDetailActivity : BaseStatusActivity() {
    private lateinit var mBinding: ActivityAssetsDetailBinding
    private val mAssets: MutableList<Assets> = mutableListOf()
    /**
     * The adapter wraps mAssets itself, so it shows whatever that list holds; being lazy, it is
     * first built when init assigns it to the RecyclerView.
     */
    private val mAdapter: AssetsPackageAdapter by lazy {
        AssetsPackageAdapter(mAssets)
    }

    companion object {
        /**
         * Passed to startActivityForResult and matched in onActivityResult; any other request code
         * falls through to the base class.
         */
        const val REQUEST_CODE_SELECT_FILE = 0
        fun intentTo(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, AssetsDetailActivity::class.java))
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityAssetsDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权详情"
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter
        mBinding.mAttachment.setOnUploadClickedListener(object : AttachmentView.OnUploadClickedListener {
            // Called by the attachment view once an upload finishes; it hides the attachment hint.
            override fun onUploadCompleted() {
                mBinding.tvAttachment.visibility = View.GONE
            }

            override fun onUploadClicked() {
                // The picker opens only when every requested permission is granted; otherwise the
                // user gets a toast and nothing is picked.
                PermissionX.init(this@AssetsDetailActivity).permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            intent.type = "application/pdf" //限定文件类型为PDF
                            // CATEGORY_OPENABLE limits the picker to documents that can be opened
                            // as a stream.
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            startActivityForResult(intent, REQUEST_CODE_SELECT_FILE)
                        } else {
                            showToast("您拒绝了读取文件的权限，请授权后重试")
                        }
                    }
            }

        })
    }

    override fun initListener() {

    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SELECT_FILE -> {
                if (resultCode == RESULT_OK) {
                    val uri = data?.data
                    if (uri != null) {
                        // Turns the content URI into a file system path; if this gives null, the
                        // result is dropped without any message.
                        val filePath = FileUtils.getFileAbsolutePath(this, uri)
                        if (filePath != null) {
                            val fileName = FileUtil.getFileNameWithoutExtension(filePath)
                            // The extension is lowercased, so a name such as REPORT.PDF still
                            // passes the check below.
                            val suffix = FileUtil.getFileExtension(filePath).lowercase()
                            if ("pdf" != suffix) {
                                showToast("请上传pdf文件")
                                return
                            }
                            val file = File(filePath)
                            // MD5 of the file content; it goes into both the bean and the
                            // generated id.
                            val fileMD5 = MD5.getFileMD5(file)
                            // size in KB, at most 100M
                            var fileSize = file.length() / 1024
                            // The limit is 102400 KB. Integer division truncates, so a file of
                            // 104,858,623 bytes gives 102400 and passes, while one of 104,858,624
                            // bytes gives 102401 and is rejected.
                            if (fileSize > 102400L) {
                                showToast("文件不能超过100M，请重新上传")
                                return
                            }
                            // A non-empty file under 1 KB divides to 0, so it is counted as 1 KB.
                            // For example, 500 / 1024 = 0, which is stored as 1. An empty file
                            // keeps 0.
                            if (fileSize == 0L && file.length() > 0) {
                                fileSize = 1
                            }
                            // The id is the MD5 of the name, the content MD5 and the current time
                            // joined by colons, so picking the same file twice still gives
                            // different ids.
                            val fileId = EncryptUtil.md5(fileName + ":" + fileMD5 + ":" + System.currentTimeMillis())
                            // The bean carries the name without extension, the content MD5, the
                            // size in KB, the lowercase suffix, a fresh timestamp, the local path
                            // and the id. Its remaining arguments are fixed constants here.
                            val fileBean = FileBean(
                                0,
                                fileName,
                                fileMD5,
                                fileSize,
                                suffix,
                                0,
                                System.currentTimeMillis(),
                                filePath,
                                fileId,
                                true,
                                0
                            )
                            mBinding.mAttachment.setFileBean(fileBean)
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }
}
