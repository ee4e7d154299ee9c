package kloppreference;

/**
 * The single holder of the module settings, which are kept in the "klop2lib" shared preferences.
 * Made on first use.
 */
public final class KLoPPreferences {

    public static KLoPPreferences instance;
}
