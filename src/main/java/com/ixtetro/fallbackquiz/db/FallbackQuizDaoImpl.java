/*
 * Room data access for the fallback_quiz_data table, turning FallbackQuizModel objects into rows
 * and back. The constructor prepares an insertion adapter and two shared delete statements against
 * the given RoomDatabase. insertAll writes a batch inside one transaction, while getAll and
 * getByOffset run SELECT queries and map each cursor row into a new model, column by column. Each
 * public data method is exposed as a Kotlin suspend function that hands a Callable and the
 * caller's Continuation to CoroutinesRoom.execute. List-valued fields travel as JSON text through
 * DateConverters, and the nullable Boolean isSkippable is stored as 1, 0 or NULL.
 */
package com.ixtetro.fallbackquiz.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.db.DateConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps 18 model fields to 18 columns. The placeholder positions used in bind, the column list in
 * the INSERT text and the names looked up in the read methods must all stay in step when a field
 * is added or removed.
 */
public final class FallbackQuizDaoImpl implements FallbackQuizDao {
  /**
   * Database that every statement and query runs against; it also supplies the transaction calls
   * used by insertAll.
   */
  private final RoomDatabase database;

  /**
   * Reusable INSERT OR REPLACE statement; bind fills its 18 placeholders for each model written.
   */
  private final EntityInsertionAdapter<FallbackQuizModel> insertionAdapter;

  /**
   * Shared statement that empties the whole table; Room compiles it once and reuses it.
   */
  private final SharedSQLiteStatement clearStatement;

  private final SharedSQLiteStatement deleteOldestStatement;

