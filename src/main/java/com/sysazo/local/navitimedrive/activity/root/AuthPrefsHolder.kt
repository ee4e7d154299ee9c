/*
 * Kodein type token that records AuthPrefs as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import app.pref.AuthPrefs

class AuthPrefsHolder : TypeReference<AuthPrefs>()
