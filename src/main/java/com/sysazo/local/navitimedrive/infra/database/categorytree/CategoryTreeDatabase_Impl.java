/*
 * Builds and opens the SQLite database behind CategoryTreeDatabase, which holds the single table
 * CATEGORY_TREE_T. createOpenHelper gives a RoomOpenHelper a delegate that creates the table,
 * checks its shape against the expected columns on open, and stamps the schema's identity hash;
 * the open helper itself comes from the configuration's factory. categoryTree hands out one shared
 * CategoryTreeDao_Impl bound to this database. clearAllTables empties the table, and the
 * invalidation tracker watches CATEGORY_TREE_T so observers of that table learn of writes to it.
 */
package com.sysazo.local.navitimedrive.infra.database.categorytree;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

/**
 * Room's implementation of CategoryTreeDatabase, written as CategoryTreeDatabase_Impl is: one table
 * of categories (CATEGORY_TREE_T), each with an auto-generated index and the columns that
 * CategoryTreeDao_Impl binds and reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryTreeDatabase_Impl extends CategoryTreeDatabase {
  // Created on first use by categoryTree; volatile so the unlocked first read there sees an
  // instance fully built by another thread.
  private volatile CategoryTreeDao _categoryTreeDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1. The two hash strings passed after the delegate must
    // equal the one written into room_master_table below, or opening fails Room's integrity check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // This column list must agree with the expected columns in onValidateSchema. `index` is
        // quoted because INDEX is an SQL keyword, and AUTOINCREMENT lets the table assign each key
        // without reusing old ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORY_TREE_T` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `ruby` TEXT, `level` TEXT NOT NULL, `hasChild` INTEGER NOT NULL, `parentCode` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps one row, id 42, holding the identity hash; INSERT OR REPLACE
        // keeps it at one row if the tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c8f1e5a7b9d2f4c6e8a0b2d4f6c8e13')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Removes the only table so that createAllTables can build it afresh.
        db.execSQL("DROP TABLE IF EXISTS `CATEGORY_TREE_T`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised because the tracker sets itself up on
        // this connection; the callbacks run last, on a database that is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Runs before any migration step; this schema declares no FTS tables, so there are no sync
        // triggers for it to drop.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // One entry per column: name, type, not-null flag, primary-key position (1 for index, 0
        // for the rest), no default, and 1 for a column taken from the entity. The capacity 7 is
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsCategoryTreeT = new HashMap<String, TableInfo.Column>(7);
        _columnsCategoryTreeT.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsCategoryTreeT.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsCategoryTreeT.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCategoryTreeT.put("ruby", new TableInfo.Column("ruby", "TEXT", false, 0, null, 1));
        _columnsCategoryTreeT.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsCategoryTreeT.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", true, 0, null, 1));
        _columnsCategoryTreeT.put("parentCode", new TableInfo.Column("parentCode", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCategoryTreeT = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCategoryTreeT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTreeT = new TableInfo("CATEGORY_TREE_T", _columnsCategoryTreeT, _foreignKeysCategoryTreeT, _indicesCategoryTreeT);
        // Reads the table as it exists on disk, so any difference from the expected shape, for
        // example ruby becoming NOT NULL, fails validation, and the message shows both shapes.
        final TableInfo _existingCategoryTreeT = TableInfo.read(db, "CATEGORY_TREE_T");
        if (! _infoCategoryTreeT.equals(_existingCategoryTreeT)) {
          return new RoomOpenHelper.ValidationResult(false, "CATEGORY_TREE_T(com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity).\n"
                  + " Expected:\n" + _infoCategoryTreeT + "\n"
                  + " Found:\n" + _existingCategoryTreeT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c8f1e5a7b9d2f4c6e8a0b2d4f6c8e13", "3c8f1e5a7b9d2f4c6e8a0b2d4f6c8e13");
    final Context _context = config.context;
    final String _name = config.name;
    // A context is required to open the file; the name may be null, which gives an in-memory
    // database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only
    // CATEGORY_TREE_T is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CATEGORY_TREE_T");
  }

  @Override
  public void clearAllTables() {
    // The delete and the vacuum block, so the call is refused on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every row but keeps the table and its schema.
      _db.execSQL("DELETE FROM `CATEGORY_TREE_T`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file, and
      // VACUUM then reclaims the freed pages. VACUUM cannot run inside a transaction, so it is
      // skipped when the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converters it needs, as reported by CategoryTreeDao_Impl.
    _typeConvertersMap.put(CategoryTreeDao.class, CategoryTreeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this is an empty list.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CategoryTreeDao categoryTree() {
    // Double-checked creation: the fast path returns without taking the lock, and the second check
    // inside synchronized(this) ensures that two threads racing on first use still end up sharing
    // one DAO.
    if (_categoryTreeDao != null) {
      return _categoryTreeDao;
    } else {
      synchronized(this) {
        if(_categoryTreeDao == null) {
          _categoryTreeDao = new CategoryTreeDao_Impl(this);
        }
        return _categoryTreeDao;
      }
    }
  }
}
