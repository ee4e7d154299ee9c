/*
 * Implements CategoryTreeDao on Room by running SQL against the CATEGORY_TREE_T table. Writes
 * reuse an insertion adapter and a shared delete statement, both built once in the constructor,
 * and each write runs in its own transaction. Reads acquire a pooled RoomSQLiteQuery, bind
 * arguments, walk a Cursor and rebuild CategoryTreeEntity objects column by column, then close the
 * cursor and release the query in finally. Every method calls assertNotSuspendingTransaction
 * before running its SQL.
 */
package com.sysazo.local.navitimedrive.infra.database.categorytree;

import android.database.Cursor;

import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryTreeDao_Impl implements CategoryTreeDao {
    private final RoomDatabase __db;
    /**
     * Holds the INSERT statement and binds one entity per row; built once and reused by every
     * insert call.
     */
    private final EntityInsertionAdapter<CategoryTreeEntity> __insertionAdapterOfCategoryTreeEntity;
    /**
     * Shared DELETE statement; each acquire must be matched by release so the next call can reuse
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CategoryTreeDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCategoryTreeEntity = new EntityInsertionAdapter<CategoryTreeEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an error; nullif(?,
                // 0) stores NULL when the bound index is 0, while an index of 5 is stored as 5.
                return "INSERT OR ABORT INTO `CATEGORY_TREE_T` (`index`,`code`,`name`,`ruby`,`level`,`hasChild`,`parentCode`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryTreeEntity categoryTreeEntity) {
                // Bind positions are 1-based and follow the column list in the INSERT, so adding
                // or reordering a column means changing the query and these indexes together.
                statement.bindLong(1, categoryTreeEntity.getIndex());
                if (categoryTreeEntity.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, categoryTreeEntity.getCode());
                }
                if (categoryTreeEntity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryTreeEntity.getName());
                }
                if (categoryTreeEntity.getRuby() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, categoryTreeEntity.getRuby());
                }
                if (categoryTreeEntity.getLevel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, categoryTreeEntity.getLevel());
                }
                // SQLite has no boolean type, so hasChild is stored as 1 or 0; the readers below
                // treat any nonzero value as true.
                statement.bindLong(6, categoryTreeEntity.getHasChild() ? 1 : 0);
                if (categoryTreeEntity.getParentCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, categoryTreeEntity.getParentCode());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CATEGORY_TREE_T";
            }
        };
    }

    @Override
    public int count() {
        // COUNT(*) returns one row even on an empty table, so the moveToFirst fallback of 0 only
        // covers a cursor with no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CATEGORY_TREE_T", 0);
        // Room rejects this blocking call when the thread is inside a suspending transaction,
        // throwing rather than running the SQL.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing the cursor and returning the query to Room's pool run even if reading
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared statement; it goes back through release only after the transaction
        // has ended.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // endTransaction commits only if setTransactionSuccessful was reached, so an exception
        // from the delete rolls it back and leaves the rows in place.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public void insert(List<CategoryTreeEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole list: if any row aborts on a constraint, the exception
        // skips setTransactionSuccessful and endTransaction rolls back every row of this call. An
        // empty list stores nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCategoryTreeEntity.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<CategoryTreeEntity> selectCode(List<String> codes) {
        // The IN list is built per call with one placeholder per code, so three codes give code IN
        // (?,?,?) and a query expecting three arguments.
        StringBuilder builder = new StringBuilder("SELECT * FROM CATEGORY_TREE_T WHERE code IN (");
        int size = codes.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator<String> it = codes.iterator();
        // Placeholders are numbered from 1 in list order; a duplicate code just binds twice and
        // each matching row still comes back once, since IN tests membership.
        int i = 1;
        while (it.hasNext()) {
            String code = it.next();
            // A null element binds NULL, and code IN (NULL) is never true, so it adds no rows.
            if (code == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, code);
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            // Column positions are found by name once before the loop; getColumnIndexOrThrow
            // throws if a column is missing from the result.
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int rubyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ruby");
            int levelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int hasChildColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasChild");
            int parentCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentCode");
            // Sized to the row count up front; the query has no ORDER BY, so rows do not follow
            // the order of the given codes.
            ArrayList<CategoryTreeEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor arguments run index, code, name, ruby, level, hasChild, parentCode;
                // each string column is tested with isNull so SQL NULL becomes Java null.
                arrayList.add(new CategoryTreeEntity(cursor.getInt(indexColumn), cursor.isNull(codeColumn) ? null : cursor.getString(codeColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(rubyColumn) ? null : cursor.getString(rubyColumn), cursor.isNull(levelColumn) ? null : cursor.getString(levelColumn), cursor.getInt(hasChildColumn) != 0, cursor.isNull(parentCodeColumn) ? null : cursor.getString(parentCodeColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<CategoryTreeEntity> selectParentCode(String parentCode) {
        // Equality against a bound null is never true, so a null parentCode returns an empty list,
        // not the rows whose parentCode is NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CATEGORY_TREE_T WHERE parentCode = ?", 1);
        if (parentCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, parentCode);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int rubyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ruby");
            int levelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int hasChildColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasChild");
            int parentCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentCode");
            ArrayList<CategoryTreeEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CategoryTreeEntity(cursor.getInt(indexColumn), cursor.isNull(codeColumn) ? null : cursor.getString(codeColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(rubyColumn) ? null : cursor.getString(rubyColumn), cursor.isNull(levelColumn) ? null : cursor.getString(levelColumn), cursor.getInt(hasChildColumn) != 0, cursor.isNull(parentCodeColumn) ? null : cursor.getString(parentCodeColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public CategoryTreeEntity selectCode(String code) {
        // Same null rule as selectParentCode: a null code binds NULL and matches nothing, so the
        // method returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CATEGORY_TREE_T WHERE code = ?", 1);
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int rubyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ruby");
            int levelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int hasChildColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasChild");
            int parentCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentCode");
            CategoryTreeEntity categoryTreeEntity = null;
            // Only the first row is read; further rows with the same code are ignored, and with no
            // row the result stays null.
            if (cursor.moveToFirst()) {
                categoryTreeEntity = new CategoryTreeEntity(cursor.getInt(indexColumn), cursor.isNull(codeColumn) ? null : cursor.getString(codeColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(rubyColumn) ? null : cursor.getString(rubyColumn), cursor.isNull(levelColumn) ? null : cursor.getString(levelColumn), cursor.getInt(hasChildColumn) != 0, cursor.isNull(parentCodeColumn) ? null : cursor.getString(parentCodeColumn));
            }
            return categoryTreeEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reports that this DAO needs no type converters, since every column maps to an int, boolean
     * or String directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
