/*
 * Kodein type token that records LastLocationStore as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import app.pref.LastLocationStore

class LastLocationStoreAltHolder : TypeReference<LastLocationStore>()
