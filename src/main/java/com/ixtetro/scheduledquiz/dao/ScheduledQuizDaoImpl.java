/*
 * Stores, reads and prunes rows of the scheduled_notifications table through a Room database, and
 * exposes each operation as a suspending call. Every write goes through one insertion adapter that
 * spreads a ScheduledQuizNotificationModel over 21 bound columns, turning its list fields into
 * strings with DateConverters. The two read methods reverse that mapping column by column. The
 * table acts as a queue ordered by ascending id: getTopNotification reads the row with the
 * smallest id and clearTopNotification deletes that same row, so a caller consuming notifications
 * in order reads the top row before clearing it. Expired rows are removed on their own, by
 * comparing expiryInMillis with a time the caller supplies.
 */
package com.ixtetro.scheduledquiz.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.db.DateConverters;
import com.ixtetro.scheduledquiz.di.model.QuizProfile;
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel;
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public operation passes a Callable and the Continuation to CoroutinesRoom.execute and
 * returns the Object that call gives back, which is how a suspending DAO method is exposed to
 * Java. The Callable body runs the SQL and builds the value the coroutine resumes with.
 */
public final class ScheduledQuizDaoImpl implements ScheduledNotificationDao {
  /**
   * The database every statement and query here runs against; it also supplies the transactions
   * each write method opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every saveNotifications call. Its column list, its
   * bind positions and the column reads in both query methods must stay in step with one another.
   */
  private final EntityInsertionAdapter<ScheduledQuizNotificationModel> __insertionAdapterOfScheduledQuizNotificationModel;

