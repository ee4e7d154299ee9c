package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import guidance.GuidanceNotifier

/**
 * Subclass that binds GuidanceNotifier as the TypeToken type argument.
 */
class GuidanceNotifierHolder : TypeToken<GuidanceNotifier>()
