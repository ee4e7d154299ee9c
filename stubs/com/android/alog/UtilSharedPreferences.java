/*
 * Stands in for the preference helper of the alog library (com.android.alog, a carrier's
 * device-log library that is not served), whose other classes, among them its base
 * UtilSharedPreferencesBase, stand in src/main/java: the two members the base lacks. The stored
 * configuration parameter is deleted from the "alog" file; the user identifier is read from it ("",
 * when none is stored, so that the caller makes one up).
 */
package com.android.alog;

import android.content.Context;

final class UtilSharedPreferences extends UtilSharedPreferencesBase {

    static final String USER_IDENTIFIER = "alog_user_identifier";

    private UtilSharedPreferences() {
    }

    static void deleteAlogParameter(Context context) {
        getPreference(context, PREFERENCE_NAME).edit()
                .remove(CONFIG_DATA)
                .remove(CONFIG_DATA_DL_TIME)
                .remove(API_LEVEL_OF_CONFIG_DL)
                .apply();
    }

    static String getUserIdentifier(Context context) {
        return getPreference(context, PREFERENCE_NAME).getString(USER_IDENTIFIER, "");
    }
}
