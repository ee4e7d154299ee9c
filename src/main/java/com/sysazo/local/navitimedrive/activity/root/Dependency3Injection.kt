package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.pref.DebugSettings

/**
 * Subclassing keeps DebugSettings in the generic superclass signature at runtime.
 */
class Dependency3Injection : TypeToken<DebugSettings>()
