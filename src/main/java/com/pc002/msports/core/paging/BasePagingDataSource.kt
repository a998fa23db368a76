/*
 * Forward-only, offset-keyed paging source. Each load asks the subclass's loadMore for up to
 * pageCount items starting at the key offset, and a short or empty page ends paging.
 */
package com.pc002.msports.core.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pc002.msports.ext.defaultZero

abstract class BasePagingDataSource<Item : Any> : PagingSource<Int, Item>() {

    open val pageCount = 8

    /**
     * With no refresh key, a refresh does not resume at the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Item>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        val offset = params.key.defaultZero()

        val list = loadMore(offset,pageCount)
        // A full page of 8 at offset 16 gives nextKey 24, while a short page of 5 gives null, so
        // no further load follows.
        return if (list.isNotEmpty())
            LoadResult.Page(
                data = list,
                prevKey = null, // Only paging forward.
                nextKey = if (list.size < pageCount) null else offset + pageCount
            )
        else
            LoadResult.Page(
                data = emptyList(),
                prevKey = null, // Only paging forward.
                nextKey = null
            )
    }

    abstract suspend fun loadMore(offset: Int, pageCount: Int): List<Item>
}
