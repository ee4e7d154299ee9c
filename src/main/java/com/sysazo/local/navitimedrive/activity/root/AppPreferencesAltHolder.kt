/*
 * Kodein type token that records AppPreferences as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import app.pref.AppPreferences

class AppPreferencesAltHolder : TypeReference<AppPreferences>()
