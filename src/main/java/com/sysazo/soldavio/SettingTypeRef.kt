package com.sysazo.soldavio

import app.pref.DebugSettings
import org.kodein.di.TypeReference

/**
 * Fixes DebugSettings as TypeReference's type argument through subclassing.
 */
class SettingTypeRef : TypeReference<DebugSettings>()
