/*
 * Kodein type token that records MileageTracker as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import app.mileage.MileageTracker

class MileageTrackerHolder : TypeReference<MileageTracker>()
