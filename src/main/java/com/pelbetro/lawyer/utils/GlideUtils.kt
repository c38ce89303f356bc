package com.pelbetro.lawyer.utils

import com.bumptech.glide.load.model.GlideUrl

/**
 * A Glide model for OSS URLs. The signed URLs from OssManager.getUrl carry an expiry and a
 * signature in the query, which change on every call; the cache key leaves the query out, so the
 * same object is loaded from the cache instead of again from the network.
 */
class GlideUtils(url: String) : GlideUrl(url) {

    override fun getCacheKey(): String = toStringUrl().substringBefore('?')
}
