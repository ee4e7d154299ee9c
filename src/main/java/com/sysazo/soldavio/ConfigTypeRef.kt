package com.sysazo.soldavio

import app.pref.NaviSettings
import app.di2.g0_2

/**
 * NaviSettings is the type argument fixed by subclassing g0_2 here.
 */
class ConfigTypeRef : g0_2<NaviSettings>()
