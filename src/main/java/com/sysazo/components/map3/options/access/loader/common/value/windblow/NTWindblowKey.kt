package com.sysazo.components.map3.options.access.loader.common.value.windblow

/**
 * 風向風速情報の取得条件.
 * The key carries no condition: it asks for the latest data, and all keys are equal.
 */
class NTWindblowKey {

    override fun equals(other: Any?): Boolean {
        return other is NTWindblowKey
    }

    override fun hashCode(): Int {
        return NTWindblowKey::class.java.hashCode()
    }
}
