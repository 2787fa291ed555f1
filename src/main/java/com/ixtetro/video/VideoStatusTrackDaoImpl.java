/*
 * Implements OfflineVideoDao on Room for the video_status_track table, and also reads from and
 * bulk-deletes in video_entity. The constructor builds one insert adapter, one update adapter and
 * five reusable SQL statements, all tied to the same database. Write methods either hand the
 * entity to an adapter or bind a shared statement, and run it in a transaction that commits only
 * if no exception escapes; shared statements are released in a finally block. Read methods acquire
 * a pooled query, walk the cursor into OfflineVideo or VideoEntity objects, then close the cursor
 * and release the query in a finally block. Boolean flags are stored as 1 or 0.
 */
package com.ixtetro.video;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoStatusTrackDaoImpl implements OfflineVideoDao {
    /**
     * Database that every adapter and statement is created against; its begin and end transaction
     * calls wrap each write.
     */
    private final RoomDatabase database;

    /**
     * Builds and binds the INSERT OR IGNORE statement used by insert.
     */
    private final EntityInsertionAdapter<OfflineVideo> insertionAdapter;

    /**
     * Binds the UPDATE used by update, which matches the row by its id.
     */
    private final EntityDeletionOrUpdateAdapter<OfflineVideo> updateAdapter;

    /**
     * Sets is_view_tracked on rows with a given view_id; used by updateViewTracked.
     */
    private final SharedSQLiteStatement setViewTrackedStatement;

    /**
     * Deletes rows that have a view_id and the given tracked flag.
     */
    private final SharedSQLiteStatement deleteViewTrackedStatement;

    /**
     * Deletes rows by question_id, matching NULL as well through IS.
     */
    private final SharedSQLiteStatement deleteByQuestionStatement;

    /**
     * Deletes rows by id through IS.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Deletes video_entity rows with is_pending 1; it takes no argument.
     */
    private final SharedSQLiteStatement clearPendingStatement;

    public VideoStatusTrackDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Room compiles the statement from createQuery and reuses it, and bind fills it in for
        // each entity.
        this.insertionAdapter = new EntityInsertionAdapter<OfflineVideo>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 inserts NULL,
                // which SQLite replaces with a new rowid when id is an integer primary key. OR
                // IGNORE skips a row that breaks a constraint instead of throwing.
                return "INSERT OR IGNORE INTO `video_status_track` (`id`,`question_id`,`video_time`,`engage_time`,`page`,`student_id`,`view_id`,`is_view_tracked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final OfflineVideo value) {
                // Positions 1 to 8 follow the column list in the query; the long id is bound
                // unchanged because nullif deals with zero.
                stmt.bindLong(1, value.getId());
                // Each text column binds NULL when its getter returns null, since bindString does
                // not accept null.
                if (value.getQuestionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getQuestionId());
                }
                if (value.getVideoTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideoTime());
                }
                if (value.getEngageTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEngageTime());
                }
                if (value.getPage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPage());
                }
                if (value.getStudentId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStudentId());
                }
                if (value.getViewId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getViewId());
                }
                // The flag is stored as an integer: true becomes 1 and false 0.
                final int _tmp = value.isViewTracked() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OfflineVideo>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any other row the new values would clash with on
                // a uniqueness constraint instead of failing; WHERE id picks the row to change.
                return "UPDATE OR REPLACE `video_status_track` SET `id` = ?,`question_id` = ?,`video_time` = ?,`engage_time` = ?,`page` = ?,`student_id` = ?,`view_id` = ?,`is_view_tracked` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final OfflineVideo value) {
                // Positions 1 to 8 are bound exactly as in the insert adapter.
                stmt.bindLong(1, value.getId());
                if (value.getQuestionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getQuestionId());
                }
                if (value.getVideoTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideoTime());
                }
                if (value.getEngageTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEngageTime());
                }
                if (value.getPage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPage());
                }
                if (value.getStudentId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStudentId());
                }
                if (value.getViewId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getViewId());
                }
                final int _tmp = value.isViewTracked() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                // Position 9 is the WHERE id and takes the same value as position 1, so the row
                // keeps its key; an entity whose id matches no row changes nothing.
                stmt.bindLong(9, value.getId());
            }
        };
        // Each SharedSQLiteStatement compiles its SQL once and hands it out again; every acquire
        // must be paired with a release.
        this.setViewTrackedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Uses =, so a NULL view_id argument matches no row, because NULL = NULL is not
                // true.
                return "UPDATE video_status_track SET is_view_tracked = ? WHERE view_id = ?";
            }
        };
        this.deleteViewTrackedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only rows whose view_id is set can be deleted; rows with NULL view_id survive
                // either flag value.
                return "DELETE FROM video_status_track where view_id is not null and is_view_tracked = ?";
            }
        };
        this.deleteByQuestionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // IS rather than =, so a NULL argument deletes the rows whose question_id is NULL.
                return "DELETE FROM video_status_track where question_id is ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // IS also matches NULL, though an id bound from a long is never NULL.
                return "DELETE FROM video_status_track where id is ?";
            }
        };
        this.clearPendingStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM video_entity WHERE is_pending = 1";
            }
        };
    }

    /**
     * No type converters are needed, because every column maps to a long, a string or a 0/1
     * integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final OfflineVideo offlineVideo) {
        // Room's check that this call is not made from inside a suspending transaction's context;
        // it runs before any database work.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new row id; the row is committed only if setTransactionSuccessful runs
            // before endTransaction.
            long _result = this.insertionAdapter.insertAndReturnId(offlineVideo);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Commits when marked successful and rolls back otherwise, so a throwing insert leaves
            // nothing behind.
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final OfflineVideo offlineVideo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; the changed-row count it returns is
            // discarded.
            this.updateAdapter.handle(offlineVideo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<OfflineVideo> getAllUnviewed() {
        // Rows that have no view_id yet, in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM video_status_track where view_id is null";
        // Pooled query with no arguments; it must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indices are looked up by name once, so the column order of SELECT * does not matter;
            // a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfEngageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engage_time");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
            final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
            final int _cursorIndexOfIsViewTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_view_tracked");
            // Sized to the row count; no rows gives an empty list, never null.
            final List<OfflineVideo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpId;
                // id is read as a primitive long with no null check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpQuestionId;
                // Each text column is checked with isNull first, so a NULL value is kept as null.
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                final String _tmpVideoTime;
                if (_cursor.isNull(_cursorIndexOfVideoTime)) {
                    _tmpVideoTime = null;
                } else {
                    _tmpVideoTime = _cursor.getString(_cursorIndexOfVideoTime);
                }
                final String _tmpEngageTime;
                if (_cursor.isNull(_cursorIndexOfEngageTime)) {
                    _tmpEngageTime = null;
                } else {
                    _tmpEngageTime = _cursor.getString(_cursorIndexOfEngageTime);
                }
                final String _tmpPage;
                if (_cursor.isNull(_cursorIndexOfPage)) {
                    _tmpPage = null;
                } else {
                    _tmpPage = _cursor.getString(_cursorIndexOfPage);
                }
                final String _tmpStudentId;
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                final String _tmpViewId;
                if (_cursor.isNull(_cursorIndexOfViewId)) {
                    _tmpViewId = null;
                } else {
                    _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
                }
                final boolean _tmpIsViewTracked;
                final int _tmp;
                // Any non-zero stored value reads as true: 2 gives true, 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsViewTracked);
                _tmpIsViewTracked = _tmp != 0;
                // Constructor arguments are positional and follow the same column order as the
                // insert.
                _result.add(new OfflineVideo(_tmpId, _tmpQuestionId, _tmpVideoTime, _tmpEngageTime, _tmpPage,
                        _tmpStudentId, _tmpViewId, _tmpIsViewTracked));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets is_view_tracked to the flag for every row with this view_id; a null viewId binds NULL
     * and changes no row.
     */
    @Override
    public void updateViewTracked(final String viewId, final boolean isViewTracked) {
        this.database.assertNotSuspendingTransaction();
        // Hands out the cached compiled statement when it is free, so repeated calls do not
        // recompile the SQL.
        final SupportSQLiteStatement _stmt = this.setViewTrackedStatement.acquire();
        final int _tmp = isViewTracked ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (viewId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, viewId);
        }
        // Arguments are bound before the transaction begins; only execution runs inside it.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction so the next call can reuse the statement.
            this.setViewTrackedStatement.release(_stmt);
        }
    }

    /**
     * Looks up one row by id and returns null when none matches.
     */
    @Override
    public OfflineVideo getById(final long id) {
        final String _sql = "SELECT * FROM video_status_track where id = ?";
        // Pooled query with one argument, the id, bound at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfEngageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engage_time");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
            final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
            final int _cursorIndexOfIsViewTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_view_tracked");
            final OfflineVideo _result;
            // Only the first row is read; id = ? with a long argument never matches a NULL id.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                final String _tmpVideoTime;
                if (_cursor.isNull(_cursorIndexOfVideoTime)) {
                    _tmpVideoTime = null;
                } else {
                    _tmpVideoTime = _cursor.getString(_cursorIndexOfVideoTime);
                }
                final String _tmpEngageTime;
                if (_cursor.isNull(_cursorIndexOfEngageTime)) {
                    _tmpEngageTime = null;
                } else {
                    _tmpEngageTime = _cursor.getString(_cursorIndexOfEngageTime);
                }
                final String _tmpPage;
                if (_cursor.isNull(_cursorIndexOfPage)) {
                    _tmpPage = null;
                } else {
                    _tmpPage = _cursor.getString(_cursorIndexOfPage);
                }
                final String _tmpStudentId;
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                final String _tmpViewId;
                if (_cursor.isNull(_cursorIndexOfViewId)) {
                    _tmpViewId = null;
                } else {
                    _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
                }
                final boolean _tmpIsViewTracked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsViewTracked);
                _tmpIsViewTracked = _tmp != 0;
                _result = new OfflineVideo(_tmpId, _tmpQuestionId, _tmpVideoTime, _tmpEngageTime, _tmpPage,
                        _tmpStudentId, _tmpViewId, _tmpIsViewTracked);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Rows that have a view_id and whose flag equals isViewTracked, with true bound as 1 and false
     * as 0.
     */
    @Override
    public List<OfflineVideo> getViewTracked(final boolean isViewTracked) {
        final String _sql = "SELECT * FROM video_status_track where view_id is not null and is_view_tracked = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp = isViewTracked ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfEngageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "engage_time");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
            final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
            final int _cursorIndexOfIsViewTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_view_tracked");
            final List<OfflineVideo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                final String _tmpVideoTime;
                if (_cursor.isNull(_cursorIndexOfVideoTime)) {
                    _tmpVideoTime = null;
                } else {
                    _tmpVideoTime = _cursor.getString(_cursorIndexOfVideoTime);
                }
                final String _tmpEngageTime;
                if (_cursor.isNull(_cursorIndexOfEngageTime)) {
                    _tmpEngageTime = null;
                } else {
                    _tmpEngageTime = _cursor.getString(_cursorIndexOfEngageTime);
                }
                final String _tmpPage;
                if (_cursor.isNull(_cursorIndexOfPage)) {
                    _tmpPage = null;
                } else {
                    _tmpPage = _cursor.getString(_cursorIndexOfPage);
                }
                final String _tmpStudentId;
                if (_cursor.isNull(_cursorIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                }
                final String _tmpViewId;
                if (_cursor.isNull(_cursorIndexOfViewId)) {
                    _tmpViewId = null;
                } else {
                    _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
                }
                final boolean _tmpIsViewTracked;
                // Named _tmp_1 because _tmp already holds the bound argument in this method.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewTracked);
                _tmpIsViewTracked = _tmp_1 != 0;
                _result.add(new OfflineVideo(_tmpId, _tmpQuestionId, _tmpVideoTime, _tmpEngageTime, _tmpPage,
                        _tmpStudentId, _tmpViewId, _tmpIsViewTracked));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes exactly the rows that getViewTracked with the same flag would return.
     */
    @Override
    public void deleteViewTracked(final boolean isViewTracked) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteViewTrackedStatement.acquire();
        final int _tmp = isViewTracked ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteViewTrackedStatement.release(_stmt);
        }
    }

    /**
     * Removes every tracking row for the question; a null questionId removes the rows that have no
     * question_id.
     */
    @Override
    public void deleteByQuestionId(final String questionId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByQuestionStatement.acquire();
        if (questionId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, questionId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByQuestionStatement.release(_stmt);
        }
    }

    /**
     * Deletes the rows whose id equals the argument; an unknown id deletes nothing and raises no
     * error.
     */
    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Acts on video_entity, not video_status_track, removing rows with is_pending = 1; nothing is
     * bound.
     */
    @Override
    public void clearPending() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.clearPendingStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearPendingStatement.release(_stmt);
        }
    }

    /**
     * Every video_entity row, read through readVideos, which also releases the query.
     */
    @Override
    public List<VideoEntity> getAllVideos() {
        return readVideos(RoomSQLiteQuery.acquire("SELECT * FROM video_entity", 0));
    }

    /**
     * Rows whose is_synced equals the flag: false selects is_synced 0 and true selects 1.
     */
    @Override
    public List<VideoEntity> getUnsyncedVideos(final boolean isSynced) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video_entity WHERE is_synced = ?", 1);
        _statement.bindLong(1, isSynced ? 1 : 0);
        return readVideos(_statement);
    }

    // Reads the video_entity rows the query selects; the NULL text columns stay null.
    private List<VideoEntity> readVideos(final RoomSQLiteQuery _statement) {
        // The caller acquires and binds the query; this method is the one that releases it.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            final List<VideoEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id and duration are read as primitive longs with no null check; the other
                // columns follow the VideoEntity constructor order.
                _result.add(new VideoEntity(_cursor.getLong(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                        _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),
                        _cursor.isNull(_cursorIndexOfChapter) ? null : _cursor.getString(_cursorIndexOfChapter),
                        _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject),
                        _cursor.getLong(_cursorIndexOfDuration),
                        _cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
