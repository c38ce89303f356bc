package com.pelbetro.lawyer.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityPreviewAttachmentBinding
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

/**
 * Previews a downloaded file (pdf, doc, xls, ppt, txt) with the X5 file reader.
 */
class PreviewAttachmentActivity : BaseStatusActivity(), TbsReaderView.ReaderCallback {

    companion object {
        /**
         * X5Helper may start this from the application context once X5 has initialised, hence
         * FLAG_ACTIVITY_NEW_TASK for a context that is no Activity.
         */
        fun start(context: Context, filePath: String?) {
            val intent = Intent(context, PreviewAttachmentActivity::class.java)
            intent.putExtra("filePath", filePath)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityPreviewAttachmentBinding

    private val mFilePath by lazy { intent.getStringExtra("filePath") }

    private var mTbsReaderView: TbsReaderView? = null

    override fun getContentView(): View {
        mBinding = ActivityPreviewAttachmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

    }

    override fun init() {
        val path = mFilePath
        if (path.isNullOrBlank() || !File(path).exists()) {
            showToast("文件不存在")
            return
        }
        try {
            val readerView = TbsReaderView(mContext, this)
            mBinding.flContainer.addView(
                readerView,
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mTbsReaderView = readerView

            // The reader keeps its working files here.
            val tempDir = File(getExternalFilesDir(null) ?: filesDir, "TbsReaderTemp")
            if (!tempDir.exists()) tempDir.mkdirs()

            val bundle = Bundle()
            bundle.putString(TbsReaderView.KEY_FILE_PATH, path)
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, tempDir.absolutePath)

            // preOpen is false when the reader has no plugin for this file type.
            if (readerView.preOpen(path.substringAfterLast('.', "").lowercase(), false)) {
                readerView.openFile(bundle)
            } else {
                showToast("暂不支持预览该类型文件")
            }
        } catch (e: Throwable) {
            // Also the IllegalAccessError TbsReaderView's constructor throws where this X5 SDK has no reader.
            e.printStackTrace()
            showToast("文件预览失败")
        }
    }

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the reader's file and plugin.
        mTbsReaderView?.onStop()
    }
}
