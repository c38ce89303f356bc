/*
 * Shows a full-width dialog at the bottom of the screen that lists AssetsData entries and turns a
 * tap into a file download. A row tap closes the dialog and, depending on fileType, either
 * downloads the file to app-private storage and opens it through X5Helper, or passes a non-http
 * address straight to X5Helper. A tap on a child view of a type-12 row asks for storage
 * permissions and then saves a .zip to shared storage. Both download paths share one lazily built
 * LoadingDialog, shown before the transfer starts and dismissed in the completed or error
 * callback.
 */
package com.pelbetro.lawyer.widget

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.getScreenWidth
import com.alnonor.frame.extend.initLinearLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.AssetsData
import com.pelbetro.lawyer.databinding.DialogAssetsDataBinding
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.utils.X5Helper
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.permissionx.guolindev.PermissionX
import java.io.File

class AssetsDataDialog(val mContext: Context, val list: List<AssetsData>?) : Dialog(mContext, R.style.dialog) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws.
     */
    private lateinit var mBinding: DialogAssetsDataBinding

    /**
     * Wraps the same list given to the constructor, so a click position indexes both the adapter
     * rows and list; built on first use in onCreate.
     */
    private val mAdapter: AssetsDataAdapter by lazy { AssetsDataAdapter(list as MutableList<AssetsData>?) }

    /**
     * Built only when a download first shows it, then reused for later downloads from this dialog.
     */
    internal val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(mContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogAssetsDataBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        // The width is set from the screen width so the bottom sheet spans the display; this needs
        // the dialog's window to exist, which it does once onCreate runs.
        val params = window!!.attributes
        params.width = getScreenWidth(context)
        window?.attributes = params

        mBinding.mRecyclerView.initLinearLayoutManager().apply {
            // The dialog is dismissed before the download starts. fileType picks the saved name: 3
            // or 4 append ".xlsx", 13 appends ".pdf", other types except 12 keep the bare name,
            // and 12 does nothing here. For example, fileType 4 with informationName "Report"
            // saves "Report.xlsx".
            mAdapter.setOnItemClickListener { _, _, position ->
                dismiss()
                // A null list makes the tap do nothing.
                list?.let {
                    if (intArrayOf(3, 4).contains(list[position].fileType)) {
                        downloadAndOpenFile(list[position].informationPath, list[position].informationName + ".xlsx")
                    } else if (list[position].fileType != 12) {
                        downloadAndOpenFile(list[position].informationPath, list[position].informationName + if (list[position].fileType == 13) ".pdf" else "")
                    }
                }

            }
            // Only type-12 rows react to the child click; other types just close the dialog.
            mAdapter.setOnItemChildClickListener { _, _, position ->
                dismiss()
                list?.let {
                    if (list[position].fileType == 12) {
                        //下载压缩包
                        downloadFile(list[position].informationPath, list[position].informationName + ".zip")
                    }
                }
            }
            adapter = mAdapter
        }
    }

    /**
     * SDK_INT > Q means API 30 and up save into the app's external Downloads directory; API 29 and
     * below save at the root of external storage. For example, on API 30 "a.zip" lands in
     * getExternalFilesDir(DIRECTORY_DOWNLOADS)/a.zip.
     */
    private fun downloadFile(address: String?, fileName: String) {
        val downloadPath = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + fileName
        } else {
            Environment.getExternalStorageDirectory().path + File.separator + fileName
        }
        // The context is cast to AppCompatActivity for PermissionX and the toasts; any other
        // Context type makes the cast throw.
        PermissionX.init(mContext as AppCompatActivity)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The loading dialog appears only after both permissions are granted; a
                    // refusal just shows a toast.
                    mLoadingDialog.show()
                    FileDownloader.setup(mContext)
                    FileDownloader.getImpl().create(address)
                        .setPath(downloadPath)
                        .setForceReDownload(true)
                        .setListener(object : FileDownloadListener() {
                            // Unused listener callbacks are overridden as empty bodies because the
                            // listener class requires them.
                            override fun warn(task: BaseDownloadTask) {}
                            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                            override fun completed(task: BaseDownloadTask?) {
                                mLoadingDialog.dismiss()
                                // The "/storage/emulated/0" prefix is replaced with a shorter
                                // label before the location is shown to the user.
                                val path = task?.path?.replace("/storage/emulated/0", "/SD卡")
                                (mContext as AppCompatActivity).showToast("文件已下载到：$path")
                            }

                            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                mLoadingDialog.dismiss()
                                (mContext as AppCompatActivity).showToast("文件下载失败，请稍候重试")
                                e?.printStackTrace()
                            }
                        }).start()
                } else {
                    (mContext as AppCompatActivity).showToast("您拒绝了读取文件的权限，请授权后重试")
                }
            }

    }

    /**
     * An address counts as remote when it starts with "http", so "https" links match too. A null
     * or non-http address is passed to X5Helper without downloading.
     */
    private fun downloadAndOpenFile(address: String?, fileName: String) {
        if (address != null && address.startsWith("http")) {
            mLoadingDialog.show()
            FileDownloader.setup(mContext)
            // Files go into the app's internal filesDir, so this path asks for no storage
            // permission, unlike downloadFile.
            FileDownloader.getImpl().create(address)
                .setPath(mContext.filesDir.absolutePath + File.separator + fileName)
                .setForceReDownload(true)
                .setListener(object : FileDownloadListener() {
                    override fun warn(task: BaseDownloadTask) {}
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun completed(task: BaseDownloadTask?) {
                        mLoadingDialog.dismiss()
                        // Opens the file at the path where the download task saved it.
                        X5Helper.getInstance().openFile(mContext, task?.path)
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        mLoadingDialog.dismiss()
                        // A failed download only shows a toast; nothing is opened.
                        mContext.showToast("文件预览失败，请稍候重试")
                    }
                }).start()
        } else {
            X5Helper.getInstance().openFile(mContext, address)
        }


    }


}
