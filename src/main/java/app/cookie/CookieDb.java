/*
 * Reads and writes Cookie rows through the content provider whose authority CookieDatabaseProvider
 * exposes. getContentUri builds the uri that each operation uses, and its null result (no
 * authority) is treated as failure. saveCookie updates a matching row or inserts a new one, and
 * queryByDomainAndPath loads matches through fromCursor.
 */
package app.cookie;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.sysazo.cookie.CookieDatabaseProvider;

import util.CookieStringUtils;

import java.util.ArrayList;
import java.util.List;

public final class CookieDb {

    /**
     * Reads columns by position, so the cursor must follow the projection order in
     * queryByDomainAndPath: id, version, domain, path, name, value, expires, secure.
     */
    public static Cookie fromCursor(Cursor cursor) {
        Cookie cookie = new Cookie();
        cookie.rowId = cursor.getInt(0);
        cookie.version = cursor.getInt(1);
        cookie.domain = cursor.getString(2);
        cookie.path = cursor.getString(3);
        cookie.name = cursor.getString(4);
        cookie.value = cursor.getString(5);
        cookie.expires = cursor.getLong(6);
        cookie.secure = cursor.getInt(7);
        return cookie;
    }

    public static Uri getContentUri() {
        String authority = CookieDatabaseProvider.authority;
        if (authority == null) {
            Log.w("CookieDatabaseProvider", "The content provider doesn't exist.");
            return null;
        }
        return Uri.parse("content://" + authority);
    }

    public static boolean saveCookie(Context context, Cookie cookie) {
        // A cookie with no row id yet must have a name, value, domain and path, while one with a
        // row id skips this check.
        if ((cookie.rowId == -1) && ((cookie.name == null) || (cookie.value == null) || (cookie.domain == null) || (cookie.path == null))) {
            return false;
        }

        Uri contentUri = getContentUri();
        if (contentUri == null) {
            return false;
        }

        // Only version 101, the Cookie default, is written; any other version returns false before
        // the provider is touched.
        boolean canStore = (cookie.version == 101);
        if (!canStore) {
            return false;
        }

        ContentValues values = new ContentValues();
        values.put("version", cookie.version);
        values.put("domain", cookie.domain);
        values.put("path", cookie.path);
        values.put("name", cookie.name);
        values.put("value", cookie.value);
        values.put("expires", cookie.expires);
        values.put("secure", cookie.secure);

        // Updates first, matching name, domain and path, and only when no row changes is the
        // cookie inserted and its new id, parsed from the returned uri, written back to rowId.
        if (context.getContentResolver().update(contentUri, values, "name=? AND domain=? AND path=?", new String[]{cookie.name, cookie.domain, cookie.path}) <= 0) {
            Uri insertUri = context.getContentResolver().insert(contentUri, values);
            int insertedRowId = insertUri == null ? -1 : (int) ContentUris.parseId(insertUri);
            if (insertedRowId == -1) {
                return false;
            }
            cookie.rowId = insertedRowId;
        }

        return true;
    }

    public static List<Cookie> queryByDomainAndPath(Context context, String domain, String path) {
        Uri contentUri = getContentUri();
        if (contentUri == null) {
            return null;
        }

        String[] projection = new String[]{"id", "version", "domain", "path", "name", "value", "expires", "secure"};
        // Domain matches as a suffix and path as a prefix, or the stored path is exactly "/"; a
        // null argument becomes empty, so its pattern "%" matches all. Example: domain
        // "example.com" and path "/a" give the patterns "%example.com" and "/a%".
        Cursor query = context.getContentResolver().query(contentUri, projection, CookieStringUtils.concat("domain", " like ? and (", "path like ? or ", "path", " like '", "/", "')"), new String[]{"%" + (domain == null ? "" : domain.trim()), (path == null ? "" : path.trim()) + "%"}, null);
        try {
            if (query != null) {
                if (query.getColumnCount() != 0) {
                    List<Cookie> cookieList = new ArrayList<>();
                    while (query.moveToNext()) {
                        cookieList.add(CookieDb.fromCursor(query));
                    }
                    // No matches give null rather than an empty list, the same result as a missing
                    // provider.
                    return cookieList.size() == 0 ? null : cookieList;
                }
            }
            return null;
        } finally {
            if ((query != null) && !query.isClosed()) {
                query.close();
            }
        }
    }
}
