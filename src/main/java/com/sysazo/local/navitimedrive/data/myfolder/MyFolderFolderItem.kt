package com.sysazo.local.navitimedrive.data.myfolder

import com.sysazo.local.navitimedrive.data.MyFolderColor
import java.util.Date

/**
 * A folder entry in a My Folder list. Unlike route and spot entries it carries a color, and
 * lanraZoList may be null as well as empty.
 */
class MyFolderFolderItem(

    override val id: Int,

    override val name: String,

    override val registerTime: Date? = null,

    override val updateTime: Date? = null,

    val folderId: String,

    // カラー
    val color: MyFolderColor,

    // ポイント情報（スポット）
    val lanraZoList: List<MyFolderSpotItem>? = null,

    override val key: String? = null,

    override var isSelected: Boolean = false

) : MyFolderItem
