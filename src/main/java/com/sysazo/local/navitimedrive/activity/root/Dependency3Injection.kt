/*
 * Kodein TypeReference subclass that keeps DebugSettings in its generic superclass signature.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import app.pref.DebugSettings

class Dependency3Injection : TypeReference<DebugSettings>()
