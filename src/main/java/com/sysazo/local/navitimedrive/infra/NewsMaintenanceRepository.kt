/*
 * Passes the NewsMaintenanceApi Single through unchanged, with no caching or transformation added
 * here.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.newsmainte.NewsMaintenanceResponse
import com.sysazo.local.navitimedrive.infra.net.api.NewsMaintenanceApi
import io.reactivex.Single

/**
 * ニュース・メンテナンス情報のデータ提供を行う.
 */
class NewsMaintenanceRepository(private val api: NewsMaintenanceApi) {

    fun getNewsMaintenanceProperty(): Single<NewsMaintenanceResponse> {
        return api.getNewsMaintenanceProperty()
    }
}
