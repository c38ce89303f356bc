/*
 * Glide module that sets default request options, a disk cache in an image folder under the cache
 * directory, and a memory cache.
 */
package com.alnonor.frame.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

open class CustomGlideModule :AppGlideModule(){

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The product is 524,288,000 bytes, and the L suffix makes it a Long.
        val diskCacheSizeBytes = 1024 * 1024 * 500L //500Mb
        // By default, requests cache both source and transformed data on disk, skip the memory
        // cache, prefer RGB_565 decoding and load at original size.
        val gliderOption = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(Target.SIZE_ORIGINAL)
        builder.setDefaultRequestOptions(gliderOption)
        // externalCacheDir is null when external storage is unavailable; the internal cache dir is used then.
        val path = (context.externalCacheDir ?: context.cacheDir).path+"/image"
        builder.setDiskCache(DiskLruCacheFactory(path,diskCacheSizeBytes))
        // 20 * 1024 * 1024 = 20,971,520 bytes.
        val memoryCacheSizeBytes = 1024 * 1024 * 20L
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes))
    }

    /**
     * Returning false makes Glide skip scanning the manifest for module entries.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
