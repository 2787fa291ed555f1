/*
 * Stores and reads the feedback prompts kept in the active_feedback table. Whole rows are written
 * through an insertion adapter, and single UPDATE or DELETE statements through execute, each in
 * its own transaction. Reads go through query, which maps all eight columns by name. The LiveData
 * readers wrap query in Room's invalidation tracker, so observers get a fresh list after any write
 * to the table.
 */
package com.ixtetro.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.model.AppActiveFeedback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ActiveFeedbackDao over the active_feedback table (one row per type). The
 * id column is the prompt's own id, status is "active" or "inactive", count how often it was shown.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveFeedbackDaoImpl implements ActiveFeedbackDao {
  private final RoomDatabase __db;

  // Binds one AppActiveFeedback per row; it is built once in the constructor and reused by every
  // insert.
  private final EntityInsertionAdapter<AppActiveFeedback> __insertionAdapterOfAppActiveFeedback;

  public ActiveFeedbackDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppActiveFeedback = new EntityInsertionAdapter<AppActiveFeedback>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is replaced instead of failing the insert, so
        // re-inserting a prompt overwrites its count and status with the new object's values.
        return "INSERT OR REPLACE INTO `active_feedback` (`type`,`title`,`question`,`options`,`submit`,`count`,`id`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AppActiveFeedback value) {
        // Indexes follow the column list in the query above: id is placeholder 7 and status is 8,
        // not the first two.
        stmt.bindString(1, value.getType());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getQuestion());
        stmt.bindString(4, value.getOptions());
        stmt.bindString(5, value.getSubmit());
        stmt.bindLong(6, value.getCount());
        stmt.bindString(7, value.getId());
        stmt.bindString(8, value.getStatus());
      }
    };
  }

  // Runs one UPDATE or DELETE with each argument bound as text through String.valueOf, in a
  // transaction of its own. For example, markShown("a1") binds "a1" to the only placeholder.
  private void execute(final String sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      _stmt.bindString(i + 1, String.valueOf(args[i]));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closing runs after the transaction has ended, and an IOException on close is ignored so it
      // does not replace the statement's outcome.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Maps each matching row to an AppActiveFeedback; no match gives an empty list. The statement
  // comes from Room's pool and is released in finally, so it must not be kept after return.
  private List<AppActiveFeedback> query(final String sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, args[i]);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<AppActiveFeedback> _result = new ArrayList<AppActiveFeedback>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new AppActiveFeedback(_cursor.getString(_cursorIndexOfType),
            _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfQuestion),
            _cursor.getString(_cursorIndexOfOptions), _cursor.getString(_cursorIndexOfSubmit),
            _cursor.getInt(_cursorIndexOfCount), _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfStatus)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as insertAll: the whole list is written in one transaction.
  @Override
  public void insertActiveFeedbacks(final List<AppActiveFeedback> activeFeedbacks) {
    insertAll(activeFeedbacks);
  }

  @Override
  public void insertAll(final List<AppActiveFeedback> feedbacks) {
    // The whole list is inserted in one transaction, so a failure on any row also discards the
    // rows inserted before it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppActiveFeedback.insert(feedbacks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllActiveFeedbacks() {
    deleteAll();
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM active_feedback");
  }

  @Override
  public int getActiveFeedbackCount(final String id) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM active_feedback WHERE id = ?", 1);
    _statement.bindString(1, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row, so this is the number of rows with that id, or 0 when there are
      // none; moveToFirst only guards against an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes isCompleted into the status column of the rows with that id.
  @Override
  public void updateActiveFeedback(final String isCompleted, final String id) {
    execute("UPDATE active_feedback SET status = ? WHERE id = ?", isCompleted, id);
  }

  @Override
  public void deleteActiveFeedback(final String activeFeedbackId) {
    execute("DELETE FROM active_feedback WHERE id = ?", activeFeedbackId);
  }

  @Override
  public LiveData<List<AppActiveFeedback>> getActiveFeedbacksLiveData(final String isCompleted) {
    return liveData("SELECT * FROM active_feedback WHERE status = ?", isCompleted);
  }

  // Only rows whose status is the literal 'active' are returned, whatever the type's other rows
  // hold.
  @Override
  public LiveData<List<AppActiveFeedback>> getFeedback(final String type) {
    return liveData("SELECT * FROM active_feedback WHERE type = ? AND status = 'active'", type);
  }

  // Changes every row of the given type, whereas updateActiveFeedback changes rows by id.
  @Override
  public void updateStatus(final String status, final String type) {
    execute("UPDATE active_feedback SET status = ? WHERE type = ?", status, type);
  }

  // Increments the stored count in SQL, so no read is needed first; an unknown id changes nothing.
  @Override
  public void markShown(final String id) {
    execute("UPDATE active_feedback SET count = count + 1 WHERE id = ?", id);
  }

  // While observed, the LiveData re-runs query after each write to active_feedback; false means
  // these reads are not wrapped in a transaction.
  private LiveData<List<AppActiveFeedback>> liveData(final String sql, final String arg) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"active_feedback"}, false,
        new Callable<List<AppActiveFeedback>>() {
          @Override
          public List<AppActiveFeedback> call() {
            return query(sql, arg);
          }
        });
  }

  // No type converters are needed, since every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
