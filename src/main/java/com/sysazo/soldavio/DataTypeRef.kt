package com.sysazo.soldavio

import app.pref.AppPreferences
import app.di2.g0_2

/**
 * Subclassing g0_2 fixes AppPreferences as its type argument.
 */
class DataTypeRef : g0_2<AppPreferences>()
