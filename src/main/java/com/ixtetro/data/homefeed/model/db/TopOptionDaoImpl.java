/*
 * Stores and edits rows of the SQLite table topOptions through Room. Two insertion adapters write
 * whole TopOptionEntity rows, shared single-purpose UPDATE statements change one field per feature
 * type, and three SELECT queries map rows back into entities. Dates and announcements cross the
 * boundary as text through DateConverters, and booleans as 0 or 1. Removal needs three calls in
 * order: deleteByFeatureTypes flags rows with is_deleted, getDeletedIconLocalPaths reads the icon
 * paths of flagged rows, and clearAll deletes those rows, after which their paths can no longer be
 * read. Every write runs inside its own transaction on the one RoomDatabase passed to the
 * constructor.
 */
package com.ixtetro.data.homefeed.model.db;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtetro.db.DateConverters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the topOptions table; the fixed-SQL statements are held in fields and reused across
 * calls instead of being compiled on every call.
 */
public final class TopOptionDaoImpl extends TopOptionDao {
  /**
   * Opens every transaction and compiles every statement; the Rx callables also reach it through
   * the outer instance, so it must stay valid as long as any returned Single can still be
   * subscribed.
   */
  private final RoomDatabase database;

  /**
   * Used only by insertTopOptions; its ABORT conflict rule makes a constraint conflict throw, so
   * the whole batch rolls back.
   */
  private final EntityInsertionAdapter<TopOptionEntity> insertionAdapter;

  /**
   * Used only by insertTopOption; same columns and bindings as insertionAdapter, but a row that
   * hits a constraint conflict is skipped without raising an error.
   */
  private final EntityInsertionAdapter<TopOptionEntity> insertOrIgnoreAdapter;

  /**
   * This and the statement fields after it each hold one UPDATE or DELETE whose SQL is fixed in
   * the constructor; Room compiles it on first acquire and hands it back out after each release.
   */
  private final SharedSQLiteStatement updatePosition;

  private final SharedSQLiteStatement updateShow;

  private final SharedSQLiteStatement updateTitle;

  private final SharedSQLiteStatement updatePlaylistId;

  private final SharedSQLiteStatement updatePlaylistTitle;

  private final SharedSQLiteStatement updateExternalUrl;

  private final SharedSQLiteStatement updateNotificationCount;

  private final SharedSQLiteStatement updateIconLink;

  private final SharedSQLiteStatement resetNotification;

  private final SharedSQLiteStatement updateIconLocalPath;

  /**
   * Backs clearAll, which removes only rows whose is_deleted is 1, not the whole table.
   */
  private final SharedSQLiteStatement deleteDeleted;

  /**
   * Shared by updateAnnouncement and updateAnnouncementState, so both write the announcement
   * column in exactly the same way.
   */
  private final SharedSQLiteStatement updateAnnouncement;

  private final SharedSQLiteStatement updateDeeplink;

  private final SharedSQLiteStatement updateTrainingId;

  private final SharedSQLiteStatement resetAllNotifications;

