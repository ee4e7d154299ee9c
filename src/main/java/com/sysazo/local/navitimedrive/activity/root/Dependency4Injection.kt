package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.storage2.FileHelper

/**
 * Dependency1Injection names the same FileHelper type, but the two token classes are distinct.
 */
class Dependency4Injection : TypeToken<FileHelper>()
