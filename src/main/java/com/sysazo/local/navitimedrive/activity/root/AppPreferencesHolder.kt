package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import app.pref.AppPreferences

/**
 * AppPreferences クラス
 */
class AppPreferencesHolder : TypeReference<AppPreferences>()
