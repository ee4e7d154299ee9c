package com.sysazo.local.navitimedrive.infra.database.categorytree;

import android.database.Cursor;
import android.support.v4.media.e_2;

import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import m3.m_2;
import m3.v_2;
import m3.x_2;
import m3.z_2;

import o3.b_2;
import o3.d_2;

import q3.f_2;

/**
 * Binds and reads each column by position, so the insert SQL, the bind order and the cursor reads
 * must stay in step with CategoryTreeEntity's constructor order.
 */
public final class CategoryTreeDao_Impl implements CategoryTreeDao {
    private final v_2 __db;
    private final m_2<CategoryTreeEntity> __insertionAdapterOfCategoryTreeEntity;
    private final z_2 __preparedStmtOfDelete;

    public CategoryTreeDao_Impl(v_2 database) {
        this.__db = database;
        this.__insertionAdapterOfCategoryTreeEntity = new m_2<CategoryTreeEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an index of 0 as NULL. OR ABORT makes a conflicting row fail
                // the statement and undo that statement's changes.
                return "INSERT OR ABORT INTO `CATEGORY_TREE_T` (`index`,`code`,`name`,`ruby`,`level`,`hasChild`,`parentCode`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 statement, CategoryTreeEntity categoryTreeEntity) {
                // Index is always bound as a number; an index of 0 turns into NULL through nullif.
                statement.D0(1, categoryTreeEntity.getIndex());
                // Null strings bind SQL NULL rather than failing.
                if (categoryTreeEntity.getCode() == null) {
                    statement.X0(2);
                } else {
                    statement.r0(2, categoryTreeEntity.getCode());
                }
                if (categoryTreeEntity.getName() == null) {
                    statement.X0(3);
                } else {
                    statement.r0(3, categoryTreeEntity.getName());
                }
                if (categoryTreeEntity.getRuby() == null) {
                    statement.X0(4);
                } else {
                    statement.r0(4, categoryTreeEntity.getRuby());
                }
                if (categoryTreeEntity.getLevel() == null) {
                    statement.X0(5);
                } else {
                    statement.r0(5, categoryTreeEntity.getLevel());
                }
                // Stored as 1 or 0; reads take any nonzero value as true.
                statement.D0(6, categoryTreeEntity.getHasChild() ? 1 : 0);
                if (categoryTreeEntity.getParentCode() == null) {
                    statement.X0(7);
                } else {
                    statement.r0(7, categoryTreeEntity.getParentCode());
                }
            }
        };
        this.__preparedStmtOfDelete = new z_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CATEGORY_TREE_T";
            }
        };
    }

    @Override
    public int count() {
        x_2 query = x_2.g("SELECT COUNT(*) FROM CATEGORY_TREE_T", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            // An empty result yields 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // The query is released after the cursor closes, even when reading throws.
            query.p();
        }
    }

    @Override
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        f_2 acquire = this.__preparedStmtOfDelete.acquire();
        // The delete only takes effect if it reaches setTransactionSuccessful.
        this.__db.beginTransaction();
        try {
            acquire.v();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The shared statement is handed back for reuse whether or not the delete succeeded.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public void insert(List<CategoryTreeEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A conflicting row throws before setTransactionSuccessful, so endTransaction rolls
            // back the whole batch and none of the list is kept.
            this.__insertionAdapterOfCategoryTreeEntity.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<CategoryTreeEntity> selectCode(List<String> codes) {
        StringBuilder builder = e_2.c("SELECT * FROM CATEGORY_TREE_T WHERE code IN (");
        int size = codes.size();
        d_2.a(builder, size);
        builder.append(")");
        // The argument count equals the list size, and the loop binds positions 1 to size in
        // iteration order; for example, three codes fill positions 1, 2 and 3.
        x_2 query = x_2.g(builder.toString(), size + 0);
        Iterator<String> it = codes.iterator();
        int i = 1;
        while (it.hasNext()) {
            String code = it.next();
            // A null code binds NULL, which never compares equal under IN, so it matches no row.
            if (code == null) {
                query.X0(i);
            } else {
                query.r0(i, code);
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            int indexColumn = b_2.a(cursor, "index");
            int codeColumn = b_2.a(cursor, "code");
            int nameColumn = b_2.a(cursor, "name");
            int rubyColumn = b_2.a(cursor, "ruby");
            int levelColumn = b_2.a(cursor, "level");
            int hasChildColumn = b_2.a(cursor, "hasChild");
            int parentCodeColumn = b_2.a(cursor, "parentCode");
            // Capacity comes from the row count so the list does not regrow.
            ArrayList<CategoryTreeEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable text columns read back as null; hasChild is true for any nonzero value.
                arrayList.add(new CategoryTreeEntity(cursor.getInt(indexColumn), cursor.isNull(codeColumn) ? null : cursor.getString(codeColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(rubyColumn) ? null : cursor.getString(rubyColumn), cursor.isNull(levelColumn) ? null : cursor.getString(levelColumn), cursor.getInt(hasChildColumn) != 0, cursor.isNull(parentCodeColumn) ? null : cursor.getString(parentCodeColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.p();
        }
    }

    @Override
    public List<CategoryTreeEntity> selectParentCode(String parentCode) {
        x_2 query = x_2.g("SELECT * FROM CATEGORY_TREE_T WHERE parentCode = ?", 1);
        // A null parentCode binds NULL, and "= NULL" is never true, so rows whose parentCode is
        // null are never returned.
        if (parentCode == null) {
            query.X0(1);
        } else {
            query.r0(1, parentCode);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            int indexColumn = b_2.a(cursor, "index");
            int codeColumn = b_2.a(cursor, "code");
            int nameColumn = b_2.a(cursor, "name");
            int rubyColumn = b_2.a(cursor, "ruby");
            int levelColumn = b_2.a(cursor, "level");
            int hasChildColumn = b_2.a(cursor, "hasChild");
            int parentCodeColumn = b_2.a(cursor, "parentCode");
            ArrayList<CategoryTreeEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CategoryTreeEntity(cursor.getInt(indexColumn), cursor.isNull(codeColumn) ? null : cursor.getString(codeColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(rubyColumn) ? null : cursor.getString(rubyColumn), cursor.isNull(levelColumn) ? null : cursor.getString(levelColumn), cursor.getInt(hasChildColumn) != 0, cursor.isNull(parentCodeColumn) ? null : cursor.getString(parentCodeColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.p();
        }
    }

    @Override
    public CategoryTreeEntity selectCode(String code) {
        x_2 query = x_2.g("SELECT * FROM CATEGORY_TREE_T WHERE code = ?", 1);
        // A null code binds NULL and so matches no row.
        if (code == null) {
            query.X0(1);
        } else {
            query.r0(1, code);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            int indexColumn = b_2.a(cursor, "index");
            int codeColumn = b_2.a(cursor, "code");
            int nameColumn = b_2.a(cursor, "name");
            int rubyColumn = b_2.a(cursor, "ruby");
            int levelColumn = b_2.a(cursor, "level");
            int hasChildColumn = b_2.a(cursor, "hasChild");
            int parentCodeColumn = b_2.a(cursor, "parentCode");
            CategoryTreeEntity categoryTreeEntity = null;
            // Only the first matching row is used; with no match this returns null.
            if (cursor.moveToFirst()) {
                categoryTreeEntity = new CategoryTreeEntity(cursor.getInt(indexColumn), cursor.isNull(codeColumn) ? null : cursor.getString(codeColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(rubyColumn) ? null : cursor.getString(rubyColumn), cursor.isNull(levelColumn) ? null : cursor.getString(levelColumn), cursor.getInt(hasChildColumn) != 0, cursor.isNull(parentCodeColumn) ? null : cursor.getString(parentCodeColumn));
            }
            return categoryTreeEntity;
        } finally {
            cursor.close();
            query.p();
        }
    }

    /**
     * No type converters are needed because every column is read as int or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
