/*
 * Shows a version-update prompt; tapping upgrade downloads the package from versionInfo.address
 * with FileDownloader into the app's files directory and passes the finished file to
 * FileUtil.installApk. Back and outside taps cannot cancel it, so the close button is the only
 * exit, and that button is hidden when forceUpdate is 1. During a download both buttons are hidden
 * while a percentage label and progress bar track it, and an error swaps them back so the user can
 * retry.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.VersionInfo
import com.pelbetro.lawyer.databinding.DialogUpdateBinding
import com.pelbetro.lawyer.utils.FileUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

class UpgradeDialog(val mContext: Context, private val versionInfo: VersionInfo) : Dialog(mContext, R.style.dialog) {
    private lateinit var mBinding: DialogUpdateBinding

    /**
     * This is the class's own listener, fired only by the close button just before dismissing; a
     * finished download does not call it.
     */
    private var mListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener): UpgradeDialog {
        this.mListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogUpdateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val params = window!!.attributes
        val width = context.getScreenWidth()
        params.width = width - context.dip2px(80f)
        window?.attributes = params
        // Blocks dismissal by back key and outside touch, so a forced update that hides close has
        // no way out.
        setCancelable(false)
        mBinding.mVersion.text = "（${versionInfo.version}）"
        mBinding.mContent.text = versionInfo.updateInfo
        mBinding.mClose.setOnClickListener{
            mListener?.onDismiss()
            dismiss()
        }
        if (versionInfo.forceUpdate == 1){
            mBinding.mClose.visibility = View.GONE
        }
        mBinding.mUpgrade.setOnClickListener{
            // Hiding the upgrade button stops a second tap from starting another download while
            // one is running.
            mBinding.mUpgrade.visibility = View.GONE
            mBinding.mClose.visibility = View.GONE
            mBinding.mProgress.visibility = View.VISIBLE
            mBinding.mProgress.text = "1%"
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.progressBar.progress = 1
            // setup runs right before getImpl on every tap; the true flag in setPath treats the
            // files directory as a folder, with the file name chosen by the downloader.
            FileDownloader.setup(mContext)
            FileDownloader.getImpl()
                .create(versionInfo.address)
                .setPath(mContext.filesDir.absolutePath, true)
                .setListener(object : FileDownloadListener(){
                    override fun warn(task: BaseDownloadTask?) {
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        mBinding.mProgress.text = "100%"
                        mBinding.progressBar.progress = 100
                        // 100% is shown first, and a null task returns before install because
                        // there is no target path to open.
                        task?:return
                        FileUtil.installApk(mContext, File(task.targetFilePath))
                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        // Skips updates while the total is unknown or zero, avoiding division by
                        // it; for example, 512 of 2048 bytes gives 0.25 * 100 = 25%.
                        if (totalBytes <= 0) return
                        val percent = (1.0f*soFarBytes/totalBytes*100).toInt()
                        mBinding.mProgress.text = "$percent%"
                        mBinding.progressBar.progress = percent
                    }

                    override fun pending(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun paused(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        e?.printStackTrace()
                        mBinding.mProgress.visibility = View.GONE
                        mBinding.progressBar.visibility = View.GONE
                        mBinding.mUpgrade.visibility = View.VISIBLE
                        // Close comes back only for optional updates, the same rule onCreate
                        // applies.
                        if (versionInfo.forceUpdate != 1) mBinding.mClose.visibility = View.VISIBLE
                    }
                }).start()
        }
    }

    interface OnDismissListener{
        fun onDismiss()
    }
}
