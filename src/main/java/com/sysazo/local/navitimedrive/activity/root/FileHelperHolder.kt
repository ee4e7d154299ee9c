package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.storage2.FileHelper

/**
 * Subclass that binds FileHelper as the TypeToken type argument.
 */
class FileHelperHolder : TypeToken<FileHelper>()
