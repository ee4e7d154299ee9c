/*
 * Mutable cookie row whose defaults mean unsaved (rowId -1), the version CookieDb stores (101),
 * and no expiry.
 */
package app.cookie;

public final class Cookie {
    public int rowId = -1;
    public int version = 101;
    public String domain = null;
    public String path = null;
    public String name = null;
    public String value = null;
    public long expires = Long.MAX_VALUE;
    public int secure = 0;
}
