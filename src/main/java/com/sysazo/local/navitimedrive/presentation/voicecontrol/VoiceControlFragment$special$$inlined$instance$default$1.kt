package com.sysazo.local.navitimedrive.presentation.voicecontrol

import app.di2.g0_2
import app.map2.MapStateController

// Captures the generic type for an instance lookup.
class MapStateControllerToken : g0_2<MapStateController>()
