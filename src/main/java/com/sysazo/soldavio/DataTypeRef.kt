package com.sysazo.soldavio

import app.pref.AppPreferences
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference fixes AppPreferences as its type argument.
 */
class DataTypeRef : TypeReference<AppPreferences>()
