package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.pref.LastLocationStore

/**
 * Same type argument as LastLocationStoreHolder, but a distinct subclass.
 */
class LastLocationStoreAltHolder : TypeToken<LastLocationStore>()
