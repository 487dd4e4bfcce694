/*
 * Builds Room's storage for four tables (categories, channels, EPG entries and favorites) and
 * hands out the single DAO instance. createOpenHelper wraps a RoomOpenHelper, whose delegate
 * creates, drops and validates the tables, inside a framework SQLite open helper, which calls the
 * delegate when the database file is created, migrated or opened. createInvalidationTracker lists
 * the same four table names so observers are told when those tables change. getDao creates the DAO
 * lazily under a lock and caches it in a volatile field. clearAllTables deletes every row in one
 * transaction, then checkpoints the write-ahead log and compacts the file.
 */
package ru.velraren.database;

import android.content.Context;

import app.channel.ChannelRepository;
import app.channel.EpgDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implementation of `BonusDatabase`
 * <p>
 * Реализация указанного класса
 */
public final class BonusDatabase_Impl extends BonusDatabase {
	/**
	 * Volatile is needed for the double-checked locking in getDao: a thread reading this field
	 * outside the lock then sees either null or a fully constructed DAO.
	 */
	public volatile ChannelRepository bonusDao;
	
	
	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
	{
		// The 6 passed to Delegate is the schema version. A change to any table needs all of these
		// changed together: the version, the CREATE statements in createAllTables(), the columns in onValidateSchema()
		// and both hashes. Otherwise Room rejects the database on open.
		RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
			// Drops all tables
			@Override
			public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase)
			{
				// None of the CREATE statements declare foreign keys, so these tables can be
				// dropped in any order.
				supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `categories_table`");
				supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `channels_table`");
				supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `epg_table`");
				supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `favorite_table`");
				
				// Registered callbacks are only null-checked here, so any null entry in the list
				// throws NullPointerException.
				if (BonusDatabase_Impl.this.mCallbacks != null) {
					
					for (Callback callback : BonusDatabase_Impl.this.mCallbacks) {
						Objects.requireNonNull(callback);
					}
				}
			}
			
