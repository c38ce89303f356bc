/*
 * Shows a paged list of archive documents for one asset and file group, and lets the user preview
 * or save each one. init wires the adapter and requests page 1 from LawyerFirmViewModel;
 * initListener observes the results and errors that come back. currentPage holds the paging state:
 * the load-more listener raises it before each request, and the error observer lowers it again.
 * Taps on an item are routed by file extension, while child taps save the file after storage
 * permission is granted. Both download paths show mLoadingDialog and dismiss it on completion or
 * on error.
 */
package com.pelbetro.lawyer.ui.task

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.layout
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.ArchivesInfo
import com.pelbetro.lawyer.constant.COMPRESS_FORMAT
import com.pelbetro.lawyer.constant.IMG_FORMAT
import com.pelbetro.lawyer.databinding.FragmentDocumentBinding
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.ui.task.adapter.DocumentAdapter
import com.pelbetro.lawyer.utils.X5Helper
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.permissionx.guolindev.PermissionX
import java.io.File

class DocumentFragment : BaseFragment() {
    private val mLawFirmViewModel: LawyerFirmViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }

    private lateinit var mBinding: FragmentDocumentBinding
    /**
     * This list is handed to the adapter when the adapter is built; later pages are changed
     * through the adapter, not through this list.
     */
    private val mArchivesInfo: MutableList<ArchivesInfo> = mutableListOf()
    private val mAdapter: DocumentAdapter by lazy {
        DocumentAdapter(mArchivesInfo)
    }
    /**
     * Read from the arguments on first access; it is null when the fragment was not built through
     * getInstance.
     */
    private val mAssetsId: String? by lazy {
        arguments?.getString("assetId")
    }
    private val mFileGroupId: String? by lazy {
        arguments?.getString("fileGroupId")
    }
    /**
     * This is the 1-based page last requested. Load more pre-increments it, and a failed later
     * page decrements it, so the next load more asks for the same page again.
     */
    private var currentPage = 1

    companion object {
        const val PAGE_SIZE = 10
        /**
         * The ids go into the arguments bundle, so Android restores them when it recreates the
         * fragment.
         */
        fun getInstance(assetId: String, fileGroupId: String): DocumentFragment {
            val fragment = DocumentFragment()
            val bundle = Bundle()
            bundle.putString("assetId", assetId)
            bundle.putString("fileGroupId", fileGroupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        // mBinding is lateinit, so this needs getCustomContentView to have inflated it first.
        val mRecyclerView = mBinding.mRecyclerView.initLinearLayoutManager()
        mAdapter.setEmptyView(layout(R.layout.layout_empty_no_documents))
        // Example: an informationPath ending in report.pdf gives the extension pdf and the name
        // report.pdf. If pdf is in neither format list, the file is downloaded under that name and
        // then opened.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (COMPRESS_FORMAT.contains(File(mAdapter.getItem(position).informationPath).extension))
                return@setOnItemClickListener
            if (IMG_FORMAT.contains(File(mAdapter.getItem(position).informationPath).extension)) {
                // Images are passed by completePath without being downloaded here.
                PhotoActivity.intentTo(mContext, mAdapter.getItem(position).completePath)
            } else {
                downloadAndOpenFile(mAdapter.getItem(position).completePath, File(mAdapter.getItem(position).informationPath).name)
            }
        }
        // A child click saves the file instead of previewing it.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            downloadFile(mAdapter.getItem(position).completePath, File(mAdapter.getItem(position).informationPath).name)
        }
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener {
                // The pre-increment requests page 2 right after page 1. The null in place of
                // mLoadingDialog means no dialog appears during load more.
                mLawFirmViewModel.archivesInfo(mAssetsId!!, mFileGroupId!!, PAGE_SIZE, ++currentPage, null)
            }
        }
        mRecyclerView.adapter = mAdapter
        // Page 1 is requested only when both ids are non-blank.
        if (!mAssetsId.isNullOrBlank() && !mFileGroupId.isNullOrBlank())
            mLawFirmViewModel.archivesInfo(mAssetsId!!, mFileGroupId!!, PAGE_SIZE, currentPage, mLoadingDialog)
    }

    override fun initListener() {
        mLawFirmViewModel.mArchivesInfo.observe(this, {
            // A full page may have more after it. For example, 10 items keep load more on, while 7
            // items or null end it.
            if (it != null && it.isNotEmpty() && it.size >= PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
            // Page 1 replaces the list with a copy of the result; later pages are appended.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it?.toMutableList())
            } else {
                mAdapter.addData(it)
            }
        })
        // Only a failed later page is rolled back. A failure on page 1 leaves currentPage at 1.
        mLawFirmViewModel.mError.observe(this, {
            showToast(it)
            if (currentPage > 1) {
                currentPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    override fun getCustomContentView(): View? {
        mBinding = FragmentDocumentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private fun downloadFile(address: String?, fileName: String) {
        // Above Android 10 the file goes into the app-specific Downloads directory; otherwise it
        // goes to the root of shared external storage. Because setForceReDownload is set, saving
        // the same name again downloads it anew.
        val fileAbsolutePath = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + fileName else Environment.getExternalStorageDirectory().path + File.separator + fileName
        // The cast requires the host context to be an AppCompatActivity.
        PermissionX.init(mContext as AppCompatActivity)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    mLoadingDialog.show()
                    // The downloader is set up on each call before getImpl is used.
                    FileDownloader.setup(mContext)
                    FileDownloader.getImpl().create(address)
                        .setPath(fileAbsolutePath)
                        .setForceReDownload(true)
                        .setListener(object : FileDownloadListener() {
                            override fun pending(
                                task: BaseDownloadTask?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }

                            override fun progress(
                                task: BaseDownloadTask?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }

                            override fun completed(task: BaseDownloadTask?) {
                                mLoadingDialog.dismiss()
                                // For the toast, the shared-storage prefix is swapped for a
                                // display label. Paths under app-specific storage that share this
                                // prefix are rewritten too.
                                val path = task?.path?.replace("/storage/emulated/0", "/SD卡")
                                mContext.showToast("文件已下载到：$path")
                            }

                            override fun paused(
                                task: BaseDownloadTask?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }

                            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                mLoadingDialog.dismiss()
                                mContext.showToast("文件下载失败，请稍候重试")
                                e?.printStackTrace()
                            }

                            override fun warn(task: BaseDownloadTask?) {
                            }
                        }).start()
                } else {
                    // If permission is denied, the user sees a toast and nothing is downloaded.
                    mContext.showToast("您拒绝了读取文件的权限，请授权后重试")
                }
            }

    }

    /**
     * The file is saved into the internal filesDir, so no storage permission is requested here,
     * unlike in downloadFile.
     */
    private fun downloadAndOpenFile(address: String?, fileName: String) {
        // Only addresses starting with "http" are downloaded into internal filesDir first. Any
        // other value, including null (as an empty path), goes straight to X5Helper.
        if (address?.startsWith("http") == true) {
            mLoadingDialog.show()
            FileDownloader.setup(mContext)
            FileDownloader.getImpl().create(address)
                .setPath(mContext.filesDir.absolutePath + File.separator + fileName)
                .setForceReDownload(true)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        mLoadingDialog.dismiss()
                        // A null task path falls back to an empty string.
                        X5Helper.getInstance().openFile(mContext, task?.path ?: "")
                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        mLoadingDialog.dismiss()
                        // Unlike in downloadFile, the error is shown but not printed.
                        mContext.showToast("文件预览失败，请稍候重试")
                    }

                    override fun warn(task: BaseDownloadTask?) {
                    }
                }).start()
        } else {
            X5Helper.getInstance().openFile(mContext, address ?: "")
        }
    }
}
