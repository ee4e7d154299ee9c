package util;

import android.database.Cursor;

import java.io.Closeable;

/**
 * The cursor of one BaseDao query, handed to the row readers (which read source) and closed when
 * the query is done.
 */
public final class BicycleRequestParser implements Closeable {

    public final Cursor source;

    public BicycleRequestParser(Cursor source) {
        this.source = source;
    }

    @Override
    public void close() {
        source.close();
    }
}
