package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.infra.net.response.autocomplete.AddressResponse
import com.sysazo.local.navitimedrive.infra.net.response.autocomplete.CategoryResponse
import com.sysazo.local.navitimedrive.infra.net.response.autocomplete.ResultResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 検索候補取得 Api
 */
interface AutocompleteApi {

    /**
     * Bounds for spot-limit. Nothing in this interface enforces them; spotLimit is sent as given.
     */
    companion object {
        const val SPOT_LIMIT_MIN = 0
        const val SPOT_LIMIT_MAX = 10
    }

    /**
     * The caller sets limit here, while the spot call passes spot-limit and the category call
     * fixes limit=10 in its path.
     */
    @GET("mocha/address/autocomplete")
    fun searchAddressAutocomplete(
        @Query("word") word: String,
        @Query("limit") limit: Int
    ): Single<AddressResponse>

    /**
     * spot/autocomplete
     *
     * @param word 検索フレーズ
     * @param spotLimit 最大スポット数を指定する
     * @param coord return response latitude and longitude with this option. return center of word-match if omit this option
     * @param categoryFilter 検索対象のカテゴリコードを指定する
     * @return 地点リスト
     */
    @GET("mocha/spot/autocomplete?word-match=partial&category-limit=5&consider-distance-score=true")
    fun searchAutocomplete(
        @Query("word") word: String,
        @Query("spot-limit") spotLimit: Int,
        @Query("coord") coord: String = "",
        @Query("category-filter") categoryFilter: String = ""
    ): Single<ResultResponse>

    /**
     * The fixed query parts in each path are sent with every call, so changing them means editing
     * the annotation, not the call sites.
     */
    @GET("mocha/category/autocomplete?limit=10")
    fun searchCategoryAutocomplete(
        @Query("word") word: String
    ): Single<CategoryResponse>
}
