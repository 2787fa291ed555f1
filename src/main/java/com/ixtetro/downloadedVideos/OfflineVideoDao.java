/*
 * Room data-access object for the offline_video table, backed by the RoomDatabase given to the
 * constructor. The constructor prepares an insert adapter, an update adapter and three reusable
 * statements (status update, delete by URL, delete all); each write method runs inside a
 * transaction and hands any reusable statement back afterwards. getAll reads the table once into
 * OfflineMediaItem objects, observeAll emits a new list, newest first, whenever offline_video
 * changes, and existsByUrl answers a yes/no check. DateConverters turns DownloadStatus to and from
 * an int and the creation Date to and from a string.
 */
package com.ixtetro.downloadedVideos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.db.DateConverters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class OfflineVideoDao implements OfflineVideoDaoContract {
  /**
   * Database that runs every statement and query here and supplies the begin, success and end
   * transaction calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineMediaItem> __insertionAdapterOfOfflineMediaItem;

  private final EntityDeletionOrUpdateAdapter<OfflineMediaItem> __updateAdapterOfOfflineMediaItem;

  /**
   * The three shared statements below are compiled once and reused; each use acquires one, binds
   * fresh arguments and must release it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfflineVideoDao(RoomDatabase __db) {
    this.__db = __db;
    // The insert aborts on a constraint conflict rather than replacing the row. nullif(?, 0) makes
    // an item whose id is 0 go in with a NULL _id, while an id such as 7 is stored as 7.
    this.__insertionAdapterOfOfflineMediaItem = new EntityInsertionAdapter<OfflineMediaItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `offline_video` (`isSelected`,`_id`,`videoUrl`,`questionId`,`title`,`drm_licence_url`,`thumb_url`,`drm_licence_expire_date`,`media_type`,`aspect_ratio`,`subscription_expire_date`,`status`,`created_at`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineMediaItem value) {
        // Booleans are bound as 1 or 0, and each nullable string is bound as SQL NULL when absent.
        // Positions follow the INSERT column list exactly, so adding a column means renumbering
        // here and in the update adapter.
        stmt.bindLong(1, value.getSelected() ? 1 : 0);
        stmt.bindLong(2, value.getId());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        stmt.bindLong(4, value.getQuestionId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDrmLicenseUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDrmLicenseUrl());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbUrl());
        }
        stmt.bindLong(8, value.getLicenceExpireDate());
        if (value.getMediaType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaType());
        }
        if (value.getAspectRatio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAspectRatio());
        }
        stmt.bindLong(11, value.getSubscriptionExpireDate());
        final int _tmp;
        // Status is stored as the int from downloadStatusToInt and createdAt as the string from
        // formatDate; both read paths reverse these with intToDownloadStatus and parseDate, so
        // each converter pair must stay mutually inverse.
        _tmp = DateConverters.INSTANCE.downloadStatusToInt(value.getStatus());
        stmt.bindLong(12, _tmp);
        final String _tmp_1;
        _tmp_1 = DateConverters.formatDate(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
      }
    };
    // Rewrites every column, _id included, of the row whose _id equals the item's id; if no such
    // row exists, nothing changes and no error is raised.
    this.__updateAdapterOfOfflineMediaItem = new EntityDeletionOrUpdateAdapter<OfflineMediaItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `offline_video` SET `isSelected` = ?,`_id` = ?,`videoUrl` = ?,`questionId` = ?,`title` = ?,`drm_licence_url` = ?,`thumb_url` = ?,`drm_licence_expire_date` = ?,`media_type` = ?,`aspect_ratio` = ?,`subscription_expire_date` = ?,`status` = ?,`created_at` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineMediaItem value) {
        stmt.bindLong(1, value.getSelected() ? 1 : 0);
        stmt.bindLong(2, value.getId());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        stmt.bindLong(4, value.getQuestionId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDrmLicenseUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDrmLicenseUrl());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbUrl());
        }
        stmt.bindLong(8, value.getLicenceExpireDate());
        if (value.getMediaType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaType());
        }
        if (value.getAspectRatio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAspectRatio());
        }
        stmt.bindLong(11, value.getSubscriptionExpireDate());
        final int _tmp;
        _tmp = DateConverters.INSTANCE.downloadStatusToInt(value.getStatus());
        stmt.bindLong(12, _tmp);
        final String _tmp_1;
        _tmp_1 = DateConverters.formatDate(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // Position 14 is the WHERE key, the same id as position 2, so the key is rewritten to its
        // own value.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on videoUrl, not _id, so every row sharing that URL gets the new status, and an
        // unknown URL changes nothing.
        final String _query = "update offline_video set status = ? where videoUrl = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given URL, which may be several rows or none.
        final String _query = "delete from offline_video where videoUrl = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from offline_video";
        return _query;
      }
    };
  }

  /**
   * Reports no other classes that this DAO depends on.
   */
  public static List<java.lang.Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final OfflineMediaItem rc) {
    // The insert runs between begin and end, and only setTransactionSuccessful lets endTransaction
    // commit. An exception from the insert, such as a duplicate _id under OR ABORT, skips that
    // call, so the transaction rolls back and the exception propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineMediaItem.insert(rc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OfflineMediaItem rc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the item and runs the UPDATE; it commits only if no exception escapes
      // before setTransactionSuccessful.
      __updateAdapterOfOfflineMediaItem.handle(rc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final String videoUrl, final DownloadStatus status) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement returns to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Uses the same converter as the adapters, so the int written here matches what insert and
    // update store for that status.
    _tmp = DateConverters.INSTANCE.downloadStatusToInt(status);
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null URL binds NULL, and since NULL = NULL is never true in SQL, no row matches and
    // nothing changes.
    if (videoUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void deleteByUrl(final String videoUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    int _argIndex = 1;
    // As with updateStatus, a null URL matches no row, so nothing is deleted.
    if (videoUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table; Room then reports offline_video as changed, so observeAll subscribers
      // receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OfflineMediaItem> getAll() {
    // Runs synchronously on the caller's thread; the query has no ORDER BY, so row order is
    // whatever SQLite returns.
    final String _sql = "select * from offline_video";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails
      // when a column is missing, so a renamed column surfaces as an exception rather than wrong
      // data.
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDrmLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_licence_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfLicenceExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_licence_expire_date");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
      final int _cursorIndexOfSubscriptionExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_expire_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // Capacity is the row count; an empty table yields an empty list, never null.
      final List<OfflineMediaItem> _result = new ArrayList<OfflineMediaItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineMediaItem _item;
        final long _tmpMediaId;
        // Non-null columns are read directly, while each nullable text column is checked with
        // isNull first so an absent value comes back as Java null.
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDrmLicenseUrl;
        if (_cursor.isNull(_cursorIndexOfDrmLicenseUrl)) {
          _tmpDrmLicenseUrl = null;
        } else {
          _tmpDrmLicenseUrl = _cursor.getString(_cursorIndexOfDrmLicenseUrl);
        }
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        final long _tmpLicenceExpireDate;
        _tmpLicenceExpireDate = _cursor.getLong(_cursorIndexOfLicenceExpireDate);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        final String _tmpAspectRatio;
        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
          _tmpAspectRatio = null;
        } else {
          _tmpAspectRatio = _cursor.getString(_cursorIndexOfAspectRatio);
        }
        final long _tmpSubscriptionExpireDate;
        _tmpSubscriptionExpireDate = _cursor.getLong(_cursorIndexOfSubscriptionExpireDate);
        final DownloadStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = DateConverters.INSTANCE.intToDownloadStatus(_tmp);
        final Date _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // parseDate is called even when created_at is NULL, so it alone decides what a missing
        // date becomes.
        _tmpCreatedAt = DateConverters.parseDate(_tmp_1);
        // isSelected is not a constructor argument, so it is set after construction from the
        // stored int: any nonzero value means true, e.g. 1 gives true and 0 gives false.
        _item = new OfflineMediaItem(_tmpMediaId,_tmpVideoUrl,_tmpQuestionId,_tmpTitle,_tmpDrmLicenseUrl,_tmpThumbUrl,_tmpLicenceExpireDate,_tmpMediaType,_tmpAspectRatio,_tmpSubscriptionExpireDate,_tmpStatus,_tmpCreatedAt);
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released in finally, also when a conversion throws partway through
      // the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<OfflineMediaItem>> observeAll() {
    // The query is acquired once and reused by every re-run of call(); it is released only when
    // the callable is finalized, not after each emission.
    final String _sql = "select * from offline_video order by created_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs call() whenever offline_video is invalidated, so each write through this DAO
    // leads to a new emitted list. The descending order compares the stored created_at strings as
    // text, so it follows time only if formatDate's output sorts chronologically.
    return RxRoom.createObservable(__db, false, new String[]{"offline_video"}, new Callable<List<OfflineMediaItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OfflineMediaItem> call() {
        // Each run opens a new cursor and closes it in finally, while the shared query stays open
        // for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDrmLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_licence_url");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfLicenceExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_licence_expire_date");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
          final int _cursorIndexOfSubscriptionExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_expire_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<OfflineMediaItem> _result = new ArrayList<OfflineMediaItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineMediaItem _item;
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDrmLicenseUrl;
            if (_cursor.isNull(_cursorIndexOfDrmLicenseUrl)) {
              _tmpDrmLicenseUrl = null;
            } else {
              _tmpDrmLicenseUrl = _cursor.getString(_cursorIndexOfDrmLicenseUrl);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final long _tmpLicenceExpireDate;
            _tmpLicenceExpireDate = _cursor.getLong(_cursorIndexOfLicenceExpireDate);
            final String _tmpMediaType;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            }
            final String _tmpAspectRatio;
            if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
              _tmpAspectRatio = null;
            } else {
              _tmpAspectRatio = _cursor.getString(_cursorIndexOfAspectRatio);
            }
            final long _tmpSubscriptionExpireDate;
            _tmpSubscriptionExpireDate = _cursor.getLong(_cursorIndexOfSubscriptionExpireDate);
            final DownloadStatus _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = DateConverters.INSTANCE.intToDownloadStatus(_tmp);
            final Date _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverters.parseDate(_tmp_1);
            // Row mapping is the same as in getAll field for field, so an entity change must be
            // made in both loops.
            _item = new OfflineMediaItem(_tmpMediaId,_tmpVideoUrl,_tmpQuestionId,_tmpTitle,_tmpDrmLicenseUrl,_tmpThumbUrl,_tmpLicenceExpireDate,_tmpMediaType,_tmpAspectRatio,_tmpSubscriptionExpireDate,_tmpStatus,_tmpCreatedAt);
            final boolean _tmpIsSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_2 != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public boolean existsByUrl(final String videoUrl) {
    // exists(...) yields exactly one row holding 0 or 1, so moveToFirst normally succeeds and the
    // false branch is only a fallback.
    final String _sql = "select exists(select * from offline_video WHERE videoUrl = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null URL binds NULL, which equals nothing, so the method returns false.
    if (videoUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 holds the exists result; nonzero becomes true.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters registered.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
