package com.sysazo.local.navitimedrive.presentation.map.showmap

import org.kodein.di.TypeReference

import app.map2.MapStateController

/**
 * Each token is its own empty subclass of TypeReference fixed to MapStateController, so the type is carried
 * by the class.
 */
class MapStateControllerToken : TypeReference<MapStateController>()
