/*
 * Accepts files whose extension is exactly "json"; the match is case-sensitive, so "a.JSON" fails.
 */
package com.sysazo.local.navitimedrive.infra

import java.io.File

internal object RegistDrawDataJsonFilter : (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        return file.extension == "json"
    }
}