  /**
   * Each SharedSQLiteStatement field supplies its SQL through createQuery and hands out a reusable
   * statement through acquire and release. Callers release it in a finally block so it is returned
   * even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  /**
   * Targets only the single row with the smallest id, which is the same row getTopNotification
   * reads.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotification;

  /**
   * Takes one bound parameter, the cutoff time, compared with each row's expiryInMillis.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredNotification;

  /**
   * Only builds the adapter and statement objects; no SQL runs here, because each object supplies
   * its query through a createQuery override.
   */
  public ScheduledQuizDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledQuizNotificationModel = new EntityInsertionAdapter<ScheduledQuizNotificationModel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key collides with an existing row overwrites it
        // instead of failing. nullif(?, 0) sends an id of 0 as NULL, so a model built with id 0
        // gets a key from SQLite when id is the table's integer primary key, rather than replacing
        // row 0. For example, id 0 inserts a new row while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `scheduled_notifications` (`id`,`viewType`,`btnText`,`heading`,`headingIcon`,`deeplink`,`secondaryDeeplink`,`description`,`imageUrl`,`overlayImage`,`profiles`,`imageUrls`,`subjectList`,`subTitle`,`isSkippable`,`title`,`question`,`optionsMcq`,`ocrText`,`currentDay`,`expiryInMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ScheduledQuizNotificationModel value) {
        // Placeholders are 1-based and follow the column list in createQuery: position 1 is id and
        // position 21 is expiryInMillis. Each nullable field is checked first and bound with
        // bindNull when absent.
        stmt.bindLong(1, value.getId());
        if (value.getViewType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewType());
        }
        if (value.getBtnText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBtnText());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeading());
        }
        if (value.getHeadingIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadingIcon());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeeplink());
        }
        if (value.getSecondaryDeeplink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSecondaryDeeplink());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getOverlayImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOverlayImage());
        }
        // Each list field is stored as a single text column: profiles, imageUrls, subjectList and
        // optionsMcq are turned into a string by DateConverters, and a null result becomes SQL
        // NULL. The read paths must use the matching FromJson method for each column, or the lists
        // will not round-trip.
        final String _tmp = DateConverters.INSTANCE.scheduledQuizListToJson(value.getProfiles());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1 = DateConverters.INSTANCE.stringListToJson(value.getImageUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // subjectList uses the scheduledQuizSuggestions converter pair, both here and when the
        // column is read back.
        final String _tmp_2 = DateConverters.INSTANCE.scheduledQuizSuggestionsToJson(value.getSubjectList());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubTitle());
        }
        // isSkippable is a nullable Boolean, so three states are stored: true is written as 1,
        // false as 0 and absent as NULL.
        final Integer _tmp_3;
        if (value.isSkippable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSkippable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuestion());
        }
        final String _tmp_4 = DateConverters.INSTANCE.stringListToJson(value.getOptionsMcq());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        if (value.getOcrText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOcrText());
        }
        if (value.getCurrentDay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrentDay());
        }
        // A NULL expiryInMillis means deleteExpiredNotification never removes the row, because its
        // WHERE clause requires IS NOT NULL.
        if (value.getExpiryInMillis() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getExpiryInMillis());
        }
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM scheduled_notifications";
      }
    };
    this.__preparedStmtOfDeleteNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks only the smallest id, so at most one row is deleted. On an empty
        // table the IN set is empty and nothing is removed.
        return "DELETE FROM scheduled_notifications WHERE id IN (SELECT id FROM scheduled_notifications ORDER BY id ASC LIMIT 1)";
      }
    };
    this.__preparedStmtOfDeleteExpiredNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict less-than. With a cutoff of 1000, a row expiring at 999 is
        // deleted and a row expiring at 1000 is kept.
        return "DELETE FROM scheduled_notifications WHERE expiryInMillis IS NOT NULL AND expiryInMillis < ?";
      }
    };
  }

  /**
   * Inserts or replaces every model in the list inside one transaction, so either all rows are
   * written or, if any insert throws, none are. An empty list commits without changing the table.
   */
  @Override
  public Object saveNotifications(final List<ScheduledQuizNotificationModel> notifications,
      final Continuation<? super Unit> _continuation) {
    // The true argument marks this as a transactional call. The explicit begin and end below wrap
    // the insert in a transaction of its own.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledQuizNotificationModel.insert(notifications);
          // endTransaction commits only because success is marked here. An exception from insert
          // skips this line, and endTransaction then rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Deletes the row with the smallest id and resumes with the number of rows removed: 1 when the
   * table had a row and 0 when it was empty. Pair it with getTopNotification to consume rows in
   * ascending id order. Each call runs in its own transaction, so nothing ties the read and the
   * delete together.
   */
  @Override
  public Object clearTopNotification(final Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends, in
        // the finally block, so it is returned on both success and failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotification.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected, which becomes the Integer
          // result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotification.release(_stmt);
        }
      }
    }, _continuation);
  }

  /**
   * Removes every row whose expiryInMillis is below expiryTime in one transaction and resumes with
   * Unit; the row count from executeUpdateDelete is discarded.
   */
  @Override
  public Object deleteExpiredNotification(final long expiryTime,
      final Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredNotification.acquire();
        // The cutoff is bound to parameter 1 before execution on every call; it is the only
        // parameter the statement's SQL has.
        _stmt.bindLong(1, expiryTime);
        __db.beginTransaction();
        try {
          // Rows with a NULL expiry are kept whatever cutoff is bound.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExpiredNotification.release(_stmt);
        }
      }
    }, _continuation);
  }

  /**
   * Reads every row and maps each one to a ScheduledQuizNotificationModel. The query has no ORDER
   * BY, so the list comes back in whatever order SQLite returns. An empty table yields an empty
   * list, not null.
   */
  @Override
  public Object getAllNotifications(final Continuation<? super List<ScheduledQuizNotificationModel>> _continuation) {
    final String _sql = "SELECT * FROM scheduled_notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no wrapping transaction. The CancellationSignal lets
    // cancelling the coroutine stop a query that is still running.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScheduledQuizNotificationModel>>() {
      @Override
      public List<ScheduledQuizNotificationModel> call() throws Exception {
        // The Cursor and the pooled RoomSQLiteQuery are both freed in the finally block, so the
        // query object goes back to its pool even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and reused for every
          // row. getColumnIndexOrThrow throws if an expected column is missing, rather than
          // letting a row be read from the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfHeadingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "headingIcon");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfSecondaryDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDeeplink");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfOverlayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImage");
          final int _cursorIndexOfProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "profiles");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfSubjectList = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectList");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfIsSkippable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfOptionsMcq = CursorUtil.getColumnIndexOrThrow(_cursor, "optionsMcq");
          final int _cursorIndexOfOcrText = CursorUtil.getColumnIndexOrThrow(_cursor, "ocrText");
          final int _cursorIndexOfCurrentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDay");
          final int _cursorIndexOfExpiryInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryInMillis");
          // The list's capacity is set to the row count, so it does not have to grow while being
          // filled.
          final List<ScheduledQuizNotificationModel> _result = new ArrayList<ScheduledQuizNotificationModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduledQuizNotificationModel _item;
            final int _tmpId;
            // id is read with getInt and no null check, matching the non-null int the model takes.
            // Every other column is null-checked first, so a NULL stays null in the model rather
            // than being read as 0 by getInt or getLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpViewType;
            if (_cursor.isNull(_cursorIndexOfViewType)) {
              _tmpViewType = null;
            } else {
              _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            }
            final String _tmpBtnText;
            if (_cursor.isNull(_cursorIndexOfBtnText)) {
              _tmpBtnText = null;
            } else {
              _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
            }
            final String _tmpHeading;
            if (_cursor.isNull(_cursorIndexOfHeading)) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            }
            final String _tmpHeadingIcon;
            if (_cursor.isNull(_cursorIndexOfHeadingIcon)) {
              _tmpHeadingIcon = null;
            } else {
              _tmpHeadingIcon = _cursor.getString(_cursorIndexOfHeadingIcon);
            }
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            final String _tmpSecondaryDeeplink;
            if (_cursor.isNull(_cursorIndexOfSecondaryDeeplink)) {
              _tmpSecondaryDeeplink = null;
            } else {
              _tmpSecondaryDeeplink = _cursor.getString(_cursorIndexOfSecondaryDeeplink);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpOverlayImage;
            if (_cursor.isNull(_cursorIndexOfOverlayImage)) {
              _tmpOverlayImage = null;
            } else {
              _tmpOverlayImage = _cursor.getString(_cursorIndexOfOverlayImage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProfiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProfiles);
            }
            final List<QuizProfile> _tmpProfiles;
            // The column text goes to the converter even when it is null; whatever the converter
            // returns for null decides whether the model gets a null list.
            _tmpProfiles = DateConverters.INSTANCE.scheduledQuizListFromJson(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final List<String> _tmpImageUrls;
            _tmpImageUrls = DateConverters.INSTANCE.stringListFromJson(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubjectList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubjectList);
            }
            final List<ScheduledQuizSubject> _tmpSubjectList;
            _tmpSubjectList = DateConverters.INSTANCE.scheduledQuizSuggestionsFromJson(_tmp_2);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final Boolean _tmpIsSkippable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSkippable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSkippable);
            }
            if (_tmp_3 == null) {
              _tmpIsSkippable = null;
            } else {
              // Any nonzero stored value reads back as true: 1 gives true, 0 gives false and NULL
              // gives null.
              _tmpIsSkippable = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptionsMcq)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOptionsMcq);
            }
            final List<String> _tmpOptionsMcq;
            _tmpOptionsMcq = DateConverters.INSTANCE.stringListFromJson(_tmp_4);
            final String _tmpOcrText;
            if (_cursor.isNull(_cursorIndexOfOcrText)) {
              _tmpOcrText = null;
            } else {
              _tmpOcrText = _cursor.getString(_cursorIndexOfOcrText);
            }
            final String _tmpCurrentDay;
            if (_cursor.isNull(_cursorIndexOfCurrentDay)) {
              _tmpCurrentDay = null;
            } else {
              _tmpCurrentDay = _cursor.getString(_cursorIndexOfCurrentDay);
            }
            final Long _tmpExpiryInMillis;
            if (_cursor.isNull(_cursorIndexOfExpiryInMillis)) {
              _tmpExpiryInMillis = null;
            } else {
              _tmpExpiryInMillis = _cursor.getLong(_cursorIndexOfExpiryInMillis);
            }
            // The constructor arguments are positional and must follow the model's parameter
            // order, which here matches the INSERT column order.
            _item = new ScheduledQuizNotificationModel(_tmpId,_tmpViewType,_tmpBtnText,_tmpHeading,_tmpHeadingIcon,_tmpDeeplink,_tmpSecondaryDeeplink,_tmpDescription,_tmpImageUrl,_tmpOverlayImage,_tmpProfiles,_tmpImageUrls,_tmpSubjectList,_tmpSubTitle,_tmpIsSkippable,_tmpTitle,_tmpQuestion,_tmpOptionsMcq,_tmpOcrText,_tmpCurrentDay,_tmpExpiryInMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released back to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  /**
   * Reads the row with the smallest id, the same row clearTopNotification deletes, and resumes
   * with null when the table is empty.
   */
  @Override
  public Object getTopNotification(final Continuation<? super ScheduledQuizNotificationModel> _continuation) {
    final String _sql = "SELECT * FROM scheduled_notifications ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like getAllNotifications, this read runs outside a transaction and can be cancelled through
    // the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScheduledQuizNotificationModel>() {
      @Override
      public ScheduledQuizNotificationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfHeadingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "headingIcon");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfSecondaryDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDeeplink");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfOverlayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImage");
          final int _cursorIndexOfProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "profiles");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfSubjectList = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectList");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfIsSkippable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfOptionsMcq = CursorUtil.getColumnIndexOrThrow(_cursor, "optionsMcq");
          final int _cursorIndexOfOcrText = CursorUtil.getColumnIndexOrThrow(_cursor, "ocrText");
          final int _cursorIndexOfCurrentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDay");
          final int _cursorIndexOfExpiryInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryInMillis");
          final ScheduledQuizNotificationModel _result;
          // moveToFirst returns false on an empty result, which is how the null branch below is
          // chosen. Because of LIMIT 1, at most one row is ever mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpViewType;
            if (_cursor.isNull(_cursorIndexOfViewType)) {
              _tmpViewType = null;
            } else {
              _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
            }
            final String _tmpBtnText;
            if (_cursor.isNull(_cursorIndexOfBtnText)) {
              _tmpBtnText = null;
            } else {
              _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
            }
            final String _tmpHeading;
            if (_cursor.isNull(_cursorIndexOfHeading)) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            }
            final String _tmpHeadingIcon;
            if (_cursor.isNull(_cursorIndexOfHeadingIcon)) {
              _tmpHeadingIcon = null;
            } else {
              _tmpHeadingIcon = _cursor.getString(_cursorIndexOfHeadingIcon);
            }
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            final String _tmpSecondaryDeeplink;
            if (_cursor.isNull(_cursorIndexOfSecondaryDeeplink)) {
              _tmpSecondaryDeeplink = null;
            } else {
              _tmpSecondaryDeeplink = _cursor.getString(_cursorIndexOfSecondaryDeeplink);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpOverlayImage;
            if (_cursor.isNull(_cursorIndexOfOverlayImage)) {
              _tmpOverlayImage = null;
            } else {
              _tmpOverlayImage = _cursor.getString(_cursorIndexOfOverlayImage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProfiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProfiles);
            }
            final List<QuizProfile> _tmpProfiles;
            _tmpProfiles = DateConverters.INSTANCE.scheduledQuizListFromJson(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final List<String> _tmpImageUrls;
            _tmpImageUrls = DateConverters.INSTANCE.stringListFromJson(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubjectList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubjectList);
            }
            final List<ScheduledQuizSubject> _tmpSubjectList;
            _tmpSubjectList = DateConverters.INSTANCE.scheduledQuizSuggestionsFromJson(_tmp_2);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final Boolean _tmpIsSkippable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSkippable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSkippable);
            }
            if (_tmp_3 == null) {
              _tmpIsSkippable = null;
            } else {
              _tmpIsSkippable = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptionsMcq)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOptionsMcq);
            }
            final List<String> _tmpOptionsMcq;
            _tmpOptionsMcq = DateConverters.INSTANCE.stringListFromJson(_tmp_4);
            final String _tmpOcrText;
            if (_cursor.isNull(_cursorIndexOfOcrText)) {
              _tmpOcrText = null;
            } else {
              _tmpOcrText = _cursor.getString(_cursorIndexOfOcrText);
            }
            final String _tmpCurrentDay;
            if (_cursor.isNull(_cursorIndexOfCurrentDay)) {
              _tmpCurrentDay = null;
            } else {
              _tmpCurrentDay = _cursor.getString(_cursorIndexOfCurrentDay);
            }
            final Long _tmpExpiryInMillis;
            if (_cursor.isNull(_cursorIndexOfExpiryInMillis)) {
              _tmpExpiryInMillis = null;
            } else {
              _tmpExpiryInMillis = _cursor.getLong(_cursorIndexOfExpiryInMillis);
            }
            _result = new ScheduledQuizNotificationModel(_tmpId,_tmpViewType,_tmpBtnText,_tmpHeading,_tmpHeadingIcon,_tmpDeeplink,_tmpSecondaryDeeplink,_tmpDescription,_tmpImageUrl,_tmpOverlayImage,_tmpProfiles,_tmpImageUrls,_tmpSubjectList,_tmpSubTitle,_tmpIsSkippable,_tmpTitle,_tmpQuestion,_tmpOptionsMcq,_tmpOcrText,_tmpCurrentDay,_tmpExpiryInMillis);
          } else {
            // An empty table gives the caller null, so the caller must check before using the
            // result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  /**
   * Returns an empty list: this class calls the DateConverters singleton directly, so no converter
   * class has to be registered with the database for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
