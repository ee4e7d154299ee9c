package com.sysazo.soldavio

import app.pref.EvvoToSettings
import app.di2.g0_2

/**
 * Fixes EvvoToSettings as g0_2's type argument through a concrete subclass.
 */
class MapTypeRef : g0_2<EvvoToSettings>()
