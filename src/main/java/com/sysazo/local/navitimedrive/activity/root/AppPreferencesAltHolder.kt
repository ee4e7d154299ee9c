package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.pref.AppPreferences

/**
 * Same type argument as AppPreferencesHolder, but a distinct subclass.
 */
class AppPreferencesAltHolder : TypeToken<AppPreferences>()
