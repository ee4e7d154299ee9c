/*
 * Contract exposing a map feature's icon resource, name resource and category tag codes.
 */
package com.sysazo.local.navitimedrive.data.setting

/**
 * 地図地物
 *
 * 各地物にコードを与え、コードからアイコンを取得できるようにする。
 */
interface MapSpot {
    val iconId: Int

    val nameId: Int

    val tags: List<String>
}
