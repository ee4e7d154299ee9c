/*
 * Stores the category tree serial as an Int under "CATEGORY_VERSION" in the
 * "CONFIG_CONTENTS_SETTINGS_V7" preferences. It reads as 0 until saved, and again after
 * clearCategoryTreeSerial removes the key.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.ContentsPreferences as ContentsPrefs
import app.util3.getInt
import app.util3.putInt
import app.util3.removePreference

/**
 * コンテンツ用のRepository
 */
class ContentsRepository(
    private val contentsPref: ContentsPrefs
) {

    val categoryTreeSerial: Int
        get() = contentsPref.context.getInt("CONFIG_CONTENTS_SETTINGS_V7", "CATEGORY_VERSION", 0)

    fun saveCategoryTreeSerial(serial: Int) {
        contentsPref.context.putInt("CONFIG_CONTENTS_SETTINGS_V7", "CATEGORY_VERSION", serial)
    }

    fun clearCategoryTreeSerial() {
        contentsPref.context.removePreference("CONFIG_CONTENTS_SETTINGS_V7", "CATEGORY_VERSION")
    }
}
