/*
 * Form field that shows and edits an avatar and exposes it through the IGetData key/value pair.
 * Attributes supply a title and a submit key. A tap notifies an optional listener, then opens a
 * single-image gallery picker with cropping and compression. The picked file is shown
 * circle-cropped at once and uploaded through OssManager. Only a successful upload replaces
 * submitValue with the returned object key, so getValue keeps its previous value while an upload
 * runs or after it fails. setValue works the other way, storing a key and displaying the image
 * from its OSS URL.
 */
package com.pelbetro.lawyer.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import coil.load
import coil.transform.CircleCropTransformation

import com.bumptech.glide.Glide
import com.alnonor.frame.core.base.activity.BaseActivity
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.utils.GlideEngine
import com.joooonho.SelectableRoundedImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

/**
 * 头像
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IGetData {

    private val mTitle: TextView
    internal val mAvatar: SelectableRoundedImageView
    internal val mTextAvatar: TextView

    private var title: String? = null
    private var submitKey: String? = null
    /**
     * Holds either the value passed to setValue or the object key of the last successful upload;
     * null until one of these happens.
     */
    internal var submitValue: String? = null

    private var onAvatarClickedListener: OnAvatarClickedListener? = null

    init {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.customer_fields_avatar_view, this)
        mTitle = view.findViewById(R.id.tv_title)
        mAvatar = view.findViewById(R.id.iv_picture)
        mTextAvatar = view.findViewById(R.id.tvName)

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
        title = typedArray.getString(R.styleable.AvatarView_av_title)
        submitKey = typedArray.getString(R.styleable.AvatarView_av_submitKey)
        typedArray.recycle()
        mTitle.text = title

        // The listener callback runs before the picker opens, on every tap, including taps that
        // end with a cancelled pick.
        setOnClickListener {
            onAvatarClickedListener?.onAvatarClicked()
            PictureSelector.create(context as? Activity)
                .openGallery(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .isCompress(true)
                .cutOutQuality(70)
                .minimumCompressSize(1000)
                .freeStyleCropMode(1)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.let {
                            // Only the first selected item is used; the picker is limited to one
                            // image in any case.
                            if (it.size > 0) {
                                val filePath = it[0].filePath
                                mAvatar.visibility = View.VISIBLE
                                mTextAvatar.visibility = View.GONE
                                // The preview is loaded from the local file before the upload
                                // starts, so the picked image stays on screen whatever the upload
                                // result is.
                                mAvatar.load(Uri.fromFile(File(filePath))) {
                                    transformations(CircleCropTransformation())
                                }
                                OssManager.instance.put(OssManager.Type.IMAGE, filePath, object :
                                    OssManager.OnPutListener {
                                    override fun onProgress(progress: Int) {
                                        Log.e(BaseActivity.TAG, "onProgress: $progress")
                                    }

                                    // Of the three callbacks, only this one changes state; the
                                    // object key, not the url, is what getValue later returns.
                                    override fun onSuccess(objectKey: String, path: String, url: String) {
                                        Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                                        submitValue = objectKey
                                    }

                                    override fun onFailure(error: String) {
                                        Log.e(BaseActivity.TAG, "onFailure: $error")
                                    }
                                })
                            }
                        }
                    }
                    override fun onCancel() {
                    }
                })
        }
    }

    fun setOnAvatarClickedListener(listener: OnAvatarClickedListener) {
        this.onAvatarClickedListener = listener
    }

    fun setImageResource(imagePath: String?) {
        // A null or blank path shows the text badge; otherwise the path is resolved to a URL by
        // OssManager and loaded with Glide.
        if (imagePath.isNullOrBlank()) {
            mAvatar.visibility = View.GONE
            mTextAvatar.visibility = View.VISIBLE
        } else {
            mAvatar.visibility = View.VISIBLE
            mTextAvatar.visibility = View.GONE
            Glide.with(context)
                .load(OssManager.instance.getUrl(imagePath))
                .into(mAvatar)
        }
    }

    interface OnAvatarClickedListener {
        fun onAvatarClicked()
    }

    override fun setKey(key: String) {
        submitKey = key
    }

    /**
     * Throws if no key came from either the av_submitKey attribute or setKey.
     */
    override fun getKey(): String = submitKey!!

    /**
     * Stores the value as given and displays it; a null or blank value switches to the text badge
     * without changing its text.
     */
    override fun setValue(value: String?) {
        submitValue = value
        setImageResource(value)
    }

    fun setDefaultText(text: String) {
        // At most the first two characters: "Alexander" shows "Al".
        mTextAvatar.text = text.take(2)
    }

    override fun getValue(): String? {
        return submitValue
    }

    fun setShownValue(value: String?) {
    }
}