  /**
   * Only builds the adapter and statement objects; nothing is compiled or run against the database
   * here, because each SQL string is requested only when its statement is first acquired.
   */
  public TopOptionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TopOptionEntity>(database) {
      @Override
      public String createQuery() {
        // Twenty columns in a fixed order; bind below must use the same 1-based indexes, so adding
        // a column means changing this list, the placeholder count and every index after it.
        return "INSERT OR ABORT INTO `topOptions` (`feature_type`,`position`,`notification_count`,`time`,`show`,`is_updated`,`show_notification`,`title`,`training_id`,`playlist_id`,`playlist_title`,`icon_link`,`icon_local_path`,`default_icon_name`,`is_deleted`,`is_icon_link_updated`,`is_last`,`external_url`,`announcement`,`deeplink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopOptionEntity entity) {
        // Nullable strings are checked first because bindString does not accept null; a null value
        // is written as SQL NULL instead.
        if (entity.getFeatureType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFeatureType());
        }
        // position and notification_count are ints on the entity and are widened to long for
        // bindLong, which cannot overflow.
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getNotificationCount());
        // time is stored as whatever string DateConverters.formatDate returns; a null from it
        // becomes SQL NULL, and readers pass the text back through parseDate.
        final String _tmp = DateConverters.formatDate(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getShow() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShow());
        }
        // Booleans are stored as 1 for true and 0 for false; the readers turn any nonzero value
        // back into true.
        final Integer _tmp_1 = entity.isUpdated() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final Integer _tmp_2 = entity.getShowNotification() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getTrainingId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTrainingId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlaylistId());
        }
        if (entity.getPlaylistTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPlaylistTitle());
        }
        if (entity.getIconLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIconLink());
        }
        if (entity.getIconLocalPath() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getIconLocalPath());
        }
        if (entity.getDefaultIconName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDefaultIconName());
        }
        final Integer _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final Integer _tmp_4 = entity.isIconLinkUpdated() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        // is_last is an int on the entity and is stored as that number, not reduced to 0 or 1.
        statement.bindLong(17, entity.isLast());
        if (entity.getExternalUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getExternalUrl());
        }
        // The announcement entity is serialized into one text column by DateConverters.toJson and
        // rebuilt with announcementFromJson when rows are read.
        final String _tmp_5 = DateConverters.toJson(entity.getAnnouncement());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        // deeplink is the twentieth and last placeholder; its index must stay equal to the column
        // count.
        if (entity.getDeeplink() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDeeplink());
        }
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<TopOptionEntity>(database) {
      @Override
      public String createQuery() {
        // Same column list as the ABORT adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `topOptions` (`feature_type`,`position`,`notification_count`,`time`,`show`,`is_updated`,`show_notification`,`title`,`training_id`,`playlist_id`,`playlist_title`,`icon_link`,`icon_local_path`,`default_icon_name`,`is_deleted`,`is_icon_link_updated`,`is_last`,`external_url`,`announcement`,`deeplink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopOptionEntity entity) {
        if (entity.getFeatureType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFeatureType());
        }
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getNotificationCount());
        final String _tmp = DateConverters.formatDate(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getShow() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShow());
        }
        final Integer _tmp_1 = entity.isUpdated() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final Integer _tmp_2 = entity.getShowNotification() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getTrainingId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTrainingId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlaylistId());
        }
        if (entity.getPlaylistTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPlaylistTitle());
        }
        if (entity.getIconLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIconLink());
        }
        if (entity.getIconLocalPath() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getIconLocalPath());
        }
        if (entity.getDefaultIconName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDefaultIconName());
        }
        final Integer _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final Integer _tmp_4 = entity.isIconLinkUpdated() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        // Here too is_last is bound as a plain int, not as 0 or 1.
        statement.bindLong(17, entity.isLast());
        if (entity.getExternalUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getExternalUrl());
        }
        final String _tmp_5 = DateConverters.toJson(entity.getAnnouncement());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        if (entity.getDeeplink() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDeeplink());
        }
      }
    };
    this.updatePosition = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The position <> ? guard writes only a real change, so is_updated is raised only when the
        // value differs. For example, with a stored position of 3, a call with 3 matches no row,
        // while a call with 5 writes 5 and sets is_updated to 1.
        final String _query = "UPDATE topOptions SET is_updated = 1, position = ?  WHERE feature_type = ? AND position <> ?";
        return _query;
      }
    };
    this.updateShow = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With <>, a NULL on either side compares as unknown, so a row whose show is NULL is never
        // updated here, and binding null as the new value matches no row at all.
        final String _query = "UPDATE topOptions SET is_updated = 1, show = ?  WHERE feature_type = ? AND show <> ?";
        return _query;
      }
    };
    this.updateTitle = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Same guarded pattern as position: is_updated is set only when the title actually
        // changes, and NULL titles on either side are left as they are.
        final String _query = "UPDATE topOptions SET is_updated = 1, title = ?  WHERE feature_type = ? AND title <> ?";
        return _query;
      }
    };
    this.updatePlaylistId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The new value is bound twice, once to set the column and once for the change check
        // against the stored playlist_id.
        final String _query = "UPDATE topOptions SET is_updated = 1, playlist_id = ?  WHERE feature_type = ? AND playlist_id <> ?";
        return _query;
      }
    };
    this.updatePlaylistTitle = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Guarded like title: an unchanged or NULL playlist_title leaves the row and its
        // is_updated flag untouched.
        final String _query = "UPDATE topOptions SET is_updated = 1, playlist_title = ?  WHERE feature_type = ? AND playlist_title <> ?";
        return _query;
      }
    };
    this.updateExternalUrl = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Guarded like the other is_updated statements; a stored NULL external_url can't be
        // replaced through this statement.
        final String _query = "UPDATE topOptions SET is_updated = 1, external_url = ?  WHERE feature_type = ? AND external_url <> ?";
        return _query;
      }
    };
    this.updateNotificationCount = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE topOptions SET notification_count = ?, show_notification = 1 WHERE feature_type LIKE ?";
        return _query;
      }
    };
    this.updateIconLink = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Changing icon_link sets is_icon_link_updated to 1. getTopOptionsWithUpdatedIconLink
        // selects exactly those rows, and updateIconLocalPath clears the flag again.
        final String _query = "UPDATE topOptions SET icon_link = ?, is_icon_link_updated = 1 WHERE feature_type LIKE ? AND icon_link <> ?";
        return _query;
      }
    };
    this.resetNotification = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE topOptions SET notification_count = 0, show_notification = 0 WHERE feature_type LIKE ?";
        return _query;
      }
    };
    this.updateIconLocalPath = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Unconditional for matching rows: the path is written and is_icon_link_updated lowered
        // even if the path is unchanged. Matching uses SQLite LIKE, so ASCII case is ignored, and
        // % or _ in featureType act as wildcards; for example, 'a_b' also matches 'axb'.
        final String _query = "UPDATE topOptions SET icon_local_path = ? , is_icon_link_updated = 0 WHERE feature_type LIKE ?";
        return _query;
      }
    };
    this.deleteDeleted = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Physically removes rows previously flagged by deleteByFeatureTypes; unflagged rows
        // survive.
        final String _query = "DELETE FROM topOptions WHERE is_deleted = 1";
        return _query;
      }
    };
    this.updateAnnouncement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No <> guard and no is_updated change, so the announcement is rewritten on every call,
        // including with NULL when toJson returns null.
        final String _query = "UPDATE topOptions SET announcement = ? WHERE feature_type LIKE ?";
        return _query;
      }
    };
    this.updateDeeplink = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Matches feature_type exactly with = instead of LIKE, has no change guard and leaves
        // is_updated untouched, so a null deeplink is stored as NULL.
        final String _query = "UPDATE topOptions SET deeplink = ?  WHERE feature_type = ?";
        return _query;
      }
    };
    this.updateTrainingId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Same shape as the deeplink statement: an exact feature_type match and an unconditional
        // write that may store NULL.
        final String _query = "UPDATE topOptions SET training_id = ?  WHERE feature_type = ?";
        return _query;
      }
    };
    this.resetAllNotifications = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE topOptions SET notification_count = 0, show_notification = 0";
        return _query;
      }
    };
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public long insertTopOption(final TopOptionEntity topOption) {
    // Room check that this blocking call is not made from inside a suspending Room transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final long _result = this.insertOrIgnoreAdapter.insertAndReturnId(topOption);
      // Success is marked only after the insert returns; if the insert throws, the endTransaction
      // in finally rolls the transaction back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertTopOptions(final TopOptionEntity... topOption) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(topOption);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updatePosition(final int position, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updatePosition.acquire();
    long _argInt = position;
    _stmt.bindLong(1, _argInt);
    // A null featureType binds NULL, and feature_type = NULL is never true, so the update then
    // touches no row.
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    long _argInt_1 = position;
    _stmt.bindLong(3, _argInt_1);
    this.database.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers can't tell whether the guard skipped
      // the row.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Releasing after endTransaction returns the shared statement; without it, later acquires
      // would each have to compile a new statement, because the shared one would still count as in
      // use.
      this.updatePosition.release(_stmt);
    }
  }

  @Override
  public void updateShow(final String show, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateShow.acquire();
    if (show == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, show);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    if (show == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, show);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateShow.release(_stmt);
    }
  }

  @Override
  public void updateTitle(final String title, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateTitle.acquire();
    if (title == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, title);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    if (title == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, title);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateTitle.release(_stmt);
    }
  }

  @Override
  public void updatePlaylistId(final String playlistId, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updatePlaylistId.acquire();
    if (playlistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, playlistId);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    if (playlistId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, playlistId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updatePlaylistId.release(_stmt);
    }
  }

  @Override
  public void updatePlaylistTitle(final String playlistTitle, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updatePlaylistTitle.acquire();
    if (playlistTitle == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, playlistTitle);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    if (playlistTitle == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, playlistTitle);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updatePlaylistTitle.release(_stmt);
    }
  }

  @Override
  public void updateExternalUrl(final String externalUrl, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateExternalUrl.acquire();
    if (externalUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, externalUrl);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    if (externalUrl == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, externalUrl);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateExternalUrl.release(_stmt);
    }
  }

  @Override
  public void updateIconLink(final String iconLink, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateIconLink.acquire();
    if (iconLink == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, iconLink);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    if (iconLink == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, iconLink);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateIconLink.release(_stmt);
    }
  }

  @Override
  public void updateIconLocalPath(final String localPath, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateIconLocalPath.acquire();
    if (localPath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, localPath);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateIconLocalPath.release(_stmt);
    }
  }

  @Override
  public void deleteByFeatureTypes(final List<String> featureTypes) {
    this.database.assertNotSuspendingTransaction();
    // The SQL is built on every call because the placeholder count equals the list size; for
    // ['a','b'] it reads NOT IN (?,?), so this statement is compiled fresh instead of coming from
    // a shared field.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE topOptions SET is_deleted = 1 WHERE feature_type NOT IN (");
    // An empty list gives NOT IN (), which SQLite accepts as true for every row, so every row is
    // flagged.
    final int _inputSize = featureTypes.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    // Placeholders are 1-based, so the first list item binds to index 1.
    int _argIndex = 1;
    for (String _item : featureTypes) {
      // A null element binds NULL; NOT IN then yields NULL instead of true for every row that
      // matches no other element, so none of those rows is flagged.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteDeleted.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteDeleted.release(_stmt);
    }
  }

  @Override
  public void updateAnnouncement(final AnnouncementEntity topOptionAnnouncement,
      final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateAnnouncement.acquire();
    // A null result from toJson is written as SQL NULL, which readers hand to announcementFromJson
    // as null.
    final String _tmp = DateConverters.toJson(topOptionAnnouncement);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateAnnouncement.release(_stmt);
    }
  }

  @Override
  public void updateDeeplink(final String deeplink, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateDeeplink.acquire();
    if (deeplink == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deeplink);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateDeeplink.release(_stmt);
    }
  }

  @Override
  public void updateTrainingId(final String trainingId, final String featureType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateTrainingId.acquire();
    if (trainingId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, trainingId);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateTrainingId.release(_stmt);
    }
  }

  @Override
  public Single<List<TopOptionEntity>> observeTopOptions() {
    final String _sql = "SELECT * FROM topOptions ORDER BY position ASC";
    // Zero arguments to bind. The statement is released in finalize rather than after the query so
    // that every subscription can still use it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TopOptionEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TopOptionEntity> call() {
        // false asks Room not to copy the cursor, and null passes no cancellation signal; the
        // query runs on whichever thread subscribes.
        final Cursor _cursor = androidx.room.util.DBUtil.query(TopOptionDaoImpl.this.database, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop, and a missing column throws
          // instead of reading the wrong slot.
          final int _cursorIndexOfFeatureType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfNotificationCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_count");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfIsUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
          final int _cursorIndexOfShowNotification = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show_notification");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTrainingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "training_id");
          final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfPlaylistTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_title");
          final int _cursorIndexOfIconLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon_link");
          final int _cursorIndexOfIconLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon_local_path");
          final int _cursorIndexOfDefaultIconName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_icon_name");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsIconLinkUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_icon_link_updated");
          final int _cursorIndexOfIsLast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_last");
          final int _cursorIndexOfExternalUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
          final int _cursorIndexOfAnnouncement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<TopOptionEntity> _result = new ArrayList<TopOptionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopOptionEntity _item;
            final String _tmpFeatureType;
            if (_cursor.isNull(_cursorIndexOfFeatureType)) {
              _tmpFeatureType = null;
            } else {
              _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
            }
            final int _tmpPosition;
            // Int columns are read directly, without the isNull check used for the string columns.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpNotificationCount;
            _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
            final Date _tmpTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTime);
            }
            // parseDate receives null for a NULL time and the stored string otherwise.
            _tmpTime = DateConverters.parseDate(_tmp);
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final boolean _tmpIsUpdated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
            // Nonzero counts as true, so a stored 2 would also read as true.
            _tmpIsUpdated = _tmp_1 != 0;
            final boolean _tmpShowNotification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowNotification);
            _tmpShowNotification = _tmp_2 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTrainingId;
            if (_cursor.isNull(_cursorIndexOfTrainingId)) {
              _tmpTrainingId = null;
            } else {
              _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpPlaylistTitle;
            if (_cursor.isNull(_cursorIndexOfPlaylistTitle)) {
              _tmpPlaylistTitle = null;
            } else {
              _tmpPlaylistTitle = _cursor.getString(_cursorIndexOfPlaylistTitle);
            }
            final String _tmpIconLink;
            if (_cursor.isNull(_cursorIndexOfIconLink)) {
              _tmpIconLink = null;
            } else {
              _tmpIconLink = _cursor.getString(_cursorIndexOfIconLink);
            }
            final String _tmpIconLocalPath;
            if (_cursor.isNull(_cursorIndexOfIconLocalPath)) {
              _tmpIconLocalPath = null;
            } else {
              _tmpIconLocalPath = _cursor.getString(_cursorIndexOfIconLocalPath);
            }
            final String _tmpDefaultIconName;
            if (_cursor.isNull(_cursorIndexOfDefaultIconName)) {
              _tmpDefaultIconName = null;
            } else {
              _tmpDefaultIconName = _cursor.getString(_cursorIndexOfDefaultIconName);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsIconLinkUpdated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsIconLinkUpdated);
            _tmpIsIconLinkUpdated = _tmp_4 != 0;
            final int _tmpIsLast;
            // is_last comes back as the stored int, matching how the adapters bind it.
            _tmpIsLast = _cursor.getInt(_cursorIndexOfIsLast);
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            final AnnouncementEntity _tmpAnnouncement;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            // announcementFromJson rebuilds the entity from the stored text, or receives null when
            // the column is NULL.
            _tmpAnnouncement = DateConverters.announcementFromJson(_tmp_5);
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            // Constructor arguments follow the insert column order; reordering either side
            // silently swaps values of the same type, such as the several String fields.
            _item = new TopOptionEntity(_tmpFeatureType,_tmpPosition,_tmpNotificationCount,_tmpTime,_tmpShow,_tmpIsUpdated,_tmpShowNotification,_tmpTitle,_tmpTrainingId,_tmpPlaylistId,_tmpPlaylistTitle,_tmpIconLink,_tmpIconLocalPath,_tmpDefaultIconName,_tmpIsDeleted,_tmpIsIconLinkUpdated,_tmpIsLast,_tmpExternalUrl,_tmpAnnouncement,_tmpDeeplink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the statement stays open for the next
          // subscription.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<TopOptionEntity> getTopOptionsWithoutLocalIcon() {
    // Both tests are needed, because = '' alone never matches a NULL path; the result is in no
    // specified order since there is no ORDER BY.
    final String _sql = "SELECT * FROM topOptions WHERE icon_local_path IS NULL or icon_local_path = '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The cursor is opened immediately; the mapping that follows repeats the observeTopOptions
    // loop column for column.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfNotificationCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_count");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfIsUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
      final int _cursorIndexOfShowNotification = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show_notification");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTrainingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "training_id");
      final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfPlaylistTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_title");
      final int _cursorIndexOfIconLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon_link");
      final int _cursorIndexOfIconLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon_local_path");
      final int _cursorIndexOfDefaultIconName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_icon_name");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsIconLinkUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_icon_link_updated");
      final int _cursorIndexOfIsLast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_last");
      final int _cursorIndexOfExternalUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
      final int _cursorIndexOfAnnouncement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
      final int _cursorIndexOfDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      // Presized from the cursor count; no matching rows gives an empty list.
      final List<TopOptionEntity> _result = new ArrayList<TopOptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopOptionEntity _item;
        final String _tmpFeatureType;
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpNotificationCount;
        _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
        final Date _tmpTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTime);
        }
        // The same DateConverters round trip as the other readers, so a format change in
        // formatDate must be matched in parseDate.
        _tmpTime = DateConverters.parseDate(_tmp);
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final boolean _tmpIsUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp_1 != 0;
        final boolean _tmpShowNotification;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_2 != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTrainingId;
        if (_cursor.isNull(_cursorIndexOfTrainingId)) {
          _tmpTrainingId = null;
        } else {
          _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
        }
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpPlaylistTitle;
        if (_cursor.isNull(_cursorIndexOfPlaylistTitle)) {
          _tmpPlaylistTitle = null;
        } else {
          _tmpPlaylistTitle = _cursor.getString(_cursorIndexOfPlaylistTitle);
        }
        final String _tmpIconLink;
        if (_cursor.isNull(_cursorIndexOfIconLink)) {
          _tmpIconLink = null;
        } else {
          _tmpIconLink = _cursor.getString(_cursorIndexOfIconLink);
        }
        final String _tmpIconLocalPath;
        if (_cursor.isNull(_cursorIndexOfIconLocalPath)) {
          _tmpIconLocalPath = null;
        } else {
          _tmpIconLocalPath = _cursor.getString(_cursorIndexOfIconLocalPath);
        }
        final String _tmpDefaultIconName;
        if (_cursor.isNull(_cursorIndexOfDefaultIconName)) {
          _tmpDefaultIconName = null;
        } else {
          _tmpDefaultIconName = _cursor.getString(_cursorIndexOfDefaultIconName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        final boolean _tmpIsIconLinkUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsIconLinkUpdated);
        _tmpIsIconLinkUpdated = _tmp_4 != 0;
        final int _tmpIsLast;
        _tmpIsLast = _cursor.getInt(_cursorIndexOfIsLast);
        final String _tmpExternalUrl;
        if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
          _tmpExternalUrl = null;
        } else {
          _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
        }
        final AnnouncementEntity _tmpAnnouncement;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAnnouncement);
        }
        _tmpAnnouncement = DateConverters.announcementFromJson(_tmp_5);
        final String _tmpDeeplink;
        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
          _tmpDeeplink = null;
        } else {
          _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        }
        // Same twenty-argument constructor order as the other readers; all three mapping loops
        // must change together.
        _item = new TopOptionEntity(_tmpFeatureType,_tmpPosition,_tmpNotificationCount,_tmpTime,_tmpShow,_tmpIsUpdated,_tmpShowNotification,_tmpTitle,_tmpTrainingId,_tmpPlaylistId,_tmpPlaylistTitle,_tmpIconLink,_tmpIconLocalPath,_tmpDefaultIconName,_tmpIsDeleted,_tmpIsIconLinkUpdated,_tmpIsLast,_tmpExternalUrl,_tmpAnnouncement,_tmpDeeplink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because the query has already run once and finished; the Single-returning
      // methods defer release to finalize instead.
      _statement.release();
    }
  }

  @Override
  public Single<List<String>> getDeletedIconLocalPaths() {
    // Returns the icon_local_path of rows flagged is_deleted. Null paths appear as null items in
    // the list.
    final String _sql = "SELECT icon_local_path FROM topOptions WHERE is_deleted = 1";
    // Held until the callable is finalized so the Single can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<String> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(TopOptionDaoImpl.this.database, _statement, false, null);
        try {
          // One entry per flagged row, so two flagged rows with the same path produce that path
          // twice.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only selected column, so no lookup by name is needed.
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
        }
      }
    });
  }

  @Override
  public List<TopOptionEntity> getTopOptionsWithUpdatedIconLink() {
    final String _sql = "SELECT * FROM topOptions WHERE is_icon_link_updated = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfNotificationCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_count");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfIsUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
      final int _cursorIndexOfShowNotification = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show_notification");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTrainingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "training_id");
      final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfPlaylistTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_title");
      final int _cursorIndexOfIconLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon_link");
      final int _cursorIndexOfIconLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon_local_path");
      final int _cursorIndexOfDefaultIconName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_icon_name");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsIconLinkUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_icon_link_updated");
      final int _cursorIndexOfIsLast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_last");
      final int _cursorIndexOfExternalUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
      final int _cursorIndexOfAnnouncement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
      final int _cursorIndexOfDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      // Mapping is the same as in the other entity readers, and every column is read even though
      // the filter uses just one.
      final List<TopOptionEntity> _result = new ArrayList<TopOptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopOptionEntity _item;
        final String _tmpFeatureType;
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpNotificationCount;
        _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
        final Date _tmpTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTime);
        }
        _tmpTime = DateConverters.parseDate(_tmp);
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final boolean _tmpIsUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
        _tmpIsUpdated = _tmp_1 != 0;
        final boolean _tmpShowNotification;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_2 != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTrainingId;
        if (_cursor.isNull(_cursorIndexOfTrainingId)) {
          _tmpTrainingId = null;
        } else {
          _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
        }
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpPlaylistTitle;
        if (_cursor.isNull(_cursorIndexOfPlaylistTitle)) {
          _tmpPlaylistTitle = null;
        } else {
          _tmpPlaylistTitle = _cursor.getString(_cursorIndexOfPlaylistTitle);
        }
        final String _tmpIconLink;
        if (_cursor.isNull(_cursorIndexOfIconLink)) {
          _tmpIconLink = null;
        } else {
          _tmpIconLink = _cursor.getString(_cursorIndexOfIconLink);
        }
        final String _tmpIconLocalPath;
        if (_cursor.isNull(_cursorIndexOfIconLocalPath)) {
          _tmpIconLocalPath = null;
        } else {
          _tmpIconLocalPath = _cursor.getString(_cursorIndexOfIconLocalPath);
        }
        final String _tmpDefaultIconName;
        if (_cursor.isNull(_cursorIndexOfDefaultIconName)) {
          _tmpDefaultIconName = null;
        } else {
          _tmpDefaultIconName = _cursor.getString(_cursorIndexOfDefaultIconName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        final boolean _tmpIsIconLinkUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsIconLinkUpdated);
        _tmpIsIconLinkUpdated = _tmp_4 != 0;
        final int _tmpIsLast;
        _tmpIsLast = _cursor.getInt(_cursorIndexOfIsLast);
        final String _tmpExternalUrl;
        if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
          _tmpExternalUrl = null;
        } else {
          _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
        }
        final AnnouncementEntity _tmpAnnouncement;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAnnouncement);
        }
        _tmpAnnouncement = DateConverters.announcementFromJson(_tmp_5);
        final String _tmpDeeplink;
        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
          _tmpDeeplink = null;
        } else {
          _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        }
        _item = new TopOptionEntity(_tmpFeatureType,_tmpPosition,_tmpNotificationCount,_tmpTime,_tmpShow,_tmpIsUpdated,_tmpShowNotification,_tmpTitle,_tmpTrainingId,_tmpPlaylistId,_tmpPlaylistTitle,_tmpIconLink,_tmpIconLocalPath,_tmpDefaultIconName,_tmpIsDeleted,_tmpIsIconLinkUpdated,_tmpIsLast,_tmpExternalUrl,_tmpAnnouncement,_tmpDeeplink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Statement and cursor are both released in finally, so an exception during mapping still
      // frees them.
      _statement.release();
    }
  }

  @Override
  public void updateAnnouncementState(final AnnouncementEntity topOptionAnnouncement,
      final String featureType) {
    this.database.assertNotSuspendingTransaction();
    // Acquiring the statement updateAnnouncement also uses is allowed, because acquire gives out a
    // new statement while the shared one is still held.
    final SupportSQLiteStatement _stmt = this.updateAnnouncement.acquire();
    final String _tmp = DateConverters.toJson(topOptionAnnouncement);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    if (featureType == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, featureType);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateAnnouncement.release(_stmt);
    }
  }

  @Override
  public void upsertTopOption(final TopOptionEntity topOption) {
    // Runs the base implementation inside a single transaction.
    this.database.beginTransaction();
    try {
      super.upsertTopOption(topOption);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns an empty list; this class converts values by calling DateConverters directly.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
