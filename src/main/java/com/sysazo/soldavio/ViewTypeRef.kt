package com.sysazo.soldavio

import app.pref.MapSettings
import org.kodein.di.TypeReference

/**
 * Fixes MapSettings as TypeReference's type argument, the same as ServiceTypeRef.
 */
class ViewTypeRef : TypeReference<MapSettings>()
