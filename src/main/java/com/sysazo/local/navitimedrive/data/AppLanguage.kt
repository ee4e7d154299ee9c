/*
 * Resolves the app language from a SharedPreferences entry, falling back to the device locale when
 * none is stored. It then maps that language to locale, map and guidance enums. createPreference
 * must run first. Until then the preference is null, reads fall back to the default and
 * setAppLanguage writes nothing.
 */
package com.sysazo.local.navitimedrive.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.sysazo.components.routesearch.guidance.NTGuideLanguage as GuideLanguage
import app.map.types.MapLanguage
import java.util.Locale

object AppLanguage {
    private const val DEFAULT_LANG = "init"

    private const val PREF_NAME_APP_LANG = "APP_LANG"
    private const val PREF_KEY_APP_LANG = "APP_LANG"
    private var appLangPreference: SharedPreferences? = null

    /**
     * For example, a stored "ja" gives JA, a stored "en" or any other code gives EN, and no stored
     * value falls back to the device locale, where Japanese gives JA and everything else gives EN.
     */
    fun getAppLanguage(): Language {
        val appLang = getAppLanguageStr()
        val language = when (appLang) {
            DEFAULT_LANG -> {
                val locale = Locale.getDefault()
                findLanguageByLocale(locale)
            }
            "ja" -> Language.JA
            else -> Language.EN
        }
        // When the stored value equals Language.INIT's lang, the resolved language is saved so
        // that later calls read a concrete code.
        if (appLang == Language.INIT.lang) {
            setAppLanguage(language.lang)
        }
        return language
    }

    fun setAppLanguage(lang: String) =
        appLangPreference?.edit {
            putString(PREF_KEY_APP_LANG, lang)
        }

    private fun getAppLanguageStr(): String {
        return appLangPreference?.getString(PREF_KEY_APP_LANG, DEFAULT_LANG) ?: DEFAULT_LANG
    }

    fun isJa(): Boolean {
        return getAppLanguage() == Language.JA
    }

    fun findLocaleByLanguage(lang: Language): Locale =
        if (lang == Language.JA) Locale.JAPAN else Locale.ENGLISH

    private fun findLanguageByLocale(locale: Locale): Language {
        return when (locale.language) {
            "ja" -> Language.JA
            else -> Language.EN
        }
    }

    fun findNTMapLanguageByStr(): MapLanguage {
        return when (getAppLanguage()) {
            Language.JA -> MapLanguage.JA
            else -> MapLanguage.EN
        }
    }

    fun findLibraGuideLanguageByStr(): GuideLanguage {
        return when (getAppLanguage()) {
            Language.JA -> GuideLanguage.JA_JP
            else -> GuideLanguage.EN_US
        }
    }

    fun createPreference(context: Context) {
        appLangPreference = context.getSharedPreferences(PREF_NAME_APP_LANG, Context.MODE_PRIVATE)
    }
}
