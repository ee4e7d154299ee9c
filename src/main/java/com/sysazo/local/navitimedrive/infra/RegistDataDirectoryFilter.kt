/*
 * Accepts only directories, and skips any directory whose name is exactly "trafficmap".
 */
package com.sysazo.local.navitimedrive.infra

import java.io.File

internal object RegistDataDirectoryFilter : (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        return file.isDirectory && file.name != "trafficmap"
    }
}
