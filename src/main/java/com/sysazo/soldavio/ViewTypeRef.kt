package com.sysazo.soldavio

import app.pref.MapSettings
import app.di2.g0_2

/**
 * Fixes MapSettings as g0_2's type argument, the same as ServiceTypeRef.
 */
class ViewTypeRef : g0_2<MapSettings>()
