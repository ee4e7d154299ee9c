package com.sysazo.local.navitimedrive.infra.database.customize.data

/**
 * A road's shape as stored in ROAD_SHAPE_LIST_T (RoadShapeDao).
 *
 * @property roadId 路線ID.
 * @property name 路線名称.
 * @property shortName 路線略称.
 * @property json 形状 (the shape as the server sends it).
 */
class RoadShapeEntity(
    val roadId: Int,
    val name: String,
    val shortName: String,
    val json: String
)