			// Database created
			@Override
			public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase)
			{
				if (BonusDatabase_Impl.this.mCallbacks != null) {
					
					for (Callback callback : BonusDatabase_Impl.this.mCallbacks) {
						Objects.requireNonNull(callback);
					}
				}
			}
			
			// Database opened: keep it and notify the callbacks
			@Override
			public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase)
			{
				// The database is stored before the invalidation tracker is set up and the
				// callbacks run, so both work on this open connection.
				BonusDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
				BonusDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
				
				if (BonusDatabase_Impl.this.mCallbacks != null) {
					
					for (Callback callback : BonusDatabase_Impl.this.mCallbacks) {
						callback.onOpen(supportSQLiteDatabase);
					}
				}
			}
			
			// Creates all tables
			@Override
			public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase)
			{
				// The TEXT column abbrev is the primary key, so writing a second category with the
				// same abbrev conflicts with the existing row.
				supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `categories_table` (`abbrev` TEXT NOT NULL, `logo` TEXT NOT NULL, `category_name` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`abbrev`))");
				supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `channels_table` (`id` INTEGER NOT NULL, `epg` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `priority` INTEGER NOT NULL, `categories` TEXT NOT NULL, PRIMARY KEY(`id`))");
				// The key is the pair (start_time, channel_id), so a channel holds at most one
				// programme per start time.
				supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `epg_table` (`start_time` INTEGER NOT NULL, `stop_time` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`start_time`, `channel_id`))");
				// The text DEFAULT true must stay identical to the "true" default expected for
				// status in onValidateSchema(), because the validator compares default values.
				supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT true, PRIMARY KEY(`id`))");
				// Room keeps the schema identity in row 42 of this table; the hash written here
				// must equal the first hash passed to RoomOpenHelper below, or opening fails.
				supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efc90b0766dbbf5d9eb3a62092960d7a')");
			}
			
			// Before migration
			@Override
			public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase)
			{
			}
			
			// After migration
			@Override
			public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase)
			{
				// Removes leftover sync triggers of full-text-search tables; none of the tables
				// created here are full-text tables.
				DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
			}
			
			// Compares the expected schema of each table with the one found
			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase)
			{
				// The Column arguments are name, type, not-null flag, position in the primary key
				// (0 means not a key column) and default value; each map key must equal its column
				// name.
				HashMap hashMap = new HashMap(4);
				hashMap.put("abbrev", new TableInfo.Column("abbrev", "TEXT", true, 1, null, 1));
				hashMap.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
				hashMap.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
				hashMap.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
				TableInfo tableInfo = new TableInfo("categories_table", hashMap, new HashSet(0), new HashSet(0));
				TableInfo read = TableInfo.read(supportSQLiteDatabase, "categories_table");
				// Returns on the first table that differs, so later tables are not compared once
				// one fails, and the message shows both the expected and the found layout.
				if (!tableInfo.equals(read)) {
					
					return new RoomOpenHelper.ValidationResult(false, "categories_table(ru.velraren.database.entities.CategoryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
				}
				else {
					HashMap hashMap2 = new HashMap(7);
					hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
					hashMap2.put("epg", new TableInfo.Column("epg", "TEXT", true, 0, null, 1));
					hashMap2.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
					hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
					hashMap2.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
					hashMap2.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
					hashMap2.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
					TableInfo tableInfo2 = new TableInfo("channels_table", hashMap2, new HashSet(0), new HashSet(0));
					TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "channels_table");
					if (!tableInfo2.equals(read2)) {
						
						return new RoomOpenHelper.ValidationResult(false, "channels_table(ru.velraren.database.entities.ChannelEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
					}
					else {
						HashMap hashMap3 = new HashMap(4);
						// For epg_table, start_time gets key position 1 and channel_id gets 2,
						// matching PRIMARY KEY(`start_time`, `channel_id`); swapping these numbers
						// would make validation fail.
						hashMap3.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 1, null, 1));
						hashMap3.put("stop_time", new TableInfo.Column("stop_time", "INTEGER", true, 0, null, 1));
						hashMap3.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 2, null, 1));
						hashMap3.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
						TableInfo tableInfo3 = new TableInfo("epg_table", hashMap3, new HashSet(0), new HashSet(0));
						TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "epg_table");
						if (!tableInfo3.equals(read3)) {
							
							return new RoomOpenHelper.ValidationResult(false, "epg_table(ru.velraren.database.entities.EpgEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
						}
						else {
							HashMap hashMap4 = new HashMap(2);
							hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
							hashMap4.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "true", 1));
							TableInfo tableInfo4 = new TableInfo("favorite_table", hashMap4, new HashSet(0), new HashSet(0));
							TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "favorite_table");
							if (!tableInfo4.equals(read4)) {
								
								return new RoomOpenHelper.ValidationResult(false, "favorite_table(ru.velraren.database.entities.ChannelFavoriteEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
							}
							else {
								// Reached only when all four tables match their expected layout.
								return new RoomOpenHelper.ValidationResult(true, null);
							}
						}
					}
				}
			}
		}, "efc90b0766dbbf5d9eb3a62092960d7a", "dc22379549de546291d37b55bce28ce7");
		
		// The context is checked here because the framework helper builder below needs one.
		Context context = configuration.context;
		String name = configuration.name;
		if (context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		// The configured factory is expected to be the framework one
		FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
		// The cast throws ClassCastException if the configuration carries any other factory type.
		return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build());
	}
	
	@Override
	public InvalidationTracker createInvalidationTracker()
	{
		// Both maps are empty because no shadow tables or views are declared; the names must match
		// the created tables so their changes reach observers.
		return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "categories_table", "channels_table", "epg_table", "favorite_table");
	}
	
	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
	{
		HashMap hashMap = new HashMap();
		// ChannelRepository is mapped to an empty list, meaning it requires no type converters.
		hashMap.put(ChannelRepository.class, Collections.emptyList());
		return hashMap;
	}

	/** Empties every table in one transaction, as Room's generated databases do. */
	@Override
	public void clearAllTables() {
		// Throws when called on the main thread unless the builder allowed main-thread queries.
		super.assertNotMainThread();
		SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			// Unlike dropAllTables, only the rows are removed; the tables and the schema hash stay
			// in place.
			db.execSQL("DELETE FROM `categories_table`");
			db.execSQL("DELETE FROM `channels_table`");
			db.execSQL("DELETE FROM `epg_table`");
			db.execSQL("DELETE FROM `favorite_table`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// Runs after endTransaction, even if a DELETE failed, and flushes the write-ahead log
			// into the main file before compaction.
			db.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!db.inTransaction()) {
				// VACUUM fails inside an open transaction, so it is skipped while one is still
				// active on this connection.
				db.execSQL("VACUUM");
			}
		}
	}

	@Override
    public ChannelRepository getDao() {
		// Fast path: once the DAO exists it is returned without taking the lock.
		if (bonusDao != null) {
			
			return bonusDao;
			
		} else {
			synchronized (this) {
				
				// Checked again under the lock because another thread may have created the DAO
				// between the first check and acquiring the lock.
				if (bonusDao == null) {
					
					// The cached object is an EpgDaoImpl, returned through the ChannelRepository
					// type.
					bonusDao = new EpgDaoImpl(this);
				}
				
				return bonusDao;
			}
		}
	}
}
