package com.sysazo.soldavio

import app.pref.MapSettings
import app.di2.g0_2

/**
 * Subclass keeps MapSettings in its generic superclass; ViewTypeRef binds the same type.
 */
class ServiceTypeRef : g0_2<MapSettings>()
