package com.pelbetro.lawyer.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the <img> pictures of an Html.fromHtml text with Glide. Each picture starts empty and is
 * drawn once loaded, scaled down to the TextView's width when wider.
 */
class URLImageParser(private val context: Context, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = URLDrawable()
        if (source.isNullOrBlank()) return urlDrawable
        Glide.with(context).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                var width = resource.width
                var height = resource.height
                if (maxWidth in 1 until width) {
                    height = height * maxWidth / width
                    width = maxWidth
                }
                urlDrawable.drawable = BitmapDrawable(context.resources, resource).apply {
                    setBounds(0, 0, width, height)
                }
                urlDrawable.setBounds(0, 0, width, height)
                // Setting the text again lays it out with the new picture size.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return urlDrawable
    }

    /**
     * Stand-in that Html keeps in its ImageSpan until the real picture arrives.
     */
    private class URLDrawable : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
