package com.sysazo.soldavio

import app.pref.EvvoToSettings
import org.kodein.di.TypeReference

/**
 * Fixes EvvoToSettings as TypeReference's type argument through a concrete subclass.
 */
class MapTypeRef : TypeReference<EvvoToSettings>()
