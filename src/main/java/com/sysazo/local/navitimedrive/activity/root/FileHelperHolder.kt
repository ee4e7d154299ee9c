/*
 * Kodein type token that records FileHelper as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import app.storage2.FileHelper

class FileHelperHolder : TypeReference<FileHelper>()
