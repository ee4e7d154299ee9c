/*
 * Builds and opens the SQLite database behind CheckInRallyDatabase, whose one table,
 * CheckedInSpotEntity, records each spot checked in during a rally. createOpenHelper gives a
 * RoomOpenHelper a delegate that creates that table, verifies its three columns whenever the
 * database is opened, and stores the schema's identity hash. checkInRally returns one
 * CheckInRallyDao_Impl shared by all callers. clearAllTables empties the table, and the
 * invalidation tracker reports writes on CheckedInSpotEntity to anyone observing it.
 */
package com.sysazo.local.navitimedrive.infra.database.checkinrally;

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
 * Room's implementation of CheckInRallyDatabase, written as RouteCustomizeDatabase_Impl is: one
 * table of checked-in spots, each with an auto-generated id, the rally id and the rally spot id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInRallyDatabase_Impl extends CheckInRallyDatabase {
  // Filled on first call to checkInRally; volatile so a thread reading it without the lock never
  // sees a partly built DAO.
  private volatile CheckInRallyDao _checkInRallyDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1. The identity and legacy hash strings given after the delegate must equal
    // the hash written into room_master_table, or Room rejects the stored database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Both text columns are NOT NULL, which is why the DAO binds them with bindString and
        // never with bindNull. This must agree with onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckedInSpotEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rallyId` TEXT NOT NULL, `rallySpotId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in room_master_table's single row (id 42); REPLACE overwrites
        // any earlier row rather than adding a second.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d2e4a9c1b3f4e6a8c0d2e4f6a8b0c21')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Leaves no tables behind, so the next createAllTables starts from an empty file.
        db.execSQL("DROP TABLE IF EXISTS `CheckedInSpotEntity`");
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
        // The connection is stored before the tracker is set up on it; user callbacks are told
        // last, when tracking already works.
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
        // Clears FTS sync triggers ahead of a migration; with no FTS tables in this schema, none
        // are found.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Expected columns, sized for three: id is the sole primary key (position 1); rallyId and
        // rallySpotId are required text columns that are not part of the key. None has a default.
        final HashMap<String, TableInfo.Column> _columnsCheckedInSpotEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCheckedInSpotEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCheckedInSpotEntity.put("rallyId", new TableInfo.Column("rallyId", "TEXT", true, 0, null, 1));
        _columnsCheckedInSpotEntity.put("rallySpotId", new TableInfo.Column("rallySpotId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCheckedInSpotEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCheckedInSpotEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckedInSpotEntity = new TableInfo("CheckedInSpotEntity", _columnsCheckedInSpotEntity, _foreignKeysCheckedInSpotEntity, _indicesCheckedInSpotEntity);
        // Compares the table found on disk with the expected one; a missing table or any changed
        // column fails validation, and the message lists both versions.
        final TableInfo _existingCheckedInSpotEntity = TableInfo.read(db, "CheckedInSpotEntity");
        if (! _infoCheckedInSpotEntity.equals(_existingCheckedInSpotEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckedInSpotEntity(com.sysazo.local.navitimedrive.infra.database.checkinrally.data.CheckedInSpotEntity).\n"
                  + " Expected:\n" + _infoCheckedInSpotEntity + "\n"
                  + " Found:\n" + _existingCheckedInSpotEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d2e4a9c1b3f4e6a8c0d2e4f6a8b0c21", "7d2e4a9c1b3f4e6a8c0d2e4f6a8b0c21");
    final Context _context = config.context;
    final String _name = config.name;
    // Opening a database file needs a context; a null name is allowed and yields an in-memory
    // database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Neither the no-backup directory nor data loss on recovery is allowed.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist here, so only CheckedInSpotEntity is watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CheckedInSpotEntity");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, refused on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every checked-in spot in one transaction, so a failure leaves all rows in place.
      _db.execSQL("DELETE FROM `CheckedInSpotEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full checkpoint folds the WAL into the database file.
      // VACUUM then shrinks the file, but only when no outer transaction is open, since VACUUM
      // cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters CheckInRallyDao_Impl reports, which is an empty list.
    _typeConvertersMap.put(CheckInRallyDao.class, CheckInRallyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CheckInRallyDao checkInRally() {
    // Fast path without the lock; the repeated null check under synchronized(this) ensures that
    // only one DAO is ever built, even when threads race.
    if (_checkInRallyDao != null) {
      return _checkInRallyDao;
    } else {
      synchronized(this) {
        if(_checkInRallyDao == null) {
          _checkInRallyDao = new CheckInRallyDao_Impl(this);
        }
        return _checkInRallyDao;
      }
    }
  }
}
