package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.pref.AppPreferences

/**
 * AppPreferences クラス
 */
class AppPreferencesHolder : TypeToken<AppPreferences>()
