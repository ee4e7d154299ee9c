package com.sysazo.soldavio

import app.pref.NaviSettings
import org.kodein.di.TypeReference

/**
 * NaviSettings is the type argument fixed by subclassing TypeReference here.
 */
class ConfigTypeRef : TypeReference<NaviSettings>()
