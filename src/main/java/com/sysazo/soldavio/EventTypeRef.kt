package com.sysazo.soldavio

import app.pref.AuthPrefs
import org.kodein.di.TypeReference

/**
 * Concrete subclass that fixes AuthPrefs as the type argument of TypeReference.
 */
class EventTypeRef : TypeReference<AuthPrefs>()
