package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.pref.AuthPrefs

/**
 * Subclass that binds AuthPrefs as the TypeToken type argument.
 */
class AuthPrefsHolder : TypeToken<AuthPrefs>()
