package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import app.pref.AppPreferences

// Captures the generic type for an instance lookup.
class AppPreferencesToken : TypeReference<AppPreferences>()
