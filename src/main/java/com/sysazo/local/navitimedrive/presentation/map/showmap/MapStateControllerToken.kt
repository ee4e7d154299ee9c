package com.sysazo.local.navitimedrive.presentation.map.showmap

import app.di2.g0_2

import app.map2.MapStateController

/**
 * Each token is its own empty subclass of g0_2 fixed to MapStateController, so the type is carried
 * by the class.
 */
class MapStateControllerToken : g0_2<MapStateController>()
