/*
 * Shared state for the m-format classes: a key copied on construction when non-null, a version and
 * a callback.
 */
package map.mformat;

public abstract class MFormatBase {
    public MFormatCallback callback = null;
    public String key = null;
    public MFormatVersion version = null;

    public MFormatBase(String key2) {
        if (key2 != null) {
            this.key = new String(key2);
        }
    }
}
