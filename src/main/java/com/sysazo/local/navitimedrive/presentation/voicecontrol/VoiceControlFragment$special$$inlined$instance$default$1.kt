package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import app.map2.MapStateController

// Captures the generic type for an instance lookup.
class MapStateControllerToken : TypeReference<MapStateController>()
