/*
 * Holds one public static reference to an instance of its own type.
 */
package app.singleton;

public final class SingletonHolder {
    public static SingletonHolder sInstance;
}
