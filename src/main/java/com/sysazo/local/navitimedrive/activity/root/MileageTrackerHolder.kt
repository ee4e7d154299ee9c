package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.mileage.MileageTracker

/**
 * Subclass that binds MileageTracker as the TypeToken type argument.
 */
class MileageTrackerHolder : TypeToken<MileageTracker>()
