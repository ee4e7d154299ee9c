/*
 * Kodein type token whose type argument is GuidanceNotifier, the import alias above.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import app.guidance.tasks.OkazakiNotifier as GuidanceNotifier

class GuidanceNotifierHolder : TypeReference<GuidanceNotifier>()
