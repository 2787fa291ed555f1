/*
 * Stores liked and viewed flags with an addedAt value per status id in the statusMeta table. Both
 * insert paths bind the columns the same way but differ in conflict policy: viewed inserts keep an
 * existing row, while liked inserts replace it. Each write runs in its own transaction.
 * deleteOutdated trims the table to the newest rows by addedAt, and the two reads return status
 * ids filtered by one flag.
 */
package com.ixtetro.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.db.entity.StatusMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusMetaDaoImpl implements StatusMetaDao {
  private final RoomDatabase __db;

  // Used by insertViewedStatus: when the new row conflicts with a stored one, for example through
  // a repeated key, the stored row is kept unchanged.
  private final EntityInsertionAdapter<StatusMeta> __insertionAdapterOfStatusMeta;

  // Used by insertLikedStatus: a conflicting row is deleted and replaced, so liked, viewed and
  // addedAt all take the passed object's values.
  private final EntityInsertionAdapter<StatusMeta> __insertionAdapterOfStatusMeta_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdated;

  public StatusMetaDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusMeta = new EntityInsertionAdapter<StatusMeta>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `statusMeta` (`status_id`,`liked`,`viewed`,`addedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final StatusMeta value) {
        // A null status id is bound as SQL NULL instead of being passed to bindString.
        if (value.getStatusId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStatusId());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 because SQLite has no boolean type.
        _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getViewed() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getAddedAt());
      }
    };
    this.__insertionAdapterOfStatusMeta_1 = new EntityInsertionAdapter<StatusMeta>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `statusMeta` (`status_id`,`liked`,`viewed`,`addedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final StatusMeta value) {
        if (value.getStatusId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStatusId());
        }
        final int _tmp;
        _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getViewed() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getAddedAt());
      }
    };
    this.__preparedStmtOfDeleteOutdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the given number of most recently added rows; zero empties the table.
        final String _query = "DELETE FROM statusMeta WHERE rowid NOT IN (SELECT rowid FROM statusMeta ORDER BY addedAt DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public long insertViewedStatus(final StatusMeta statusMeta) {
    // Fails if called inside a suspending transaction. The insert commits only because
    // setTransactionSuccessful runs before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStatusMeta.insertAndReturnId(statusMeta);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLikedStatus(final StatusMeta statusMeta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the row is replaced, liking can reset a stored viewed flag of true when the passed
      // object carries false.
      final long _result = __insertionAdapterOfStatusMeta_1.insertAndReturnId(statusMeta);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOutdated(final long limit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdated.acquire();
    int _argIndex = 1;
    // The limit is bound before the transaction starts. For example, with five rows and limit 3,
    // the two rows with the smallest addedAt are deleted. A negative limit makes SQLite apply no
    // limit, so nothing is deleted.
    _stmt.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the compiled statement back for reuse by the next
      // call.
      __preparedStmtOfDeleteOutdated.release(_stmt);
    }
  }

  @Override
  public List<String> getViewedStatus(final boolean viewed) {
    final String _sql = "SELECT status_id FROM statusMeta WHERE viewed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Passing false lists the ids whose viewed column is 0, that is, statuses not yet viewed.
    _tmp = viewed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count. A NULL status_id is added as a null entry rather
      // than skipped.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally, so a failed read still closes the cursor and returns the query
      // to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getLikedStatus(final boolean liked) {
    // Same flow as getViewedStatus, filtering on liked instead.
    final String _sql = "SELECT status_id FROM statusMeta WHERE liked  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = liked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
