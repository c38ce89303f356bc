/*
 * Shows a titled grid of pictures, three to a row, which the user grows from the gallery and
 * shrinks with each tile's delete button. The view and PhotoGridViewAdapter share the mImages
 * list, which keeps a placeholder entry last so that it renders as the add tile. Picked pictures
 * are inserted before that placeholder, counted into the content text and uploaded through
 * OssManager. The upload callbacks later either swap in the stored object key or drop the entry.
 * Through IGetData the view exposes a submit key and a value, and setValue fills the grid from
 * JSON.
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
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DetailImg
import com.pelbetro.lawyer.bean.SubmitFileInfo
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.PhotoActivity
import com.pelbetro.lawyer.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class PhotoGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), IGetData {

    private var type = 0

    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView

    private lateinit var mRecyclerView: RecyclerView

    /**
     * Upper limit on pictures. The adapter gets this value once, when the lazy adapter is first
     * built during init, and caps its visible rows with it.
     */
    internal var maxNumber = 10
    private var title: String? = null
    private var content: String? = null
    private var submitKey: String? = null

    // The trailing "add" entry is a placeholder that renders the add button
    internal val mImages = mutableListOf(SubmitFileInfo("add", ""))
    /**
     * The adapter's mData is this same mImages list object. Its deletions change mImages directly,
     * and after its own edits the view only has to send notifications.
     */
    internal val mAdapter by lazy { PhotoGridViewAdapter(mImages, maxNumber) }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.customer_fields_photo_grid_view, this)
        mTitle = view.findViewById(R.id.tv_title)
        mContent = view.findViewById(R.id.tv_content)
        mRecyclerView = view.findViewById(R.id.mRecyclerView)

        // Values are read by position in the styleable array, so each index must match the order
        // of the attributes declared for PhotoGridView.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoGridView)
        title = typeArray.getString(2)
        content = typeArray.getString(0)
        submitKey = typeArray.getString(1)
        typeArray.recycle()
        mTitle.text = title
        mContent.text = content

        val recyclerView = mRecyclerView.initGridLayoutManager(3)
        mAdapter.setOnAddClickListener(object : PhotoGridViewAdapter.OnAddClickListener {
            override fun onAddClicked() {
                // Slots left for this pick, not counting the placeholder: with maxNumber 10 and
                // four pictures in the grid, the picker allows at most 6 more.
                val maxSelectNum = maxNumber - mImages.filter { it.fileAddress != "add" }.size
                PictureSelector.create(if (context is Activity) context else null).openGallery(PictureMimeType.ofImage())
                    .isCompress(true).cutOutQuality(70).minimumCompressSize(1000).freeStyleCropMode(1)
                    .maxSelectNum(maxSelectNum).minSelectNum(1).imageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: List<LocalMedia?>?) {
                            result?.run {
                                if (size > 0) {
                                    // Each picked file becomes its own entry under its local file
                                    // URI. It is shown and counted at once and uploaded
                                    // independently of the others.
                                    forEach { media ->
                                        val path = media!!.filePath
                                        val fileInfo = SubmitFileInfo(Uri.fromFile(File(path)).toString(),
                                            media.mimeType, path!!, Uri.fromFile(File(path)).toString())
                                        // Inserting at size - 1 keeps the add placeholder last:
                                        // [a, b, add] becomes [a, b, new, add].
                                        mImages.add(mImages.size - 1, fileInfo)
                                        showCount()
                                        uploadPicture(fileInfo)
                                    }
                                    // One full refresh after the loop covers every insertion made
                                    // above.
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                        override fun onCancel() {}
                    })
            }
        })
        mAdapter.setOnPictureListener(object : PhotoGridViewAdapter.OnPictureClickListener {
            override fun onPictureClicked(position: Int) {
                // Opens the tapped entry's fileAddress. That is the local URI until its upload
                // succeeds and the object key afterwards.
                PhotoActivity.intentTo(context, mImages[position].fileAddress)
            }
        })
        mAdapter.setOnPictureDeleteListener(object : PhotoGridViewAdapter.OnPictureDeleteListener {
            override fun onPictureDeleted(position: Int) {
                // The adapter has already removed the entry from the shared list, so this recount
                // reflects the deletion. The position argument is not used.
                showCount()
            }
        })
        recyclerView.adapter = mAdapter

    }

    /**
     * Uploads the local file as an image. UI work from the callbacks is posted to the main thread
     * only when the context is an Activity. Otherwise a failure leaves the entry in place, and a
     * success updates fileAddress without a refresh.
     */
    private fun uploadPicture(fileInfo: SubmitFileInfo) {
        OssManager.instance
            .put(OssManager.Type.IMAGE, fileInfo.localPath!!, object : OssManager.OnPutListener {
                override fun onProgress(progress: Int) {
                    Log.e(BaseActivity.TAG, "onProgress: $progress")
                }

                override fun onSuccess(objectKey: String, path: String, url: String) {
                    Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                    // Replacing the local URI with the object key marks the entry as uploaded.
                    // From then on, getSubmitValue and the adapter's image loading use the key.
                    fileInfo.fileAddress = objectKey
                    if (context is Activity) {
                        (context as Activity).runOnUiThread {
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(error: String) {
                    if (context is Activity) {
                        (context as Activity).runOnUiThread {
                            context.showToast("图片上传失败，请稍候重试")
                            // Dropping the failed entry and recounting also frees its slot for the
                            // next gallery pick.
                            mImages.remove(fileInfo)
                            mAdapter.notifyDataSetChanged()
                            showCount()
                        }
                    }
                }
            })
    }

    fun setTitle(title: String) {
        this.title = title
        mTitle.text = title
    }

    fun setContent(value: String?) {
        // A null value keeps the current text.
        value?.let { mContent.text = it }
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    override fun getKey(): String {
        // Empty string when no key came from the attributes or from setKey.
        return submitKey ?: ""
    }

    override fun getValue(): String {
        // Reads mContent, which holds the attribute content until showCount first replaces it with
        // the count text.
        return mContent.getContent()
    }

    fun getSubmitValue(): MutableList<String> {
        // One string per entry of the shared list, in grid order: fileAddress, else localUri, else
        // an empty string.
        return mAdapter.data.map { it.fileAddress ?: it.localUri ?: "" }.toMutableList()
    }

    override fun setValue(value: String?) {
        value?.let {
            // Expects a JSON array of DetailImg and turns each sortUrl into a new entry with an
            // empty second field. A null value or a null parse result leaves the grid unchanged.
            val list: MutableList<DetailImg>? = Gson().fromJson(value, object : TypeToken<MutableList<DetailImg>>() {}.type)
            list?.map {
                SubmitFileInfo(it.sortUrl,"")
            }?.toMutableList()?.let { items ->
                mImages.addAll(mImages.size - 1, items)
                mAdapter.notifyDataSetChanged()
                showCount()
            }
        }
    }

    /** Shows how many pictures (the add tile left out) are in the grid, out of maxNumber. */
    private fun showCount() {
        // With three pictures plus the placeholder and maxNumber 10, this shows 3/10.
        mContent.text = "${mImages.filter { it.fileAddress != "add" }.size}/${maxNumber}"
    }
}
