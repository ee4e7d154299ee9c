package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.categorytree.CategoryTreeResponse
import lt.u_2
import yv.GET
import yv.Query

/**
 * serial defaults to null, so the whole tree can be requested without an argument.
 */
interface CategoryApi {

    @GET("mocha/category/tree")
    fun categoryAllListSearch(
        @Query("serial") serial: Int? = null
    ): u_2<CategoryTreeResponse>
}
