/*
 * Reads and writes the channel, category, programme-guide and favorite tables of a Room database
 * for ChannelRepository. The constructor builds one object per write, holding its SQL and, for
 * inserts, the mapping from entity fields to parameter positions. Write methods run inside
 * CoroutinesRoom.execute and open, mark and end an explicit transaction on the shared database.
 * One-shot reads bind their arguments, walk a Cursor and map each row to an entity. The two
 * observed reads return LiveData from the invalidation tracker, which reruns the same bound query
 * whenever a listed table changes.
 */
package app.channel;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.entity.CategoryEntity;
import app.entity.ChannelEntity;
import app.entity.ChannelFavoriteEntity;
import app.entity.ChannelFavoriteListEntity;
import app.entity.ChannelMainEntity;
import app.entity.EpgEntity;
import app.channel.parse.ChannelListParser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import f.t.p0.a;
import f.x.i_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import f.x.p;
import f.x.s;
import f.z.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static f.x.w.b_2.c;

/**
 * Database access for channels, categories, programme guide entries and favorites.
 */
public final class EpgDaoImpl implements ChannelRepository {
  /**
   * The database every method works against; the adapters and statements below are built from it,
   * and each write opens and ends its own transaction on it.
   */
  public final RoomDatabase database;

  /**
   * Turns the stored categories text back into a list; every query that reads the categories
   * column goes through it, while writes build that text inline in the channel adapter.
   */
  public final ChannelListParser converters = new ChannelListParser();

  /**
   * Holds the category insert SQL and binds one CategoryEntity into it; insertCategories hands it
   * the whole list inside a single transaction.
   */
  public final i_2<CategoryEntity> categoryInsertionAdapter;

  /**
   * Holds the channel insert SQL and flattens each channel's categories list to text while
   * binding.
   */
  public final i_2<ChannelEntity> channelInsertionAdapter;

  /**
   * Holds the programme insert SQL; insertPrograms passes it the full list in one transaction.
   */
  public final i_2<EpgEntity> epgInsertionAdapter;

  /**
   * Holds the favorite insert SQL, storing the boolean status as an integer.
   */
  public final i_2<ChannelFavoriteEntity> favoriteInsertionAdapter;

  /**
   * Statement with no parameters that empties epg_table; clearPrograms obtains it, runs it and
   * hands it back.
   */
  public final s deleteEpgStatement;

  /**
   * Statement with one parameter, the favorite id, which removeChannel binds before running it.
   */
  public final s deleteFavoriteStatement;

