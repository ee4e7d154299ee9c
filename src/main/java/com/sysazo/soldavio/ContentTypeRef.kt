package com.sysazo.soldavio

import app.pref.JamAvoidancePrefs
import app.di2.g0_2

/**
 * This subclass fixes JamAvoidancePrefs as the type argument of g0_2.
 */
class ContentTypeRef : g0_2<JamAvoidancePrefs>()
