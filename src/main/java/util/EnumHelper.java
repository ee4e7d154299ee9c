package util;

/**
 * The position of an enum constant for a switch over its constants, with -1 for a null one (so
 * that a null matches no case).
 */
public final class EnumHelper {

    private EnumHelper() {
    }

    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }
}
