/*
 * Kodein TypeReference subclass that keeps FileHelper in its generic superclass signature.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import app.storage2.FileHelper

class Dependency1Injection : TypeReference<FileHelper>()
