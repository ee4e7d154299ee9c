/*
 * Serializable base for dynamic setting values: toString lists the concrete subclass's fields by
 * reflection, and applyTo passes the object to a SettingVisitor's dynamic-setting method.
 */
package com.sysazo.libra.setting;

import androidx.annotation.Keep;

import settings.SettingVisitor;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 変動設定値の抽象クラス.
 *
 */
public abstract class AbsLibraDynamicSetting implements Serializable {
    public AbsLibraDynamicSetting() {}

    @Keep
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("Class: " + this.getClass().getCanonicalName() + "\n");
        strBuilder.append("Settings:\n");
        // getDeclaredFields returns only the fields declared by the runtime class itself, not
        // inherited ones; synthetic fields are skipped.
        for (Field field : getClass().getDeclaredFields()) {
            try {
                if (!field.isSynthetic()) {
                    field.setAccessible(true);
                    strBuilder.append(field.getName() + " = " + field.get(this) + "\n");
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is listed as "access denied" instead of ending the
                // listing.
                strBuilder.append(field.getName() + " = access denied\n");
            }
        }

        return strBuilder.toString();
    }

    public AbsLibraDynamicSetting(AbsLibraDynamicSetting setting) {}

    /**
     * 値を適用.
     *
     * @param visitor 訪問者
     */
    public final void applyTo(SettingVisitor visitor) {
        // A null visitor is silently ignored.
        if (visitor == null) {
            return;
        }

        visitor.setDynamicSetting(this);
    }
}
