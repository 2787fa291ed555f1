/*
 * Saves events for the app and reads them back by screen and event kind, either once as a list or
 * as LiveData. Both reads share readEvents, which maps each cursor row to an AppEvent and treats
 * id, data and sub_title as nullable. Inserts replace rows with the same key, and each call runs
 * in one transaction.
 */
package com.ixtetro.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.model.AppEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of AppEventDao over the events table. The first argument of both reads is
 * the screen the event is shown on (trigger), the second the event kind(s).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppEventDaoImpl implements AppEventDao {
  private final RoomDatabase __db;

  // Used by both the single and the list insert; its query and binding are defined once in the
  // constructor.
  private final EntityInsertionAdapter<AppEvent> __insertionAdapterOfAppEvent;

  public AppEventDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEvent = new EntityInsertionAdapter<AppEvent>(__db) {
      @Override
      public String createQuery() {
        // An event the server sends again (same id) replaces the stored row.
        return "INSERT OR REPLACE INTO `events` (`id`,`event`,`status`,`title`,`message`,`image`,`button_text`,`data`,`sub_title`,`trigger`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AppEvent value) {
        // A null id is bound as SQL NULL instead of a number; the other columns, except data and
        // sub_title, are bound as strings directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getEvent());
        stmt.bindString(3, value.getStatus());
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getMessage());
        stmt.bindString(6, value.getImage());
        stmt.bindString(7, value.getButton_text());
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getSub_title() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSub_title());
        }
        stmt.bindString(10, value.getTrigger());
      }
    };
  }

  @Override
  public void insertEvent(final AppEvent appEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppEvent.insert(appEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEvents(final List<AppEvent> events) {
    // One transaction covers the whole list, so if any row fails, none of the list is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppEvent> getEvents(final String eventType, final String isAcked) {
    // Returns at most ten rows, lowest ids first; with 15 matches, only the ten lowest ids are
    // returned.
    final String _sql = "SELECT * FROM events WHERE `trigger` = ? AND event = ? ORDER BY id ASC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, eventType);
    _statement.bindString(2, isAcked);
    // This read runs on the calling thread, unlike getEventsLiveData, whose query runs each time
    // the LiveData refreshes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readEvents(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AppEvent>> getEventsLiveData(final String isAcked, final List<String> eventTypes) {
    // One placeholder is appended per event kind. With three kinds the clause reads event IN
    // (?,?,?) and the statement takes four arguments, the trigger being the first.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM events WHERE `trigger` = ? AND event IN (");
    final int _inputSize = eventTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    // isAcked goes to the trigger placeholder, and the kinds follow from index 2.
    _statement.bindString(1, isAcked);
    int _argIndex = 2;
    for (String _item : eventTypes) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The same bound statement is re-run each time the events table changes while the LiveData is
    // observed, so it is acquired once here and not for each query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<AppEvent>>() {
      @Override
      public List<AppEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readEvents(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, because the
      // LiveData may re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Column positions are looked up by name once per cursor and then reused for each row; a missing
  // column throws instead of reading the wrong one.
  private static List<AppEvent> readEvents(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
    final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
    final List<AppEvent> _result = new ArrayList<AppEvent>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // id, data and sub_title are checked with isNull, so a stored NULL comes back as null; the
      // other columns are read directly.
      _result.add(new AppEvent(
          _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfEvent),
          _cursor.getString(_cursorIndexOfStatus),
          _cursor.getString(_cursorIndexOfTitle),
          _cursor.getString(_cursorIndexOfMessage),
          _cursor.getString(_cursorIndexOfImage),
          _cursor.getString(_cursorIndexOfButtonText),
          _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData),
          _cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle),
          _cursor.getString(_cursorIndexOfTrigger)));
    }
    return _result;
  }

  // No type converters are needed, since every column maps to a String or a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
