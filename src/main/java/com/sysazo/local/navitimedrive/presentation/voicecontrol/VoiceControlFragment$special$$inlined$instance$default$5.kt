package com.sysazo.local.navitimedrive.presentation.voicecontrol

import app.di2.g0_2
import app.pref.AppPreferences

// Captures the generic type for an instance lookup.
class AppPreferencesToken : g0_2<AppPreferences>()
