package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.pref.MapSettings

/**
 * Subclass that binds MapSettings as the TypeToken type argument.
 */
class MapSettingsHolder : TypeToken<MapSettings>()