  /**
   * Builds one insert object per table and the two delete statements; each anonymous class returns
   * its SQL from c(), and the insert classes map entity fields to parameter positions in e().
   */
  public EpgDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.categoryInsertionAdapter = new i_2<CategoryEntity>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE means a row that conflicts on a unique or primary key is deleted and
        // the new one inserted, so writing the same category again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `categories_table` (`abbrev`,`logo`,`category_name`,`priority`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column order in the SQL above; each nullable string takes its
      // null branch instead of being passed as text, and priority, a primitive, is passed without
      // a check.
      @Override
      public void e(f_2 statement,
          CategoryEntity entity) {
        if (entity.abbrev == null) {
          statement.D(1);
        } else {
          statement.u(1, entity.abbrev);
        }
        if (entity.logo == null) {
          statement.D(2);
        } else {
          statement.u(2, entity.logo);
        }
        if (entity.name == null) {
          statement.D(3);
        } else {
          statement.u(3, entity.name);
        }
        statement.c0(4, entity.priority);
      }
    };
    this.channelInsertionAdapter = new i_2<ChannelEntity>(__db) {
      @Override
      public String c() {
        // Seven placeholders in the order id, epg, image, name, link, priority, categories; the
        // e() below must use the same positions.
        return "INSERT OR REPLACE INTO `channels_table` (`id`,`epg`,`image`,`name`,`link`,`priority`,`categories`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, ChannelEntity entity) {
        // id and priority are primitives and are passed without a null check; the four strings
        // after id may be null.
        statement.c0(1, entity.id);
        if (entity.epg == null) {
          statement.D(2);
        } else {
          statement.u(2, entity.epg);
        }
        if (entity.image == null) {
          statement.D(3);
        } else {
          statement.u(3, entity.image);
        }
        if (entity.name == null) {
          statement.D(4);
        } else {
          statement.u(4, entity.name);
        }
        if (entity.link == null) {
          statement.D(5);
        } else {
          statement.u(5, entity.link);
        }
        statement.c0(6, entity.priority);
        // Categories are stored as one string, each entry followed by a comma
        final List<String> categories = entity.categories;
        final String _tmp;
        // The list itself must not be null because isEmpty() is called on it directly; an empty
        // list is stored as an empty string.
        if (categories.isEmpty()) {
          _tmp = "";
        } else {
          // For example, ["news", "sport"] becomes "news,sport," with a comma after the last entry
          // too, and this text is what converters.toList later receives on read.
          StringBuilder builder = new StringBuilder();
          for (String category : categories) {
            builder.append(category);
            builder.append(",");
          }
          _tmp = builder.toString();
        }
        if (_tmp == null) {
          statement.D(7);
        } else {
          statement.u(7, _tmp);
        }
      }
    };
    this.epgInsertionAdapter = new i_2<EpgEntity>(__db) {
      @Override
      public String c() {
        // channel_id holds the guide key that the queries below match against channels_table.epg,
        // not against channels_table.id.
        return "INSERT OR REPLACE INTO `epg_table` (`start_time`,`stop_time`,`channel_id`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, EpgEntity entity) {
        // Start and stop times are primitives and are passed without a check; only the channel key
        // and title have null branches.
        statement.c0(1, entity.timeStart);
        statement.c0(2, entity.timeStop);
        if (entity.channelId == null) {
          statement.D(3);
        } else {
          statement.u(3, entity.channelId);
        }
        if (entity.title == null) {
          statement.D(4);
        } else {
          statement.u(4, entity.title);
        }
      }
    };
    this.favoriteInsertionAdapter = new i_2<ChannelFavoriteEntity>(__db) {
      @Override
      public String c() {
        // Each channel id has one status value; writing the same id again replaces it on a key
        // conflict.
        return "INSERT OR REPLACE INTO `favorite_table` (`id`,`status`) VALUES (?,?)";
      }

      @Override
      public void e(f_2 statement, ChannelFavoriteEntity entity) {
        statement.c0(1, entity.id);
        final int _tmp;
        // The boolean is stored as 1 or 0; the reading queries turn any nonzero value back into
        // true.
        _tmp = entity.status ? 1 : 0;
        statement.c0(2, _tmp);
      }
    };
    this.deleteEpgStatement = new s(__db) {
      @Override
      public String c() {
        // Removes every row of epg_table, with no condition.
        final String _query = "DELETE FROM epg_table";
        return _query;
      }
    };
    this.deleteFavoriteStatement = new s(__db) {
      @Override
      public String c() {
        // The single placeholder is filled by removeChannel with the id to delete.
        final String _query = "DELETE FROM favorite_table WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Upserts one favorite row; CoroutinesRoom.execute suspends the caller while the callable runs,
   * and the true argument asks Room to run it as transactional work.
   */
  @Override
  public Object setFavorite(final ChannelFavoriteEntity favorite, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        // The finally block runs whether the insert completes or throws, so endTransaction() is
        // reached on both paths.
        try {
          favoriteInsertionAdapter.g(favorite);
          // Only after this mark does endTransaction() commit; if the insert throws, the mark is
          // skipped and the transaction is rolled back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Writes all programmes in one transaction, so an exception part way through leaves none of the
   * batch stored; an empty list commits with no change.
   */
  @Override
  public Object insertPrograms(final List<EpgEntity> programs, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          epgInsertionAdapter.f(programs);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Deletes the favorite_table row whose id equals channelId; channels_table itself is not
   * touched, and when no row matches nothing changes.
   */
  @Override
  public Object removeChannel(final long channelId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is obtained before the try block and passed to d() in finally after
        // endTransaction(), on success and on failure alike.
        final f_2 _stmt = deleteFavoriteStatement.a();
        // Binding happens before the transaction starts; only the execution sits inside it.
        _stmt.c0(1, channelId);
        database.beginTransaction();
        try {
          _stmt.x();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteFavoriteStatement.d(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Upserts all categories in one transaction, replacing any that conflict on a key.
   */
  @Override
  public Object insertCategories(final List<CategoryEntity> categories, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          categoryInsertionAdapter.f(categories);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Empties the whole programme guide in one transaction; channels, categories and favorites are
   * kept.
   */
  @Override
  public Object clearPrograms(Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No argument to bind, since the SQL has no placeholder.
        final f_2 _stmt = deleteEpgStatement.a();
        database.beginTransaction();
        try {
          _stmt.x();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteEpgStatement.d(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Upserts channels in one transaction; a channel with a null categories list makes the adapter
   * throw, which rolls back the whole batch.
   */
  @Override
  public Object insertChannels(final List<ChannelEntity> channels, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          channelInsertionAdapter.f(channels);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns LiveData of every channel with its favorite flag and the programme on air at
   * currentTime; the query reruns on changes to the three listed tables, but currentTime stays as
   * bound here, so the on-air match does not move forward by itself.
   */
  @Override
  public LiveData<List<ChannelMainEntity>> observeChannels(final long currentTime) {
    // Both left joins keep channels without a match: no favorite row gives a null favorite, no
    // current programme gives null start, stop and program. The subquery keeps rows with
    // start_time < currentTime < stop_time; with currentTime 1000, a 900–1100 programme matches
    // but one starting at 1000 does not. Overlapping programmes give one row each, so a channel
    // can then appear more than once.
    final String _sql = "SELECT t1.id, t1.image, t1.name, t1.categories, t2.start_time, t2.stop_time, t2.title AS program, t4.status AS favorite FROM channels_table AS t1 LEFT JOIN favorite_table t4 ON t1.id = t4.id LEFT JOIN (SELECT * FROM epg_table t3 WHERE t3.start_time < ? AND t3.stop_time > ?) AS t2 ON t1.epg = t2.channel_id ORDER BY t1.priority ASC";
    final p _statement = p.g(_sql, 2);
    // currentTime fills both placeholders, first the start bound and then the stop bound of the
    // subquery.
    int _argIndex = 1;
    _statement.c0(_argIndex, currentTime);
    _argIndex = 2;
    _statement.c0(_argIndex, currentTime);
    // The table names given here decide which writes trigger a rerun; the false argument means the
    // query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"channels_table",
        "favorite_table",
        "epg_table"}, false, new Callable<List<ChannelMainEntity>>() {
      @Override
      public List<ChannelMainEntity> call() throws Exception {
        // The statement is bound once outside call() and reused on every rerun, so only the cursor
        // is closed per run and the statement is passed to m() only in finalize().
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          // Indices are looked up once per run and reused for every row; the SQL aliases program
          // and favorite are looked up by those alias names.
          final int _cursorIndexOfId = a.h(_cursor, "id");
          final int _cursorIndexOfImage = a.h(_cursor, "image");
          final int _cursorIndexOfName = a.h(_cursor, "name");
          final int _cursorIndexOfCategories = a.h(_cursor, "categories");
          final int _cursorIndexOfStartTime = a.h(_cursor, "start_time");
          final int _cursorIndexOfStopTime = a.h(_cursor, "stop_time");
          final int _cursorIndexOfProgram = a.h(_cursor, "program");
          final int _cursorIndexOfFavorite = a.h(_cursor, "favorite");
          final List<ChannelMainEntity> _result = new ArrayList<ChannelMainEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelMainEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            // The raw text, possibly null, goes straight to converters.toList.
            _tmpCategories = converters.toList(_tmp);
            final Long _tmpTimeStart;
            // Start, stop and program are all null when no programme is on air, which is why boxed
            // Long and String are used here.
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpTimeStart = null;
            } else {
              _tmpTimeStart = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpTimeStop;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpTimeStop = null;
            } else {
              _tmpTimeStop = _cursor.getLong(_cursorIndexOfStopTime);
            }
            final String _tmpProgram;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmpProgram = null;
            } else {
              _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // A missing favorite row gives null, a stored 1 gives true and a stored 0 gives false.
            _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new ChannelMainEntity(_tmpId,_tmpImage,_tmpName,_tmpCategories,_tmpTimeStart,_tmpTimeStop,_tmpProgram,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, after which call() can no longer run, so the
      // statement is not needed again.
      @Override
      public void finalize() {
        _statement.m();
      }
    });
  }

  /**
   * Reads all categories ordered by ascending priority; an empty table gives an empty list.
   */
  @Override
  public Object getCategories(Continuation<? super List<CategoryEntity>> p1) {
    final String _sql = "SELECT * FROM categories_table ORDER BY priority ASC";
    final p _statement = p.g(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A new CancellationSignal is created per call and handed over with the callable and the
    // continuation; the false argument means no transaction.
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfAbbrev = a.h(_cursor, "abbrev");
          final int _cursorIndexOfLogo = a.h(_cursor, "logo");
          final int _cursorIndexOfName = a.h(_cursor, "category_name");
          final int _cursorIndexOfPriority = a.h(_cursor, "priority");
          // The list is sized to the row count before the loop.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final String _tmpAbbrev;
            if (_cursor.isNull(_cursorIndexOfAbbrev)) {
              _tmpAbbrev = null;
            } else {
              _tmpAbbrev = _cursor.getString(_cursorIndexOfAbbrev);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPriority;
            // priority is read as an int with no null check, unlike the string columns above.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item = new CategoryEntity(_tmpAbbrev,_tmpLogo,_tmpName,_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single run, so it is finished with here right after the
          // cursor, unlike the observed queries that keep theirs until finalize().
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * Programmes of one channel lying wholly inside the open window: start after timeStart and stop
   * before timeStop, sorted by stop time. With a window 1000 to 2000, 1100–1500 is returned, while
   * 1000–1500 and 1900–2100 are not.
   */
  @Override
  public Object getChannelPrograms(final long timeStart, final long timeStop, final long channelId,
      Continuation<? super List<EpgEntity>> p1) {
    // The inner join maps the channel id to its guide key through channels_table.epg; a channel
    // whose epg is null matches no programmes, since NULL never equals anything in SQL.
    final String _sql = "SELECT t1.channel_id, t1.start_time, t1.stop_time, t1.title from epg_table t1 INNER JOIN channels_table t2 ON t1.channel_id = t2.epg WHERE t1.start_time > ? AND t1.stop_time < ? AND t2.id = ? ORDER BY t1.stop_time ASC";
    final p _statement = p.g(_sql, 3);
    int _argIndex = 1;
    // Parameters bind in SQL order: timeStart, timeStop, then channelId.
    _statement.c0(_argIndex, timeStart);
    _argIndex = 2;
    _statement.c0(_argIndex, timeStop);
    _argIndex = 3;
    _statement.c0(_argIndex, channelId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<EpgEntity>>() {
      @Override
      public List<EpgEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = a.h(_cursor, "channel_id");
          final int _cursorIndexOfTimeStart = a.h(_cursor, "start_time");
          final int _cursorIndexOfTimeStop = a.h(_cursor, "stop_time");
          final int _cursorIndexOfTitle = a.h(_cursor, "title");
          final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgEntity _item;
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final long _tmpTimeStart;
            _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
            final long _tmpTimeStop;
            _tmpTimeStop = _cursor.getLong(_cursorIndexOfTimeStop);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new EpgEntity(_tmpTimeStart,_tmpTimeStop,_tmpChannelId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * Programmes of one channel whose stop time lies strictly between currentTime and futureTime;
   * start time is not checked, so a programme already running is included. With currentTime 1000
   * and futureTime 5000, 900–1100 is returned but 4000–5000 is not.
   */
  @Override
  public Object getPrograms(final long channelId, final long currentTime, final long futureTime,
      Continuation<? super List<EpgEntity>> p1) {
    // The IN subquery turns the channel id into its guide key; an unknown id or a null epg gives
    // an empty list.
    final String _sql = "SELECT * FROM epg_table t1 WHERE t1.channel_id IN (SELECT t2.epg FROM channels_table t2 WHERE t2.id = ?) AND t1.stop_time > ? AND t1.stop_time< ? ORDER BY t1.stop_time ASC";
    final p _statement = p.g(_sql, 3);
    int _argIndex = 1;
    // The order here differs from getChannelPrograms: channelId first, then the two times.
    _statement.c0(_argIndex, channelId);
    _argIndex = 2;
    _statement.c0(_argIndex, currentTime);
    _argIndex = 3;
    _statement.c0(_argIndex, futureTime);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<EpgEntity>>() {
      @Override
      public List<EpgEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          // SELECT * returns the epg_table columns, which are found by name, so their order in the
          // table does not affect the mapping.
          final int _cursorIndexOfTimeStart = a.h(_cursor, "start_time");
          final int _cursorIndexOfTimeStop = a.h(_cursor, "stop_time");
          final int _cursorIndexOfChannelId = a.h(_cursor, "channel_id");
          final int _cursorIndexOfTitle = a.h(_cursor, "title");
          final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgEntity _item;
            final long _tmpTimeStart;
            _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
            final long _tmpTimeStop;
            _tmpTimeStop = _cursor.getLong(_cursorIndexOfTimeStop);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new EpgEntity(_tmpTimeStart,_tmpTimeStop,_tmpChannelId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * Same stop-time window as getPrograms but across every channel, so programmes of different
   * channels are mixed and ordered by stop time alone.
   */
  @Override
  public Object getProgramsAt(final long timeStart, final long timeStop,
      Continuation<? super List<EpgEntity>> p1) {
    final String _sql = "SELECT * FROM epg_table t1 WHERE t1.stop_time > ? AND t1.stop_time < ? ORDER BY t1.stop_time ASC";
    final p _statement = p.g(_sql, 2);
    int _argIndex = 1;
    // timeStart is the exclusive lower bound and timeStop the exclusive upper bound, both applied
    // to stop_time.
    _statement.c0(_argIndex, timeStart);
    _argIndex = 2;
    _statement.c0(_argIndex, timeStop);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<EpgEntity>>() {
      @Override
      public List<EpgEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStart = a.h(_cursor, "start_time");
          final int _cursorIndexOfTimeStop = a.h(_cursor, "stop_time");
          final int _cursorIndexOfChannelId = a.h(_cursor, "channel_id");
          final int _cursorIndexOfTitle = a.h(_cursor, "title");
          final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgEntity _item;
            final long _tmpTimeStart;
            _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
            final long _tmpTimeStop;
            _tmpTimeStop = _cursor.getLong(_cursorIndexOfTimeStop);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new EpgEntity(_tmpTimeStart,_tmpTimeStop,_tmpChannelId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * LIMIT 1 makes the list hold at most one channel, the one with the lowest priority; an empty
   * table gives an empty list, and among equal priorities SQLite may return any of them.
   */
  @Override
  public Object getChannels(Continuation<? super List<ChannelEntity>> p1) {
    final String _sql = "SELECT * FROM channels_table ORDER BY priority ASC LIMIT 1";
    final p _statement = p.g(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a.h(_cursor, "id");
          final int _cursorIndexOfEpg = a.h(_cursor, "epg");
          final int _cursorIndexOfImage = a.h(_cursor, "image");
          final int _cursorIndexOfName = a.h(_cursor, "name");
          final int _cursorIndexOfLink = a.h(_cursor, "link");
          final int _cursorIndexOfPriority = a.h(_cursor, "priority");
          final int _cursorIndexOfCategories = a.h(_cursor, "categories");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEpg;
            if (_cursor.isNull(_cursorIndexOfEpg)) {
              _tmpEpg = null;
            } else {
              _tmpEpg = _cursor.getString(_cursorIndexOfEpg);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final long _tmpPriority;
            // Channel priority is read as a long, while category priority is read as an int.
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            final List<String> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            // The same converter as in the other channel reads rebuilds the list from the stored
            // text.
            _tmpCategories = converters.toList(_tmp);
            _item = new ChannelEntity(_tmpId,_tmpEpg,_tmpImage,_tmpName,_tmpLink,_tmpPriority,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * One-shot form of the observeChannels query with identical SQL; currentTime is its only
   * argument and no id is bound, so the result lists every channel by priority, each with its
   * on-air programme and favorite flag.
   */
  @Override
  public Object getChannelById(final long currentTime,
      Continuation<? super List<ChannelMainEntity>> p1) {
    final String _sql = "SELECT t1.id, t1.image, t1.name, t1.categories, t2.start_time, t2.stop_time, t2.title AS program, t4.status AS favorite FROM channels_table AS t1 LEFT JOIN favorite_table t4 ON t1.id = t4.id LEFT JOIN (SELECT * FROM epg_table t3 WHERE t3.start_time < ? AND t3.stop_time > ?) AS t2 ON t1.epg = t2.channel_id ORDER BY t1.priority ASC";
    final p _statement = p.g(_sql, 2);
    int _argIndex = 1;
    // currentTime fills both bounds of the programme subquery, as in observeChannels.
    _statement.c0(_argIndex, currentTime);
    _argIndex = 2;
    _statement.c0(_argIndex, currentTime);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<ChannelMainEntity>>(
        ) {
      @Override
      public List<ChannelMainEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a.h(_cursor, "id");
          final int _cursorIndexOfImage = a.h(_cursor, "image");
          final int _cursorIndexOfName = a.h(_cursor, "name");
          final int _cursorIndexOfCategories = a.h(_cursor, "categories");
          final int _cursorIndexOfStartTime = a.h(_cursor, "start_time");
          final int _cursorIndexOfStopTime = a.h(_cursor, "stop_time");
          final int _cursorIndexOfProgram = a.h(_cursor, "program");
          final int _cursorIndexOfFavorite = a.h(_cursor, "favorite");
          final List<ChannelMainEntity> _result = new ArrayList<ChannelMainEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelMainEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<String> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toList(_tmp);
            final Long _tmpTimeStart;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpTimeStart = null;
            } else {
              _tmpTimeStart = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpTimeStop;
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _tmpTimeStop = null;
            } else {
              _tmpTimeStop = _cursor.getLong(_cursorIndexOfStopTime);
            }
            final String _tmpProgram;
            if (_cursor.isNull(_cursorIndexOfProgram)) {
              _tmpProgram = null;
            } else {
              _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Null when the channel has no favorite row; otherwise any nonzero status gives true.
            _tmpFavorite = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new ChannelMainEntity(_tmpId,_tmpImage,_tmpName,_tmpCategories,_tmpTimeStart,_tmpTimeStop,_tmpProgram,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * Every channel ordered by ascending priority, with no limit; an empty table gives an empty
   * list.
   */
  @Override
  public Object fetchChannels(Continuation<? super List<ChannelEntity>> p1) {
    final String _sql = "SELECT * FROM channels_table ORDER BY priority ASC";
    final p _statement = p.g(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a.h(_cursor, "id");
          final int _cursorIndexOfEpg = a.h(_cursor, "epg");
          final int _cursorIndexOfImage = a.h(_cursor, "image");
          final int _cursorIndexOfName = a.h(_cursor, "name");
          final int _cursorIndexOfLink = a.h(_cursor, "link");
          final int _cursorIndexOfPriority = a.h(_cursor, "priority");
          final int _cursorIndexOfCategories = a.h(_cursor, "categories");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEpg;
            if (_cursor.isNull(_cursorIndexOfEpg)) {
              _tmpEpg = null;
            } else {
              _tmpEpg = _cursor.getString(_cursorIndexOfEpg);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            final List<String> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            // Null or stored text is passed on to converters.toList unchanged.
            _tmpCategories = converters.toList(_tmp);
            _item = new ChannelEntity(_tmpId,_tmpEpg,_tmpImage,_tmpName,_tmpLink,_tmpPriority,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * Channels whose id equals the argument, in no set order; the list is empty when none matches.
   */
  @Override
  public Object getChannelsById(final long id, Continuation<? super List<ChannelEntity>> p1) {
    final String _sql = "SELECT * FROM channels_table WHERE id = ?";
    final p _statement = p.g(_sql, 1);
    int _argIndex = 1;
    // id is the only parameter and fills the single placeholder.
    _statement.c0(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f.x.f_2.a(database, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a.h(_cursor, "id");
          final int _cursorIndexOfEpg = a.h(_cursor, "epg");
          final int _cursorIndexOfImage = a.h(_cursor, "image");
          final int _cursorIndexOfName = a.h(_cursor, "name");
          final int _cursorIndexOfLink = a.h(_cursor, "link");
          final int _cursorIndexOfPriority = a.h(_cursor, "priority");
          final int _cursorIndexOfCategories = a.h(_cursor, "categories");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEpg;
            if (_cursor.isNull(_cursorIndexOfEpg)) {
              _tmpEpg = null;
            } else {
              _tmpEpg = _cursor.getString(_cursorIndexOfEpg);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            final List<String> _tmpCategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = converters.toList(_tmp);
            _item = new ChannelEntity(_tmpId,_tmpEpg,_tmpImage,_tmpName,_tmpLink,_tmpPriority,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, p1);
  }

  /**
   * LiveData of id and image for channels that have a row in favorite_table; the inner join
   * ignores status, so a row stored with status false still appears.
   */
  @Override
  public LiveData<List<ChannelFavoriteListEntity>> observeFavoriteLists() {
    final String _sql = "SELECT t1.id, t1.image FROM channels_table AS t1 INNER JOIN favorite_table t2 ON t1.id = t2.id ORDER BY t1.priority ASC";
    final p _statement = p.g(_sql, 0);
    // Only channels_table and favorite_table are listed, so programme-guide writes do not trigger
    // a rerun.
    return database.getInvalidationTracker().createLiveData(new String[] {"channels_table",
        "favorite_table"}, false, new Callable<List<ChannelFavoriteListEntity>>() {
      @Override
      public List<ChannelFavoriteListEntity> call() throws Exception {
        final Cursor _cursor = c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a.h(_cursor, "id");
          final int _cursorIndexOfImage = a.h(_cursor, "image");
          final List<ChannelFavoriteListEntity> _result = new ArrayList<ChannelFavoriteListEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelFavoriteListEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            // Only id and image are mapped; favorite status is not read.
            _item = new ChannelFavoriteListEntity(_tmpId,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeChannels, the statement reused across reruns is passed to m() only once the
      // callable is collected.
      @Override
      public void finalize() {
        _statement.m();
      }
    });
  }
}
