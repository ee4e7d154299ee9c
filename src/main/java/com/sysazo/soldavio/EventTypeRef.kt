package com.sysazo.soldavio

import app.pref.AuthPrefs
import app.di2.g0_2

/**
 * Concrete subclass that fixes AuthPrefs as the type argument of g0_2.
 */
class EventTypeRef : g0_2<AuthPrefs>()
