package com.sysazo.soldavio

import app.pref.JamAvoidancePrefs
import org.kodein.di.TypeReference

/**
 * This subclass fixes JamAvoidancePrefs as the type argument of TypeReference.
 */
class ContentTypeRef : TypeReference<JamAvoidancePrefs>()