  /**
   * Only prepares statement objects. No SQL runs here, because Room compiles each query text when
   * the statement is first acquired.
   */
  public FallbackQuizDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FallbackQuizModel>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FallbackQuizModel model) {
        // The id is always bound as a number, even when it is 0; the nullif in the query text is
        // what turns 0 into NULL.
        statement.bindLong(1, model.getId());
        // Each nullable String follows the same pattern: a null field binds SQL NULL, and any
        // other value binds its text at a fixed placeholder position.
        if (model.getViewType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, model.getViewType());
        }
        if (model.getBtnText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, model.getBtnText());
        }
        if (model.getHeading() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, model.getHeading());
        }
        if (model.getHeadingIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, model.getHeadingIcon());
        }
        if (model.getDeeplink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, model.getDeeplink());
        }
        if (model.getSecondaryDeeplink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, model.getSecondaryDeeplink());
        }
        if (model.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, model.getDescription());
        }
        if (model.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, model.getImageUrl());
        }
        if (model.getOverlayImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, model.getOverlayImage());
        }
        // DateConverters serialises the image URL list to a JSON string, which is stored as text
        // in column 11; a null result from the converter stores NULL.
        final String tmp = DateConverters.INSTANCE.stringListToJson(model.getImageUrls());
        if (tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, tmp);
        }
        if (model.getSubTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, model.getSubTitle());
        }
        // isSkippable is a nullable Boolean with three states: true is stored as 1, false as 0 and
        // null as SQL NULL, so an unset value stays distinct from false.
        final Integer tmp_1;
        if (model.isSkippable() == null) {
          tmp_1 = null;
        } else {
          tmp_1 = (model.isSkippable() ? 1 : 0);
        }
        if (tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, tmp_1.intValue());
        }
        if (model.getTitle() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, model.getTitle());
        }
        if (model.getQuestion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, model.getQuestion());
        }
        // The options list goes through the same JSON conversion as imageUrls and is stored in
        // column 16.
        final String tmp_2 = DateConverters.INSTANCE.stringListToJson(model.getOptionsMcq());
        if (tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, tmp_2);
        }
        if (model.getOcrText() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, model.getOcrText());
        }
        // questionId is the last field and fills placeholder 18, the final ? in the VALUES list.
        if (model.getQuestionId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, model.getQuestionId());
        }
      }

      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a model whose id matches an existing row overwrites that row
        // instead of failing. nullif(?, 0) sends NULL for an id of 0, so such a model is written
        // without an explicit key; for example, ids 5 and 0 bind as 5 and NULL.
        return "INSERT OR REPLACE INTO `fallback_quiz_data` (`id`,`viewType`,`btnText`,`heading`,`headingIcon`,`deeplink`,`secondaryDeeplink`,`description`,`imageUrl`,`overlayImage`,`imageUrls`,`subTitle`,`isSkippable`,`title`,`question`,`optionsMcq`,`ocrText`,`questionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletes every row because there is no WHERE clause; it has no placeholders, so nothing needs
    // binding before it runs.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fallback_quiz_data";
        return _query;
      }
    };
    this.deleteOldestStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The subquery picks the single smallest id, and the outer DELETE removes that row. With
        // ids 4, 9 and 12, only the row with id 4 is deleted; on an empty table nothing is
        // deleted.
        final String _query = "DELETE FROM fallback_quiz_data WHERE id IN (SELECT id FROM fallback_quiz_data ORDER BY id ASC LIMIT 1)";
        return _query;
      }
    };
  }

  /**
   * Returns no converter classes, because the list and Boolean conversions here are done inline,
   * with DateConverters called through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Writes the whole list as one unit. The returned Object is the usual Kotlin suspend result as
   * seen from Java: either Unit or the suspension marker.
   */
  @Override
  public Object insertAll(final List<FallbackQuizModel> models,
      Continuation<? super Unit> continuation) {
    // The true flag marks this work to CoroutinesRoom as a transactional write.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The explicit transaction makes the batch atomic. If inserting any model throws,
        // setTransactionSuccessful is never reached, and endTransaction rolls back every row
        // already inserted in this call.
        database.beginTransaction();
        try {
          // Inserts models in list order with the shared statement. When one list holds duplicate
          // ids, the later model replaces the earlier one because of INSERT OR REPLACE; an empty
          // list commits an empty transaction.
          insertionAdapter.insert(models);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed: it commits or
          // rolls back depending on whether setTransactionSuccessful ran.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads every stored row as a list of models; an empty table gives an empty list rather than
   * null.
   */
  @Override
  public Object getAll(final Continuation<? super List<FallbackQuizModel>> continuation) {
    // Unlike getByOffset, this query has no ORDER BY, so the list comes back in whatever order
    // SQLite returns the rows, which is not guaranteed to follow id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fallback_quiz_data", 0);
    // The cancellation signal lets the running query be aborted if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // The false flag marks this as a read that opens no transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FallbackQuizModel>>() {
      @Override
      public List<FallbackQuizModel> call() {
        // The cursor is read directly and is closed in the finally block below, whether mapping
        // succeeds or throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. Each lookup throws if
          // its column is missing, so a table lacking any of these 18 columns fails here rather
          // than partway through a row.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfBtnText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
          final int _cursorIndexOfHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfHeadingIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "headingIcon");
          final int _cursorIndexOfDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfSecondaryDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDeeplink");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfOverlayImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImage");
          final int _cursorIndexOfImageUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfSubTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfIsSkippable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippable");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfOptionsMcq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionsMcq");
          final int _cursorIndexOfOcrText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ocrText");
          final int _cursorIndexOfQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          // The list is sized to the row count, so it does not regrow while rows are read.
          final List<FallbackQuizModel> _result = new ArrayList<FallbackQuizModel>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once; with no rows the
          // loop body never runs.
          while (_cursor.moveToNext()) {
            final FallbackQuizModel _item;
            final int _tmpId;
            // id is read as an int with no null check, unlike every other column.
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
            final List<String> _tmpImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            // DateConverters turns the stored JSON text, or null for a NULL column, back into a
            // list; what a null string yields is up to that converter.
            _tmpImageUrls = DateConverters.INSTANCE.stringListFromJson(_tmp);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final Boolean _tmpIsSkippable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSkippable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSkippable);
            }
            if (_tmp_1 == null) {
              _tmpIsSkippable = null;
            } else {
              // Any nonzero integer reads as true, not just 1: a stored 2 gives true, 0 gives
              // false and NULL gives null.
              _tmpIsSkippable = _tmp_1 != 0;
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
            final List<String> _tmpOptionsMcq;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptionsMcq)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOptionsMcq);
            }
            _tmpOptionsMcq = DateConverters.INSTANCE.stringListFromJson(_tmp_2);
            final String _tmpOcrText;
            if (_cursor.isNull(_cursorIndexOfOcrText)) {
              _tmpOcrText = null;
            } else {
              _tmpOcrText = _cursor.getString(_cursorIndexOfOcrText);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            // Values are passed by position in the model constructor's order. Many of them are
            // Strings, so a misplaced one would still compile but land in the wrong field.
            _item = new FallbackQuizModel(_tmpId,_tmpViewType,_tmpBtnText,_tmpHeading,_tmpHeadingIcon,_tmpDeeplink,_tmpSecondaryDeeplink,_tmpDescription,_tmpImageUrl,_tmpOverlayImage,_tmpImageUrls,_tmpSubTitle,_tmpIsSkippable,_tmpTitle,_tmpQuestion,_tmpOptionsMcq,_tmpOcrText,_tmpQuestionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor, then returns the query object to Room's shared pool; _statement
          // must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the row at position offset when rows are sorted by id ascending, or null when no row
   * is at that position.
   */
  @Override
  public Object getByOffset(final int offset, final Continuation<? super FallbackQuizModel> continuation) {
    // The 1 passed to RoomSQLiteQuery.acquire is the number of bound arguments and must match the single placeholder
    // in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fallback_quiz_data ORDER BY id ASC LIMIT 1 OFFSET ?", 1);
    // offset fills the single ? after OFFSET. With ids 3, 7, 9 and 12, offset 0 yields id 3 and
    // offset 2 yields id 9, while offset 4 or more matches no row.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // Read-only query, so as in getAll no transaction is requested.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<FallbackQuizModel>() {
      @Override
      public FallbackQuizModel call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfBtnText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
          final int _cursorIndexOfHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfHeadingIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "headingIcon");
          final int _cursorIndexOfDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfSecondaryDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDeeplink");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfOverlayImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImage");
          final int _cursorIndexOfImageUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfSubTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfIsSkippable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippable");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfOptionsMcq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionsMcq");
          final int _cursorIndexOfOcrText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ocrText");
          final int _cursorIndexOfQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          // LIMIT 1 means the cursor holds at most one row, so only the first row is read.
          final FallbackQuizModel _result;
          // moveToFirst returns false when the offset runs past the last row or the table is
          // empty, and the result is then null.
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
            final List<String> _tmpImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            // Same JSON-to-list conversion as in getAll.
            _tmpImageUrls = DateConverters.INSTANCE.stringListFromJson(_tmp);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final Boolean _tmpIsSkippable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSkippable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSkippable);
            }
            if (_tmp_1 == null) {
              _tmpIsSkippable = null;
            } else {
              // Same rule as in getAll: any nonzero value is true.
              _tmpIsSkippable = _tmp_1 != 0;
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
            final List<String> _tmpOptionsMcq;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptionsMcq)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOptionsMcq);
            }
            _tmpOptionsMcq = DateConverters.INSTANCE.stringListFromJson(_tmp_2);
            final String _tmpOcrText;
            if (_cursor.isNull(_cursorIndexOfOcrText)) {
              _tmpOcrText = null;
            } else {
              _tmpOcrText = _cursor.getString(_cursorIndexOfOcrText);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            // Built with the same positional argument order as in getAll, so both mappings must
            // change together.
            _result = new FallbackQuizModel(_tmpId,_tmpViewType,_tmpBtnText,_tmpHeading,_tmpHeadingIcon,_tmpDeeplink,_tmpSecondaryDeeplink,_tmpDescription,_tmpImageUrl,_tmpOverlayImage,_tmpImageUrls,_tmpSubTitle,_tmpIsSkippable,_tmpTitle,_tmpQuestion,_tmpOptionsMcq,_tmpOcrText,_tmpQuestionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup matches getAll: the cursor is closed and then the query object is released, on
          // both the found and the null paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
