/*
 * Stores app settings, namely dark mode, language and user key, set up from an Android Context and
 * resettable.
 */
package app.navigation.control;

import android.content.Context;

public interface SettingsStore {
    void initialize(Context context);
    void reset();
    void setDarkMode(Boolean isDarkMode);
    void setLanguage(String language);
    void setUserKey(String userKey);
    boolean isDarkMode();
}
