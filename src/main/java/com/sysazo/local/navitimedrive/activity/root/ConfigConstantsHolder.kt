package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import config.ConfigConstants

/**
 * Subclass that binds ConfigConstants as the TypeToken type argument.
 */
class ConfigConstantsHolder : TypeToken<ConfigConstants>()
