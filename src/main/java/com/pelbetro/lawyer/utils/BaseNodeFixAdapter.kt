package com.pelbetro.lawyer.utils

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Base of the app's tree (node) list adapters. Subclasses register their node providers and map
 * each node to its provider's item type.
 */
abstract class BaseNodeFixAdapter(data: MutableList<BaseNode>? = null) : BaseNodeAdapter(data)
