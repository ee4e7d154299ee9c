/*
 * Hands query, insert and delete straight to a UuidTable created in onCreate, so the provider is
 * only a thin ContentProvider front for the table; update and getType change nothing.
 */
package com.sysazo.uuid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.Objects;

import app.storage.uuid.UuidTable;

public class AbstractNotIntegrateUuidProvider extends ContentProvider {

    public UuidTable uuidStore;

    @Override
    public final boolean onCreate() {
        // Uses 1 as the table's second argument; the field stays null, and the other overrides
        // throw, until this has run.
        uuidStore = new UuidTable(getContext(), 1);
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return uuidStore.queryUuids(uri);
    }

    @Override
    public final String getType(Uri uri) {
        Objects.requireNonNull(uuidStore);
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // The new row's Uri is not reported; insert always returns null.
        uuidStore.insertUuid(values);
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        uuidStore.clearUuids();
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Objects.requireNonNull(uuidStore);
        return 0;
    }
}
