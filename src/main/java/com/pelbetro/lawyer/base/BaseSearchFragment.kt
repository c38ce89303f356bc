/*
 * Fragments that can run a search for a given key implement startSearch.
 */
package com.pelbetro.lawyer.base

abstract class BaseSearchFragment : BaseFragment() {
    abstract fun startSearch(key: String)
}
