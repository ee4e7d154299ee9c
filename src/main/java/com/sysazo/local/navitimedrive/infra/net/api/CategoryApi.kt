/*
 * Retrofit interface that fetches the category tree as an RxJava Single; when serial is null, it
 * is left out of the query.
 */
package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.categorytree.CategoryTreeResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {

    @GET("mocha/category/tree")
    fun categoryAllListSearch(
        @Query("serial") serial: Int? = null
    ): Single<CategoryTreeResponse>
}
