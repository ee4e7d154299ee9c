package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.pref.LastLocationStore

/**
 * Binds LastLocationStore; LastLocationStoreAltHolder binds the same type separately.
 */
class LastLocationStoreHolder : TypeToken<LastLocationStore>()
