/*
 * Subclassing TypeReference fixes MapSettings as its type argument, as ViewTypeRef also does.
 */
package com.sysazo.soldavio

import app.pref.MapSettings
import org.kodein.di.TypeReference

class ServiceTypeRef : TypeReference<MapSettings>()
