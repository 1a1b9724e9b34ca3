/*
 * Stores surveys, their contents and images, collectors and responses in SQLite, and reads them
 * back as entity objects. Writes use one insertion adapter per table or one of the shared delete
 * statements, and each write runs in its own transaction. Reads go through __query, which binds
 * the arguments, walks the cursor and passes each row to a converter method. The converters read
 * columns by name, so any query works if it selects the names they ask for. Status enums and the
 * title list cross to and from storage only through SurveyTypeConverter, so what bind writes must
 * be what the converters can read.
 */
package com.calrelor.anywhere.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of SurveyStore over the five tables of SurveyDatabase_Impl. Every value goes in as
 * a bound parameter. Inserts replace the row with the same id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyStore_Impl implements SurveyStore {
  // The database that every adapter, shared statement and query here runs against; each
  // transaction begun in this class is on this instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurveyEntity> __insertionAdapterOfSurveyEntity;

  private final EntityInsertionAdapter<SurveyContentsEntity> __insertionAdapterOfSurveyContentsEntity;

  private final EntityInsertionAdapter<SurveyImageEntity> __insertionAdapterOfSurveyImageEntity;

  private final EntityInsertionAdapter<SurveyCollectorEntity> __insertionAdapterOfSurveyCollectorEntity;

  private final EntityInsertionAdapter<SurveyResponseEntity> __insertionAdapterOfSurveyResponseEntity;

  // Each delete statement is compiled once and shared by every call; __delete takes it with
  // acquire and gives it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSurvey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSurveyCollector;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSurveyResponse;

  // Only sets up each statement's SQL and binding rules; nothing touches the database until a
  // method is called.
  public SurveyStore_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyEntity = new EntityInsertionAdapter<SurveyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert whose id is already stored overwrite that row instead of
        // failing on the key, so the same call serves for a first save and for an update.
        return "INSERT OR REPLACE INTO `Surveys` (`id`,`title`,`nickname`,`version`,`downloadedTimestamp`,`encodedTitles`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SurveyEntity entity) {
        // Parameter indexes start at 1 and must follow the column order in the SQL above; strings
        // go through __bindString so a null field is stored as SQL NULL.
        __bindString(statement, 1, entity.id);
        __bindString(statement, 2, entity.title);
        __bindString(statement, 3, entity.nickname);
        statement.bindLong(4, entity.version);
        statement.bindLong(5, entity.downloadedTimestamp);
        // A null list is stored as NULL and comes back as null through __getStringList; any other
        // list is stored in the string form that StringListType writes and parses.
        final String _tmp = entity.encodedTitles == null ? null : SurveyTypeConverter.StringListType.toString(entity.encodedTitles);
        __bindString(statement, 6, _tmp);
      }
    };
    this.__insertionAdapterOfSurveyContentsEntity = new EntityInsertionAdapter<SurveyContentsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SurveyContents` (`id`,`surveyId`,`languageId`,`surveyJson`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SurveyContentsEntity entity) {
        __bindString(statement, 1, entity.id);
        __bindString(statement, 2, entity.surveyId);
        __bindString(statement, 3, entity.languageId);
        __bindString(statement, 4, entity.surveyJson);
      }
    };
    this.__insertionAdapterOfSurveyImageEntity = new EntityInsertionAdapter<SurveyImageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SurveyImages` (`id`,`surveyId`,`originalUrl`,`filePath`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SurveyImageEntity entity) {
        __bindString(statement, 1, entity.id);
        __bindString(statement, 2, entity.surveyId);
        __bindString(statement, 3, entity.originalUrl);
        __bindString(statement, 4, entity.filePath);
      }
    };
    this.__insertionAdapterOfSurveyCollectorEntity = new EntityInsertionAdapter<SurveyCollectorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SurveyCollectors` (`id`,`title`,`surveyId`,`status`,`flaggedToClose`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SurveyCollectorEntity entity) {
        __bindString(statement, 1, entity.id);
        __bindString(statement, 2, entity.title);
        __bindString(statement, 3, entity.surveyId);
        // The enum is stored as its int from CollectorStatusType.toInt, and the read side turns it
        // back with toStatus, so the two must agree on the mapping.
        final int _tmp = SurveyTypeConverter.CollectorStatusType.toInt(entity.status);
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.flaggedToClose);
      }
    };
    this.__insertionAdapterOfSurveyResponseEntity = new EntityInsertionAdapter<SurveyResponseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // These columns are in a different order from the arguments of the entity constructor used
        // on read; that works only because reads look columns up by name.
        return "INSERT OR REPLACE INTO `SurveyResponses` (`id`,`responseJson`,`surveyId`,`languageId`,`collectorId`,`status`,`startedTimestamp`,`modifiedTimestamp`,`timeSpentMsec`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SurveyResponseEntity entity) {
        __bindString(statement, 1, entity.id);
        __bindString(statement, 2, entity.responseJson);
        __bindString(statement, 3, entity.surveyId);
        __bindString(statement, 4, entity.languageId);
        __bindString(statement, 5, entity.collectorId);
        // Status filters in findSurveyResponses and findSurveyResponseEntries are converted with
        // the same toInt, so a filter matches the ints written here.
        final int _tmp = SurveyTypeConverter.ResponseStatusType.toInt(entity.status);
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.startedTimestamp);
        statement.bindLong(8, entity.modifiedTimestamp);
        statement.bindLong(9, entity.timeSpentMsec);
      }
    };
    // An id that matches no row deletes nothing and raises no error; a null id is bound as NULL,
    // and id = NULL is never true in SQL, so that deletes nothing either.
    this.__preparedStmtOfDeleteSurvey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM Surveys WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteSurveyCollector = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM SurveyCollectors WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteSurveyResponse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM SurveyResponses WHERE id = ?";
      }
    };
  }

  @Override
  public void insertSurvey(final SurveyEntity survey) {
    // Throws if a suspending transaction is active, before any statement is run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyEntity.insert(survey);
      // This line is reached only if insert returned normally; if insert throws, endTransaction in
      // the finally block ends the transaction without this mark and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-row transaction as insertSurvey; each insert commits on its own, so saving several
  // entities through separate calls does not make them one atomic write.
  @Override
  public void insertSurveyContents(final SurveyContentsEntity contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyContentsEntity.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSurveyImages(final SurveyImageEntity image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyImageEntity.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSurveyCollector(final SurveyCollectorEntity collector) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyCollectorEntity.insert(collector);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSurveyResponses(final SurveyResponseEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyResponseEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSurvey(final String id) {
    // The three deletes share __delete and differ only in the table their statement names.
    __delete(__preparedStmtOfDeleteSurvey, id);
  }

  @Override
  public void deleteSurveyCollector(final String id) {
    __delete(__preparedStmtOfDeleteSurveyCollector, id);
  }

  @Override
  public void deleteSurveyResponse(final String responseId) {
    __delete(__preparedStmtOfDeleteSurveyResponse, responseId);
  }

  @Override
  public SurveyEntity findSurvey(final String id) {
    // The query matches on id, and only the first row is used; an unknown id gives null, not an
    // exception.
    final List<SurveyEntity> _result = __query("SELECT * FROM Surveys WHERE id = ?", this::__entityCursorConverter_comCalrelorAnywhereDbSurveyEntity, id);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<SurveyEntity> findAllSurveys() {
    return __query("SELECT * FROM Surveys", this::__entityCursorConverter_comCalrelorAnywhereDbSurveyEntity);
  }

  @Override
  public int getSurveyCount() {
    return __queryInt("SELECT count(*) FROM Surveys");
  }

  @Override
  public List<String> findAllSurveyIds() {
    // Only the id column is selected, so the row is read at position 0 rather than by name; a NULL
    // id would appear as a null element.
    return __query("SELECT id FROM Surveys", _cursor -> _cursor.isNull(0) ? null : _cursor.getString(0));
  }

  @Override
  public SurveyContentsEntity findSurveyContents(final String surveyId, final String languageId) {
    // If several rows share this survey and language pair, the first row the cursor returns is
    // used; the query sets no order.
    final List<SurveyContentsEntity> _result = __query("SELECT * FROM SurveyContents WHERE surveyId = ? AND languageId = ?",
        this::__entityCursorConverter_comCalrelorAnywhereDbSurveyContentsEntity, surveyId, languageId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<SurveyCollectorEntity> findSurveyCollectors(final String collectorId) {
    // Returns a list even though it matches on id; it is empty when no collector has that id.
    return __query("SELECT * FROM SurveyCollectors WHERE id = ?", this::__entityCursorConverter_comCalrelorAnywhereDbSurveyCollectorEntity, collectorId);
  }

  @Override
  public List<SurveyCollectorEntity> findAllSurveyCollectors() {
    return __query("SELECT * FROM SurveyCollectors", this::__entityCursorConverter_comCalrelorAnywhereDbSurveyCollectorEntity);
  }

  @Override
  public int getSurveyCollectorCount(final String surveyId) {
    return __queryInt("SELECT count(*) FROM SurveyCollectors WHERE surveyId = ?", surveyId);
  }

  @Override
  public SurveyResponseEntity findSurveyResponse(final String surveyResponseId) {
    final List<SurveyResponseEntity> _result = __query("SELECT * FROM SurveyResponses WHERE id = ?",
        this::__entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntity, surveyResponseId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<CollectorSurvey> findAllCollectorSurveys() {
    // collectorSurveySql supplies the select with the aliases that the CollectorSurvey converter
    // reads by name, and collectorSurveyOrder supplies its ordering; no filter is added between
    // them.
    return __query(collectorSurveySql + collectorSurveyOrder, this::__entityCursorConverter_comCalrelorAnywhereDbCollectorSurvey);
  }

  @Override
  public List<CollectorSurvey> findCollectorSurveys(final String nameFilter) {
    // The filter is bound twice, once for each LIKE, and has % on both sides so it matches
    // anywhere in the title or nickname; for example 'hea' matches the title 'Health check'. A %
    // or _ inside the filter acts as a wildcard, and a null filter makes both patterns NULL, so no
    // row matches.
    return __query(collectorSurveySql + "where S.title like '%' || ? || '%' or S.nickname like '%' || ? || '%' " + collectorSurveyOrder,
        this::__entityCursorConverter_comCalrelorAnywhereDbCollectorSurvey, nameFilter, nameFilter);
  }

  @Override
  public List<SurveyResponseEntry> findSurveyResponseEntries(final String surveyId) {
    // Newest response first; every caller adds its own where clause after responseEntrySql.
    return __query(responseEntrySql + "where R.surveyId = ? order by R.startedTimestamp desc",
        this::__entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntry, surveyId);
  }

  @Override
  public List<SurveyResponseEntry> findSurveyResponseEntries(final String surveyId, final String collectorId) {
    // collectorId fills two placeholders. When it is null, '? is null' is true and the collector
    // test is skipped, so responses from every collector of the survey come back; otherwise only
    // that collector's responses do.
    return __query(responseEntrySql + "where R.surveyId = ? and (? is null or R.collectorId = ?) order by R.startedTimestamp desc",
        this::__entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntry, surveyId, collectorId, collectorId);
  }

  @Override
  public List<SurveyResponseEntity> findSurveyResponses(final String collectorId, final ResponseStatus[] statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SurveyResponses WHERE collectorId = ? AND status IN (");
    // One placeholder per status, so the SQL text changes with the array length; two statuses give
    // 'IN (?,?)', and __args builds [collectorId, s1, s2] to fill the placeholders in order.
    StringUtil.appendPlaceholders(_stringBuilder, statuses.length);
    _stringBuilder.append(")");
    return __query(_stringBuilder.toString(), this::__entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntity,
        __args(new Object[] {collectorId}, statuses));
  }

  @Override
  public SurveyResponseEntry findSurveyResponseEntry(final String surveyResponseId) {
    final List<SurveyResponseEntry> _result = __query(responseEntrySql + "where R.id = ?",
        this::__entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntry, surveyResponseId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<SurveyResponseEntry> findSurveyResponseEntries(final String surveyId, final String collectorId,
      final ResponseStatus... statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(responseEntrySql);
    // Unlike the two-argument overload, this compares collectorId directly, so a null collectorId
    // matches no row.
    _stringBuilder.append("where R.surveyId = ? and R.collectorId = ? and R.status in (");
    StringUtil.appendPlaceholders(_stringBuilder, statuses.length);
    _stringBuilder.append(") order by R.startedTimestamp desc");
    return __query(_stringBuilder.toString(), this::__entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntry,
        __args(new Object[] {surveyId, collectorId}, statuses));
  }

  @Override
  public int getSurveyResponseCount(final String surveyId) {
    return __queryInt("SELECT count(*) FROM SurveyResponses WHERE surveyId = ?", surveyId);
  }

  @Override
  public SurveyResponseStat getSurveyResponseStat() {
    // An aggregate with no GROUP BY returns exactly one row even on an empty table. Rows with
    // status 1 add to completeCount and rows with status -1 add to incompleteCount; any other
    // status counts only toward totalCount. For example, statuses 1, 1, -1 and 0 give totalCount
    // 4, completeCount 2 and incompleteCount 1.
    final List<SurveyResponseStat> _result = __query("SELECT count(*) as totalCount"
        + ", sum(case when status = 1 then 1 else 0 end) as completeCount"
        + ", sum(case when status = -1 then 1 else 0 end) as incompleteCount"
        + ", sum(timeSpentMsec) as totalTimeSpentMsec FROM SurveyResponses",
        this::__entityCursorConverter_comCalrelorAnywhereDbSurveyResponseStat);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this class converts types by calling SurveyTypeConverter's static methods
    // directly, not through registered converter instances.
    return Collections.emptyList();
  }

  // Turns the row the cursor is on into one value; __query calls it once per row after moveToNext,
  // so it must not move the cursor itself.
  private interface __RowConverter<T> {
    T convert(Cursor cursor);
  }

  private static void __bindString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private static Object[] __args(final Object[] head, final ResponseStatus[] statuses) {
    // The head arguments come first and the statuses after, matching the placeholder order the
    // callers build: fixed ids, then the IN list. For head {surveyId, collectorId} and two
    // statuses, the array has four slots, with the statuses at indexes 2 and 3 as ints from
    // ResponseStatusType.toInt.
    final Object[] _args = new Object[head.length + statuses.length];
    System.arraycopy(head, 0, _args, 0, head.length);
    for (int _i = 0; _i < statuses.length; _i++) {
      _args[head.length + _i] = SurveyTypeConverter.ResponseStatusType.toInt(statuses[_i]);
    }
    return _args;
  }

  private RoomSQLiteQuery __acquire(final String _sql, final Object... args) {
    // Takes a pooled query sized to the argument count; __query hands it back with release in its
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // Only three cases are told apart: null binds NULL, Integer binds as a long, and anything else
    // is cast to String. The callers in this class pass strings, nulls and the status ints made by
    // __args.
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      final Object _arg = args[_argIndex - 1];
      if (_arg == null) {
        _statement.bindNull(_argIndex);
      } else if (_arg instanceof Integer) {
        _statement.bindLong(_argIndex, (Integer) _arg);
      } else {
        _statement.bindString(_argIndex, (String) _arg);
      }
    }
    return _statement;
  }

  private <T> List<T> __query(final String _sql, final __RowConverter<T> converter, final Object... args) {
    final RoomSQLiteQuery _statement = __acquire(_sql, args);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor is read through to the end before the
    // method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the row count, so the list does not grow while rows are added.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(converter.convert(_cursor));
      }
      return _result;
    } finally {
      // Both steps run even if a converter throws: the cursor is closed first, then the statement
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  private int __queryInt(final String _sql, final Object... args) {
    // A NULL in the first column reads as 0, and so does an empty result; a count(*) query always
    // returns one row, so the result is the count.
    final List<Integer> _result = __query(_sql, _cursor -> _cursor.isNull(0) ? 0 : _cursor.getInt(0), args);
    return _result.isEmpty() ? 0 : _result.get(0);
  }

  private void __delete(final SharedSQLiteStatement preparedStmt, final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the outer finally returns it with release
    // even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = preparedStmt.acquire();
    __bindString(_stmt, 1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      preparedStmt.release(_stmt);
    }
  }

  private static String __getString(final Cursor cursor, final String column) {
    // Columns are found by name, so the order of the SELECT does not matter, but a column missing
    // from the result makes this throw; NULL comes back as null.
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  private static long __getLong(final Cursor cursor, final String column) {
    return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  private static int __getInt(final Cursor cursor, final String column) {
    return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  private static StringList __getStringList(final Cursor cursor, final String column) {
    // Reverses the write in the Surveys adapter: NULL stays null, and any other text is parsed by
    // StringListType.
    final String _tmp = __getString(cursor, column);
    return _tmp == null ? null : SurveyTypeConverter.StringListType.toStringList(_tmp);
  }

  private SurveyEntity __entityCursorConverter_comCalrelorAnywhereDbSurveyEntity(@NonNull final Cursor cursor) {
    return new SurveyEntity(__getString(cursor, "id"), __getString(cursor, "title"), __getString(cursor, "nickname"),
        __getInt(cursor, "version"), __getLong(cursor, "downloadedTimestamp"), __getStringList(cursor, "encodedTitles"));
  }

  private SurveyContentsEntity __entityCursorConverter_comCalrelorAnywhereDbSurveyContentsEntity(@NonNull final Cursor cursor) {
    return new SurveyContentsEntity(__getString(cursor, "id"), __getString(cursor, "surveyId"),
        __getString(cursor, "languageId"), __getString(cursor, "surveyJson"));
  }

  private SurveyCollectorEntity __entityCursorConverter_comCalrelorAnywhereDbSurveyCollectorEntity(@NonNull final Cursor cursor) {
    // status goes back through CollectorStatusType.toStatus, the reverse of toInt in the insert
    // adapter.
    return new SurveyCollectorEntity(__getString(cursor, "id"), __getString(cursor, "title"), __getString(cursor, "surveyId"),
        SurveyTypeConverter.CollectorStatusType.toStatus(__getInt(cursor, "status")), __getInt(cursor, "flaggedToClose"));
  }

  private SurveyResponseEntity __entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntity(@NonNull final Cursor cursor) {
    return new SurveyResponseEntity(__getString(cursor, "id"), __getString(cursor, "surveyId"), __getString(cursor, "languageId"),
        __getString(cursor, "collectorId"), __getString(cursor, "responseJson"),
        SurveyTypeConverter.ResponseStatusType.toStatus(__getInt(cursor, "status")), __getLong(cursor, "startedTimestamp"),
        __getLong(cursor, "modifiedTimestamp"), __getLong(cursor, "timeSpentMsec"));
  }

  private SurveyResponseEntry __entityCursorConverter_comCalrelorAnywhereDbSurveyResponseEntry(@NonNull final Cursor cursor) {
    // collectorTitle is not a SurveyResponses column; it must come from the select in
    // responseEntrySql, which every entry query starts with.
    return new SurveyResponseEntry(__getString(cursor, "id"), __getString(cursor, "surveyId"), __getString(cursor, "languageId"),
        __getString(cursor, "collectorId"), __getString(cursor, "collectorTitle"),
        SurveyTypeConverter.ResponseStatusType.toStatus(__getInt(cursor, "status")), __getLong(cursor, "startedTimestamp"),
        __getLong(cursor, "modifiedTimestamp"), __getLong(cursor, "timeSpentMsec"));
  }

  private CollectorSurvey __entityCursorConverter_comCalrelorAnywhereDbCollectorSurvey(@NonNull final Cursor cursor) {
    // Reads the aliased columns of collectorSurveySql, where one row holds the survey fields, the
    // collector fields and that collector's response totals.
    return new CollectorSurvey(__getString(cursor, "surveyId"), __getString(cursor, "surveyTitle"),
        __getString(cursor, "surveyNickname"), __getLong(cursor, "surveyDownloadedTimestamp"),
        __getStringList(cursor, "surveyEncodedTitles"), __getString(cursor, "collectorId"), __getString(cursor, "collectorTitle"),
        SurveyTypeConverter.CollectorStatusType.toStatus(__getInt(cursor, "collectorStatus")),
        __getInt(cursor, "collectorFlaggedToClose"), __getInt(cursor, "responseCompleteCount"),
        __getInt(cursor, "responseIncompleteCount"), __getLong(cursor, "responseTotalTimeSpentMsec"));
  }

  private SurveyResponseStat __entityCursorConverter_comCalrelorAnywhereDbSurveyResponseStat(@NonNull final Cursor cursor) {
    // totalTimeSpentMsec is read as a long because it is the sum of milliseconds over all
    // responses and can pass the int range.
    return new SurveyResponseStat(__getInt(cursor, "totalCount"), __getInt(cursor, "completeCount"),
        __getInt(cursor, "incompleteCount"), __getLong(cursor, "totalTimeSpentMsec"));
  }
}
