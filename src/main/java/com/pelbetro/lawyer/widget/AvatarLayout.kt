/*
 * Shows an avatar either as a remote image or, when no image address is given, as a short text
 * badge built from a business name or a person's name. The constructor inflates the layout, reads
 * the isSquare attribute and gives the text badge either an oval or a rectangular fill. init then
 * picks which of the image view and the text view is visible and fills it. Each branch that
 * changes visibility sets both views, so only one of them shows.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.utils.GlideUtils
import com.pelbetro.lawyer.utils.StringUtils
import com.joooonho.SelectableRoundedImageView

import java.util.Locale

class AvatarLayout(context: Context?, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    private val mTvAvatar: TextView
    private val mIvAvatar: SelectableRoundedImageView

    /**
     * Read once from the isSquare attribute; false when the attribute is absent or the context is
     * null.
     */
    private var isSquare: Boolean

    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.include_avatar, this)
        mTvAvatar = view.findViewById(R.id.mTvAvatar)
        mIvAvatar = view.findViewById(R.id.mIvAvatar)
        val typedArray: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.AvatarLayout)
        isSquare = (typedArray?.getBoolean(R.styleable.AvatarLayout_isSquare, false))?:false
        typedArray?.recycle()
        // Round mode gives the badge a filled oval in main_color and leaves the image view's own
        // oval setting alone. Square mode fills the badge as a rectangle and turns off the image
        // view's oval clipping.
        if (!isSquare) {
            val drawable = ShapeDrawable(OvalShape())
            drawable.paint.color = context?.color(R.color.main_color)!!
            drawable.paint.style = Paint.Style.FILL
            mTvAvatar.background = drawable
        } else {
            context?.let { mTvAvatar.setBackgroundColor(it.color(R.color.main_color)) }
            mIvAvatar.setOval(false)
        }
    }

    /**
     * A non-empty avatar wins and is loaded remotely. Otherwise a non-empty businessName gives its
     * uppercased first letter at businessTextSize, or else name gives the badge text at
     * userTextSize. A bitmap is shown only when both avatar and name are empty.
     */
    fun init(
        avatar: String?,
        name: String?,
        businessName:String? = null,
        userTextSize: Float = 11f,
        businessTextSize: Float = 15f,
        isInterceptionFirst: Boolean = false,
        bitmap: Bitmap? = null
    ) {
        // Cleared first, so a repeated call never keeps the previous image or text.
        mIvAvatar.setImageBitmap(null)
        mTvAvatar.text  = null
        if (avatar.isNullOrEmpty()) {
            mIvAvatar.visibility = View.GONE
            mTvAvatar.visibility = View.VISIBLE
            if (businessName.isNullOrEmpty()){
                //设置头像文字尺寸
                mTvAvatar.setTextSize(TypedValue.COMPLEX_UNIT_SP, userTextSize)
                name?.let {
                    if (isInterceptionFirst){
                        //汉字或者字母的首字母
                        mTvAvatar.text = it.take(1).uppercase(Locale.ROOT)
                    } else {
                        if (StringUtils.isFirstChinese(name)){
                            // Keeps the last two characters: "ABCD" shows "CD", while a name of
                            // one or two characters shows whole.
                            mTvAvatar.text = if (it.length > 2) it.substring(it.length - 2) else it
                        } else {
                            mTvAvatar.text = if (it.length > 2) it.substring(it.length - 2) else it
                        }
                    }
                }
            }else{
                mTvAvatar.setTextSize(TypedValue.COMPLEX_UNIT_SP, businessTextSize)
                mTvAvatar.text = businessName.substring(0, 1).uppercase(Locale.ROOT)
            }

            if (name.isNullOrEmpty()){
                if (bitmap != null){
                mIvAvatar.visibility = View.VISIBLE
                mTvAvatar.visibility = View.GONE
                    mIvAvatar.setImageBitmap(bitmap)
                }
            }
        } else {
            mIvAvatar.visibility = View.VISIBLE
            mTvAvatar.visibility = View.GONE
            // The stored avatar value is turned into a URL by OssManager and loaded with the
            // default head image as both placeholder and error image.
            Glide.with(context)
                .load(GlideUtils(OssManager.instance.getUrl(avatar)))
                .apply(
                    RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .error(R.mipmap.ic_head_default)
                        .placeholder(R.mipmap.ic_head_default)
                )
                .into(mIvAvatar)
        }
    }

    /**
     * Shows a local Uri in the image view with no placeholder or error image; the badge text is
     * left as it was.
     */
    fun setLocalImage(path: Uri){
            mIvAvatar.visibility = View.VISIBLE
            mTvAvatar.visibility = View.GONE

            Glide.with(context)
                .load(path)
                .into(mIvAvatar)
    }
}
