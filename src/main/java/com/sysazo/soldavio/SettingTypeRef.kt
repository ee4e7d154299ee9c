package com.sysazo.soldavio

import app.pref.DebugSettings
import app.di2.g0_2

/**
 * Fixes DebugSettings as g0_2's type argument through subclassing.
 */
class SettingTypeRef : g0_2<DebugSettings>()
