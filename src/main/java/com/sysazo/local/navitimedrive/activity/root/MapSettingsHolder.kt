/*
 * Kodein type token that records MapSettings as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import app.pref.MapSettings

class MapSettingsHolder : TypeReference<MapSettings>()
