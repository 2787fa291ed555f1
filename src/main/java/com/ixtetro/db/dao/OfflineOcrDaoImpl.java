/*
 * Stores and reads rows of offline_ocr through Room. Inserts go through an insertion adapter
 * inside a transaction. Reads turn SQL into pooled RoomSQLiteQuery statements, which two private
 * helpers run: first maps the top row and count reads one integer. Each id argument here is
 * matched against the ts column. The Single and Completable methods run their query only when
 * subscribed, while insertOfflineOcr, getLatestOfflineOcr and getOfflineOcrCount run on the
 * calling thread. A NULL image_uri maps to a null imageUri and back.
 */
package com.ixtetro.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.db.entity.LocalOfflineOcr;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room implementation of OfflineOcrDao over offline_ocr, whose key is the time stamp ts (the id
 * the DAO's callers pass).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineOcrDaoImpl extends OfflineOcrDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; its SQL comes from createQuery
  // below.
  private final EntityInsertionAdapter<LocalOfflineOcr> __insertionAdapterOfLocalOfflineOcr;

  public OfflineOcrDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalOfflineOcr = new EntityInsertionAdapter<LocalOfflineOcr>(__db) {
      @Override
      public String createQuery() {
        // ts is the key, so INSERT OR ABORT makes an insert with a time stamp that is already
        // stored throw, rather than replace the stored row.
        return "INSERT OR ABORT INTO `offline_ocr` (`ts`,`ocr`,`image_uri`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LocalOfflineOcr value) {
        // Bind positions follow the column list in createQuery: 1 is ts, 2 is ocr and 3 is
        // image_uri.
        stmt.bindLong(1, value.getTs());
        stmt.bindString(2, value.getOcr());
        if (value.getImageUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUri());
        }
      }
    };
  }

  @Override
  public long insertOfflineOcr(final LocalOfflineOcr offlineOcr) {
    // Room rejects this blocking call while a suspending transaction is open. If the insert
    // throws, setTransactionSuccessful is never reached, so endTransaction in finally rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row.
      final long _result = __insertionAdapterOfLocalOfflineOcr.insertAndReturnId(offlineOcr);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query with no parameters and maps only its first row, returning null when the result is
  // empty. Columns are found by name, so the column order of SELECT * does not matter. The cursor
  // and the pooled statement are released in finally even when mapping throws.
  private LocalOfflineOcr first(final String sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      return new LocalOfflineOcr(_cursor.getLong(_cursorIndexOfTs), _cursor.getString(_cursorIndexOfOcr),
          _cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads column 0 of the first row as an int, and an empty cursor gives 0. arg is bound as
  // parameter 1 only when it is not null, and acquire is told the same count, so a query with a ?
  // needs a non-null arg.
  private int count(final String sql, final Long arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindLong(1, arg);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<LocalOfflineOcr> getAllOfflineOcr() {
    return Single.fromCallable(() -> {
      // The rows are sorted newest first and only the first one is mapped, so the Single emits the
      // latest entry, not a list. An empty table ends the Single with EmptyResultSetException.
      final LocalOfflineOcr _result = first("SELECT * FROM offline_ocr ORDER BY ts DESC");
      if (_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: offline_ocr");
      }
      return _result;
    });
  }

  @Override
  public LocalOfflineOcr getLatestOfflineOcr() {
    __db.assertNotSuspendingTransaction();
    // Unlike getAllOfflineOcr, an empty table gives null here instead of an error.
    return first("SELECT * FROM offline_ocr ORDER BY ts DESC LIMIT 1");
  }

  @Override
  public int getOfflineOcrCount() {
    __db.assertNotSuspendingTransaction();
    // The inner LIMIT caps the result at 200: with 350 rows stored this returns 200, and with 12
    // rows it returns 12.
    return count("SELECT count(*) FROM (SELECT * FROM offline_ocr ORDER BY ts DESC LIMIT 200)", null);
  }

  @Override
  public Single<Integer> countOfflineOcrById(final long id) {
    // ts is the key, so the count is 0 or 1 and tells whether an entry with this time stamp
    // exists.
    return Single.fromCallable(() -> count("SELECT count(*) FROM offline_ocr WHERE ts = ?", id));
  }

  // No type converters are listed, as every column is read and bound as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<LocalOfflineOcr> get(final long id) {
    return Single.fromCallable(() -> {
      // Maps the row the same way first does, but binds the time stamp and turns no match into an
      // error that carries the id.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offline_ocr WHERE ts = ?", 1);
      _statement.bindLong(1, id);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (!_cursor.moveToFirst()) {
          throw new EmptyResultSetException("Query returned empty result set: offline_ocr " + id);
        }
        return new LocalOfflineOcr(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "ts")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ocr")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri")) ? null
                : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri")));
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Completable delete(final long id) {
    // The delete runs only on subscribe. A time stamp with no row deletes nothing and still
    // completes.
    return Completable.fromAction(() -> {
      __db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM offline_ocr WHERE ts = ?");
      try {
        _stmt.bindLong(1, id);
        _stmt.executeUpdateDelete();
      } finally {
        _stmt.close();
      }
    });
  }
}
