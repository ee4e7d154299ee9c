package com.sysazo.local.navitimedrive.data.traffictext

// A list of road infos that also keeps its source list as the data-class property.
data class TrafficTextRoadInfoList(
    val list: List<TrafficTextRoadInfo>,
) : ArrayList<TrafficTextRoadInfo>(list)
