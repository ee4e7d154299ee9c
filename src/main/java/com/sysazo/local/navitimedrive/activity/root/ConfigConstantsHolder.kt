/*
 * Kodein type token that records ConfigConstants as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import app.config.ConfigConstants

class ConfigConstantsHolder : TypeReference<ConfigConstants>()
