/*
 * Casts a value to a given class, returning null rather than throwing when the value is null or of
 * another type.
 */
package logging;

public final class Casts {
    public static final String tag = AppLog.tagFor(Casts.class);

    public static <T> T castOrNull(Class<T> targetClass, Object obj) {
        if (obj != null) {
            try {
                return targetClass.cast(obj);
            } catch (ClassCastException ex) {
                // For example castOrNull(String.class, 5) lands here and returns null.
                return null;
            }
        }
        return null;
    }
}
