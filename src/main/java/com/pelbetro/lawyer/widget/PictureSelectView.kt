/*
 * Shows a titled five-column grid where the user picks images from the gallery, uploads each one
 * through OssManager and later reads them back as submit maps. mImages is shared with
 * PictureSelectAdapter and keeps the submitToDelete add tile last, because new pictures are
 * inserted before it. A successful upload swaps an entry's fileAddress from the local file URI to
 * the object key. A failed upload removes the entry, and submitValue briefly takes the tile out so
 * that only pictures are mapped.
 */
package com.pelbetro.lawyer.widget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.util.ToastUtil
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import java.io.File

class PictureSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context, attrs, defStyleAttr), IGetData {

    private lateinit var mTitle: TextView
    private lateinit var mPictures: RecyclerView
    private var title: String? = null
    private var content: String? = null
    private var submitKey: String? = null
    /**
     * Maximum number of pictures, read from the attributes with a default of 1; the adapter takes
     * its value when it is first created.
     */
    internal var maxLength: Int = 0
    internal val mImages: MutableList<SubmitFileInfo> = mutableListOf()
    /**
     * The add tile entry; its "add" fileAddress is what the adapter tests to draw the add button.
     */
    private val submitToDelete = SubmitFileInfo("add", "")
    /**
     * Lazy, so it is built in init after maxLength has been read from the attributes.
     */
    private val mAdapter by lazy {
        PictureSelectAdapter(mImages, maxLength)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.customer_fields_picture_select_view, this).apply {
            mTitle = findViewById(R.id.tv_title)
            mPictures = findViewById(R.id.mPictures)
            // Indices are positions in the PictureSelectView styleable: 2 is the title, 0 is the
            // submit key and 1 is the maximum count.
            context.obtainStyledAttributes(attrs, R.styleable.PictureSelectView).apply {
                title = getString(2)
                submitKey = getString(0)
                maxLength = getInteger(1, 1)
                recycle()
            }

        }
        mTitle.text = title
        // Seeds the list with the add tile before the adapter first binds.
        mImages.add(submitToDelete)
        mPictures.initGridLayoutManager(5).apply {

            mAdapter.apply {
                setOnAddClickListener(object : PictureSelectAdapter.OnAddClickListener{
                    override fun onAddClicked() {
                        // mImages counts the add tile, so with maxLength 5 and two pictures its
                        // size is 3, and up to 5 - 3 + 1 = 3 more can be picked.
                        PictureSelector.create(context as Activity).openGallery(PictureMimeType.ofImage())
                                .isEnableCrop(false)
                                .freeStyleCropEnabled(false)
                                .isCompress(true)
                                .cutOutQuality(70)
                                .minimumCompressSize(1000)
                                .maxSelectNum(maxLength - mImages.size + 1)
                                .minSelectNum(1)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    //结果回调
                                    override fun onResult(result: List<LocalMedia>?) {
                                        result?.run {
                                            if (isNotEmpty()) {
                                                result.forEach {
                                                    val path = it.filePath
                                                    // Both fileAddress and localUri start as the local
                                                    // file URI; fileAddress is replaced by the object
                                                    // key once the upload succeeds.
                                                    val submitFileInfo = SubmitFileInfo(Uri.fromFile(File(path)).toString(),
                                                            it.mimeType,path,Uri.fromFile(File(path)).toString(), )
                                                    // Inserting at size - 1 keeps the add tile as the
                                                    // last entry.
                                                    mImages.add(mImages.size-1, submitFileInfo)
                                                    uploadPicture(submitFileInfo)
                                                }
                                                // A single refresh after the whole batch has been
                                                // added and uploads have been started.
                                                mAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })

                    }
                })
                setOnPictureListener(object : PictureSelectAdapter.OnPictureClickListener{
                    override fun onPictureClicked(position: Int) {
                        // OssManager turns fileAddress into the URL to show; until the upload
                        // succeeds, fileAddress still holds the local file URI.
                        PhotoActivity.intentTo(context, OssManager.getInstance().getUrl(mImages[position].fileAddress))
                    }
                })
            }.let {
                adapter = it
            }
        }
    }

    fun uploadPicture(fileInfo: SubmitFileInfo) {
        OssManager.getInstance().put(OssManager.Type.IMAGE, fileInfo.localPath!!, object : OssManager.OnPutListener {
            override fun onProgress(progress: Int) {
                Log.e(BaseActivity.TAG, "onProgress: $progress")
            }

            override fun onSuccess(objectKey: String, path: String, url: String) {
                Log.e(BaseActivity.TAG, "objectKey: $objectKey" +
                        ", path: $path" +
                        (", url: $url"))
                // Only the field changes; the grid keeps drawing from localUri, so no refresh is
                // made.
                fileInfo.fileAddress = objectKey
            }

            override fun onFailure(error: String) {
                // Posted to the UI thread before it touches the list and the adapter.
                PictureThreadUtils.runOnUiThread {
                    ToastUtil.showToast(context, "图片上传失败，请稍候重试")
                    mImages.remove(fileInfo)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    override fun setValue(value: String) {
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    override fun getKey() = submitKey ?: ""

    /**
     * Each map holds fileName (the last path segment of localPath, for example b.jpg from
     * /sdcard/x/b.jpg), fileType and url, which is the object key once uploaded.
     */
    val submitValue: List<Map<String, String>> get() {
        // Removes the add tile so only pictures are mapped, then puts it back at the end.
        mImages.remove(submitToDelete)
        val values = mImages.map {
            mutableMapOf<String, String>().apply {
                put("fileName", it.localPath?.run { split('/').last() } ?: "")
                put("fileType",it.fileType)
                put("url", it.fileAddress ?: "")
            }
        }
        mImages.add(submitToDelete)
        return values
    }

    /**
     * Always empty; the pictures are read through submitValue instead.
     */
    override fun getValue(): String = ""
}
