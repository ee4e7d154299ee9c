/*
 * TypeToken subclass with a single shared INSTANCE and no members of its own.
 */
package app.di2;

public final class UnitTypeToken extends TypeToken {
    public static final UnitTypeToken INSTANCE = new UnitTypeToken();
}
