/*
 * Implements the app's Room database: it builds the SQLite open helper whose delegate creates,
 * drops and checks seventeen tables, empties them on request, sets up change tracking over them
 * and hands out ten DAO objects. RoomOpenHelper drives the delegate: createAllTables then onCreate
 * on a new file; onPreMigrate, migrations, onValidateSchema and onPostMigrate on an upgrade;
 * dropAllTables then createAllTables on a destructive rebuild; and onOpen each time the database
 * opens. The table name list is repeated in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker, so a table change must be made in all five. Each
 * DAO getter fills one volatile field lazily and locks on the database object.
 */
package com.ixtetro.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.ixtetro.data.homefeed.model.db.HomeFeedModelBase;
import com.ixtetro.data.homefeed.model.db.HomeFeedModelBaseImpl;
import com.ixtetro.data.homefeed.model.db.TopOptionDao;
import com.ixtetro.data.homefeed.model.db.TopOptionDaoImpl;
import com.ixtetro.db.dao.ActiveFeedbackDao;
import com.ixtetro.db.dao.ActiveFeedbackDaoImpl;
import com.ixtetro.db.dao.AppEventDao;
import com.ixtetro.db.dao.AppEventDaoImpl;
import com.ixtetro.db.dao.ConverterDaoImpl;
import com.ixtetro.db.dao.DaoMarker;
import com.ixtetro.db.dao.MatchDao_Impl;
import com.ixtetro.db.dao.MatchQuestionDao;
import com.ixtetro.db.dao.OfflineOcrDao;
import com.ixtetro.db.dao.OfflineOcrDaoImpl;
import com.ixtetro.db.dao.StatusMetaDao;
import com.ixtetro.db.dao.StatusMetaDaoImpl;
import com.ixtetro.downloadedVideos.OfflineVideoDao;
import com.ixtetro.downloadedVideos.OfflineVideoDaoContract;
import com.ixtetro.fallbackquiz.db.FallbackQuizDao;
import com.ixtetro.fallbackquiz.db.FallbackQuizDaoImpl;
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao;
import com.ixtetro.scheduledquiz.dao.ScheduledQuizDaoImpl;
import com.ixtetro.video.VideoStatusTrackDao;
import com.ixtetro.video.VideoStatusTrackDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of RalrelorDatabase that supplies the open helper, invalidation tracker,
 * converter map and DAO getters it overrides. The annotation silences unchecked and deprecation
 * warnings for the whole class, so code added here will not show those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RalrelorDatabase_Impl extends RalrelorDatabase {
  // Each DAO field starts null and is filled at most once by its getter while holding the lock on
  // this object. Because the field is volatile, a thread that reads it on the unlocked fast path
  // also sees the fully built object behind it. This one holds the AppEventDaoImpl returned by
  // getQuizDao().
  private volatile AppEventDao _appEventDao;

  // Holds the ActiveFeedbackDaoImpl that getVideoDao() creates on its first call; no other code in
  // this class writes it.
  private volatile ActiveFeedbackDao _activeFeedbackDao;

  // Holds the TopOptionDaoImpl created by getHomeFeedDao().
  private volatile TopOptionDao _topOptionDao;

  // Holds the MatchDao_Impl instance that getScheduledQuizDao() returns, typed as
  // MatchQuestionDao.
  private volatile MatchQuestionDao _matchQuestionDao;

  // Declared with the interface type so the getter can return it without a cast; the object stored
  // in it is the OfflineVideoDao class from the downloadedVideos package.
  private volatile OfflineVideoDaoContract _downloadedVideoDao;

  // The type is written with its full package because the simple name OfflineVideoDao already
  // refers to the imported downloadedVideos class in this file; the two names belong to different
  // types.
  private volatile com.ixtetro.video.OfflineVideoDao _videoEntityDao;

  // Holds the StatusMetaDaoImpl built by getStatusMetaDao().
  private volatile StatusMetaDao _statusMetaDao;

  // Holds the ScheduledQuizDaoImpl built by getScheduledQuizEntityDao().
  private volatile ScheduledNotificationDao _scheduledNotificationDao;

  // Holds the FallbackQuizDaoImpl built by getFallbackQuizDao().
  private volatile FallbackQuizDao _fallbackQuizDao;

  // Holds the OfflineOcrDaoImpl built by getDownloadDao().
  private volatile OfflineOcrDao _offlineOcrDao;

  // Builds the open helper that creates, drops and validates the schema (version 29).
  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The schema version is 29. The first string after this callback is the identity hash and must
    // match the value written to room_master_table in createAllTables(). Any change to a table here also needs
    // matching changes in createAllTables(), dropAllTables(), onValidateSchema() and createInvalidationTracker().
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(29) {
      // RoomOpenHelper calls this when the file has no schema yet, before onCreate, and again
      // right after dropAllTables when it rebuilds the schema destructively. No table declares a
      // foreign key, so these statements can run in any order; a table that referenced another
      // would have to be created after it.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running createAllTables() on a database that already has these
        // tables leaves their rows and columns untouched. A table whose shape changed therefore
        // keeps its old shape and is then rejected by onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER, `event` TEXT NOT NULL, `status` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `image` TEXT NOT NULL, `button_text` TEXT NOT NULL, `data` TEXT, `sub_title` TEXT, `trigger` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key on type, a TEXT column, allows one row per distinct type value; inserting a
        // second row with the same type raises a UNIQUE conflict unless the insert names a
        // conflict clause. Because the key is TEXT, not INTEGER, it is not an alias for the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_feedback` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `question` TEXT NOT NULL, `options` TEXT NOT NULL, `submit` TEXT NOT NULL, `count` INTEGER NOT NULL, `id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // topOptions has twenty columns keyed by feature_type. Only training_id, announcement and
        // deeplink may hold NULL, so an insert must supply values for the other seventeen, none of
        // which has a default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topOptions` (`feature_type` TEXT NOT NULL, `position` INTEGER NOT NULL, `notification_count` INTEGER NOT NULL, `time` TEXT NOT NULL, `show` TEXT NOT NULL, `is_updated` INTEGER NOT NULL, `show_notification` INTEGER NOT NULL, `title` TEXT NOT NULL, `training_id` TEXT, `playlist_id` TEXT NOT NULL, `playlist_title` TEXT NOT NULL, `icon_link` TEXT NOT NULL, `icon_local_path` TEXT NOT NULL, `default_icon_name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `is_icon_link_updated` INTEGER NOT NULL, `is_last` INTEGER NOT NULL, `external_url` TEXT NOT NULL, `announcement` TEXT, `deeplink` TEXT, PRIMARY KEY(`feature_type`))");
        // topOptionsNotification uses the same feature_type key name as topOptions, but no foreign
        // key ties the two tables, so a row in one can exist without a matching row in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topOptionsNotification` (`feature_type` TEXT NOT NULL, `notification_count` INTEGER NOT NULL, PRIMARY KEY(`feature_type`))");
        // match_question is keyed by the TEXT question_id. Its INTEGER columns without NOT NULL,
        // such as is_subscribed, handwritten and is_blur, can store NULL as a value distinct from
        // 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_question` (`question_id` TEXT NOT NULL, `matched_count` INTEGER NOT NULL, `question_image` TEXT, `is_subscribed` INTEGER, `handwritten` INTEGER, `ocr_text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `notification_id` INTEGER NOT NULL, `is_blur` INTEGER, `youtube_flag` INTEGER, `auto_play` INTEGER, `auto_play_duration` INTEGER, `auto_play_initiation` INTEGER, `user_language_video_heading` TEXT, `other_language_video_heading` TEXT, `more_user_language_videos_text` TEXT, `is_exact_match` INTEGER, `is_image_blur` INTEGER, `is_image_handwritten` INTEGER, `feedback_text` TEXT NOT NULL, `is_show` INTEGER NOT NULL, `bg_color` TEXT NOT NULL, PRIMARY KEY(`question_id`))");
        // match_question_list has forty-eight columns and a surrogate _id key with AUTOINCREMENT,
        // so ids of deleted rows are not handed out again, while the separate TEXT id column has
        // no uniqueness rule. offset is an SQLite keyword and works as a column name only because
        // every name is backquoted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_question_list` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `_index` TEXT NOT NULL, `_type` TEXT NOT NULL, `_score` REAL NOT NULL, `class` TEXT, `difficulty_level` TEXT, `chapter` TEXT, `question_thumbnail` TEXT NOT NULL, `question_thumbnail_new` TEXT, `html` TEXT, `key_name` TEXT, `image_url` TEXT, `description` TEXT, `button_text` TEXT, `button_bg_color` TEXT, `action_activity` TEXT, `resource_type` TEXT NOT NULL, `is_locked` INTEGER NOT NULL, `match_question_id` TEXT NOT NULL, `answer_id` INTEGER, `is_mute` INTEGER, `show_continue_watching` INTEGER, `partial_score` INTEGER NOT NULL, `string_diff_text` TEXT, `string_diff_text_bg_color` TEXT, `ocr_text` TEXT NOT NULL, `katex_ocr_text` TEXT, `render_katex` INTEGER, `subject` TEXT NOT NULL, `likes` INTEGER, `share` INTEGER, `bg_color` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `views` TEXT NOT NULL, `share_message` TEXT NOT NULL, `ref` TEXT, `videoLanguage` TEXT, `thumbnailLanguage` TEXT, `exactMatch` INTEGER, `url` TEXT NOT NULL, `video_name` TEXT, `resource` TEXT, `drm_scheme` TEXT, `drm_license_url` TEXT, `media_type` TEXT, `offset` INTEGER)");
        // match_notification, match_facet and subject_tab each carry a match_question_id TEXT NOT
        // NULL column. Nothing in the schema checks that the value exists in match_question, and
        // deleting a match_question row leaves their rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `image` TEXT NOT NULL, `data` TEXT NOT NULL, `match_question_id` TEXT NOT NULL)");
        // In match_facet, data is the only nullable column. When an insert passes NULL for id, the
        // INTEGER PRIMARY KEY AUTOINCREMENT column takes the next counter value instead of failing
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_facet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterAlias` TEXT NOT NULL, `data` TEXT, `isSelected` INTEGER NOT NULL, `match_question_id` TEXT NOT NULL)");
        // subject_tab has four columns, all NOT NULL; id is assigned by AUTOINCREMENT when an
        // insert leaves it NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subject_tab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject` TEXT NOT NULL, `display` TEXT NOT NULL, `match_question_id` TEXT NOT NULL)");
        // In offline_video, isSelected comes before the _id primary key. Column order does not
        // matter to the check in onValidateSchema(), which compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_video` (`isSelected` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoUrl` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `title` TEXT, `drm_licence_url` TEXT, `thumb_url` TEXT, `drm_licence_expire_date` INTEGER NOT NULL, `media_type` TEXT, `aspect_ratio` TEXT, `subscription_expire_date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created_at` TEXT NOT NULL)");
        // video_status_track stores video_time and engage_time as TEXT, not as numbers, so
        // arithmetic or numeric ordering on them needs a conversion in SQL or in code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_status_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question_id` TEXT NOT NULL, `video_time` TEXT NOT NULL, `engage_time` TEXT NOT NULL, `page` TEXT NOT NULL, `student_id` TEXT NOT NULL, `view_id` TEXT, `is_view_tracked` INTEGER NOT NULL)");
        // video_entity allows NULL in name, path, chapter, subject and local_path; duration,
        // is_synced and is_pending must always be given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `chapter` TEXT, `subject` TEXT, `duration` INTEGER NOT NULL, `local_path` TEXT, `is_synced` INTEGER NOT NULL, `is_pending` INTEGER NOT NULL)");
        // statusMeta is keyed by the TEXT status_id, so it holds at most one row per status_id;
        // liked, viewed and addedAt are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statusMeta` (`status_id` TEXT NOT NULL, `liked` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`status_id`))");
        // top_option_widget_item has an INTEGER NOT NULL primary key but, unlike the AUTOINCREMENT
        // tables, keeps no sqlite_sequence counter. When no id is given, SQLite picks one above
        // the current maximum and may reuse the id of a deleted highest row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `top_option_widget_item` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `deeplink` TEXT, PRIMARY KEY(`id`))");
        // scheduled_notifications has twenty-one columns, and every column except the id key
        // accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `viewType` TEXT, `btnText` TEXT, `heading` TEXT, `headingIcon` TEXT, `deeplink` TEXT, `secondaryDeeplink` TEXT, `description` TEXT, `imageUrl` TEXT, `overlayImage` TEXT, `profiles` TEXT, `imageUrls` TEXT, `subjectList` TEXT, `subTitle` TEXT, `isSkippable` INTEGER, `title` TEXT, `question` TEXT, `optionsMcq` TEXT, `ocrText` TEXT, `currentDay` TEXT, `expiryInMillis` INTEGER)");
        // fallback_quiz_data repeats the scheduled_notifications columns without profiles,
        // subjectList, currentDay and expiryInMillis and adds questionId: 21 minus 4 plus 1 gives
        // eighteen columns, all nullable except id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fallback_quiz_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `viewType` TEXT, `btnText` TEXT, `heading` TEXT, `headingIcon` TEXT, `deeplink` TEXT, `secondaryDeeplink` TEXT, `description` TEXT, `imageUrl` TEXT, `overlayImage` TEXT, `imageUrls` TEXT, `subTitle` TEXT, `isSkippable` INTEGER, `title` TEXT, `question` TEXT, `optionsMcq` TEXT, `ocrText` TEXT, `questionId` TEXT)");
        // offline_ocr is keyed by ts, an INTEGER primary key without AUTOINCREMENT, so two rows
        // with the same ts conflict; image_uri is optional while ocr is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_ocr` (`ts` INTEGER NOT NULL, `ocr` TEXT NOT NULL, `image_uri` TEXT, PRIMARY KEY(`ts`))");
        // room_master_table always holds the single row with id 42. INSERT OR REPLACE overwrites
        // that row instead of adding a second one when createAllTables() runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must equal the identity hash passed to RoomOpenHelper after the callback. Keep the
        // two literals identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56d5843050f4a2974872edccdde64fe4')");
      }

      // RoomOpenHelper calls this when it falls back to a destructive rebuild, and createAllTables
      // runs right after it. room_master_table is not dropped here; the INSERT OR REPLACE in
      // createAllTables rewrites its row afterwards.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Every table created in createAllTables() must be dropped here. A table left out would survive, and
        // because CREATE uses IF NOT EXISTS it would keep its old shape and then fail the check in
        // onValidateSchema().
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `active_feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `topOptions`");
        _db.execSQL("DROP TABLE IF EXISTS `topOptionsNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `match_question`");
        _db.execSQL("DROP TABLE IF EXISTS `match_question_list`");
        _db.execSQL("DROP TABLE IF EXISTS `match_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `match_facet`");
        _db.execSQL("DROP TABLE IF EXISTS `subject_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_video`");
        _db.execSQL("DROP TABLE IF EXISTS `video_status_track`");
        _db.execSQL("DROP TABLE IF EXISTS `video_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `statusMeta`");
        _db.execSQL("DROP TABLE IF EXISTS `top_option_widget_item`");
        _db.execSQL("DROP TABLE IF EXISTS `scheduled_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `fallback_quiz_data`");
        // IF EXISTS means a table that is absent from an older file causes no error, so the same
        // list of drops works on any earlier schema.
        _db.execSQL("DROP TABLE IF EXISTS `offline_ocr`");
        // The tables are dropped before the callbacks in mCallbacks run, so they already see the emptied
        // schema. A null mCallbacks means no callbacks are registered and none are run.
        if (RalrelorDatabase_Impl.this.mCallbacks != null) {
          // The list size is read once before the loop, so the loop visits the callbacks that are
          // present when it starts, in list order.
          for (int _i = 0, _size = RalrelorDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // A callback that throws ends the loop here, and the callbacks after it in the list
            // are not told about the destructive migration.
            RalrelorDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper runs this right after createAllTables and the identity write on a database
      // that had no schema, so callbacks already see the finished tables.
      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // This runs each callback's onCreate(_db), and does nothing when mCallbacks is null.
        if (RalrelorDatabase_Impl.this.mCallbacks != null) {
          // Callbacks run one at a time, in list order, on the same handle the tables were created
          // on.
          for (int _i = 0, _size = RalrelorDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RalrelorDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // RoomOpenHelper calls this each time the database is opened, including the first open after
      // creation, once the stored identity hash has been checked.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The handle is assigned first, then internalInitInvalidationTracker(_db) runs, then each callback's onOpen(_db). Keep this
        // order when editing.
        RalrelorDatabase_Impl.this.mDatabase = _db;
        // Prepares the invalidation tracker on this connection before user callbacks run, so the
        // tracker is ready by the time those callbacks issue statements.
        RalrelorDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RalrelorDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RalrelorDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the open handle, which mDatabase now also refers to.
            RalrelorDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this before running any migration step. None of the seventeen CREATE
      // statements in createAllTables declares a full-text table.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // This runs before migration. It only passes the handle on to androidx.room.util.DBUtil.dropFtsSyncTriggers.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's expected schema with the one found in the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each column entry records its name, SQL type, a not-null flag, its position in the
        // primary key (0 when it is not part of the key), a null default and a final 1. The flag
        // and key position must agree with the CREATE statement in createAllTables(). For example, events.id has
        // no NOT NULL, so it gets false and position 1, while event has TEXT NOT NULL, so it gets
        // true and 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEvents = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        // events.id is a nullable INTEGER and the sole primary key, which in SQLite makes it an
        // alias for the rowid; inserting NULL into it stores a newly chosen integer, not NULL.
        _columnsEvents.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsEvents.put("event", new androidx.room.util.TableInfo.Column("event", "TEXT", true, 0, null, 1));
        _columnsEvents.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsEvents.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEvents.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsEvents.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsEvents.put("button_text", new androidx.room.util.TableInfo.Column("button_text", "TEXT", true, 0, null, 1));
        // data and sub_title are nullable, as id is; the remaining seven columns of events are NOT
        // NULL.
        _columnsEvents.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsEvents.put("sub_title", new androidx.room.util.TableInfo.Column("sub_title", "TEXT", false, 0, null, 1));
        // trigger is an SQLite keyword, which is why the CREATE statement backquotes it; here it
        // is only a map key and needs no quoting.
        _columnsEvents.put("trigger", new androidx.room.util.TableInfo.Column("trigger", "TEXT", true, 0, null, 1));
        // Empty because events declares no foreign keys. Foreign keys read from the file are
        // compared as well, so one added only in SQL would make this check fail.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        // Empty because no index is declared for events; adding an index needs an entry here and a
        // matching CREATE INDEX in createAllTables.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEvents = new HashSet<androidx.room.util.TableInfo.Index>(0);
        // The expected description bundles the table name, columns, foreign keys and indices, and
        // its equals compares them with the description read back from the file.
        final androidx.room.util.TableInfo _infoEvents = new androidx.room.util.TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final androidx.room.util.TableInfo _existingEvents = androidx.room.util.TableInfo.read(_db, "events");
        // The first table that differs ends validation; tables after it are not checked, so the
        // message names only one mismatch even when several exist.
        if (! _infoEvents.equals(_existingEvents)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found descriptions; RoomOpenHelper turns a false result into an
          // IllegalStateException that carries this text.
          return new RoomOpenHelper.ValidationResult(false, "events(com.ixtetro.model.AppEvent).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // active_feedback expects eight columns. Its key is type at position 1, while its id
        // column, though NOT NULL, is ordinary TEXT with position 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsActiveFeedback = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsActiveFeedback.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsActiveFeedback.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsActiveFeedback.put("question", new androidx.room.util.TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsActiveFeedback.put("options", new androidx.room.util.TableInfo.Column("options", "TEXT", true, 0, null, 1));
        _columnsActiveFeedback.put("submit", new androidx.room.util.TableInfo.Column("submit", "TEXT", true, 0, null, 1));
        _columnsActiveFeedback.put("count", new androidx.room.util.TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsActiveFeedback.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsActiveFeedback.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysActiveFeedback = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesActiveFeedback = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoActiveFeedback = new androidx.room.util.TableInfo("active_feedback", _columnsActiveFeedback, _foreignKeysActiveFeedback, _indicesActiveFeedback);
        final androidx.room.util.TableInfo _existingActiveFeedback = androidx.room.util.TableInfo.read(_db, "active_feedback");
        if (! _infoActiveFeedback.equals(_existingActiveFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "active_feedback(com.ixtetro.model.AppActiveFeedback).\n"
                  + " Expected:\n" + _infoActiveFeedback + "\n"
                  + " Found:\n" + _existingActiveFeedback);
        }
        // topOptions expects twenty columns; only training_id, announcement and deeplink have
        // false for not-null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTopOptions = new HashMap<String, androidx.room.util.TableInfo.Column>(20);
        _columnsTopOptions.put("feature_type", new androidx.room.util.TableInfo.Column("feature_type", "TEXT", true, 1, null, 1));
        _columnsTopOptions.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsTopOptions.put("notification_count", new androidx.room.util.TableInfo.Column("notification_count", "INTEGER", true, 0, null, 1));
        _columnsTopOptions.put("time", new androidx.room.util.TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("show", new androidx.room.util.TableInfo.Column("show", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("is_updated", new androidx.room.util.TableInfo.Column("is_updated", "INTEGER", true, 0, null, 1));
        _columnsTopOptions.put("show_notification", new androidx.room.util.TableInfo.Column("show_notification", "INTEGER", true, 0, null, 1));
        _columnsTopOptions.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("training_id", new androidx.room.util.TableInfo.Column("training_id", "TEXT", false, 0, null, 1));
        _columnsTopOptions.put("playlist_id", new androidx.room.util.TableInfo.Column("playlist_id", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("playlist_title", new androidx.room.util.TableInfo.Column("playlist_title", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("icon_link", new androidx.room.util.TableInfo.Column("icon_link", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("icon_local_path", new androidx.room.util.TableInfo.Column("icon_local_path", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("default_icon_name", new androidx.room.util.TableInfo.Column("default_icon_name", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("is_deleted", new androidx.room.util.TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsTopOptions.put("is_icon_link_updated", new androidx.room.util.TableInfo.Column("is_icon_link_updated", "INTEGER", true, 0, null, 1));
        _columnsTopOptions.put("is_last", new androidx.room.util.TableInfo.Column("is_last", "INTEGER", true, 0, null, 1));
        _columnsTopOptions.put("external_url", new androidx.room.util.TableInfo.Column("external_url", "TEXT", true, 0, null, 1));
        _columnsTopOptions.put("announcement", new androidx.room.util.TableInfo.Column("announcement", "TEXT", false, 0, null, 1));
        _columnsTopOptions.put("deeplink", new androidx.room.util.TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTopOptions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTopOptions = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTopOptions = new androidx.room.util.TableInfo("topOptions", _columnsTopOptions, _foreignKeysTopOptions, _indicesTopOptions);
        final androidx.room.util.TableInfo _existingTopOptions = androidx.room.util.TableInfo.read(_db, "topOptions");
        if (! _infoTopOptions.equals(_existingTopOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "topOptions(com.ixtetro.data.homefeed.model.db.TopOptionEntity).\n"
                  + " Expected:\n" + _infoTopOptions + "\n"
                  + " Found:\n" + _existingTopOptions);
        }
        // topOptionsNotification expects just two columns: feature_type as key position 1 and
        // notification_count as a required INTEGER.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTopOptionsNotification = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsTopOptionsNotification.put("feature_type", new androidx.room.util.TableInfo.Column("feature_type", "TEXT", true, 1, null, 1));
        _columnsTopOptionsNotification.put("notification_count", new androidx.room.util.TableInfo.Column("notification_count", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTopOptionsNotification = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTopOptionsNotification = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTopOptionsNotification = new androidx.room.util.TableInfo("topOptionsNotification", _columnsTopOptionsNotification, _foreignKeysTopOptionsNotification, _indicesTopOptionsNotification);
        final androidx.room.util.TableInfo _existingTopOptionsNotification = androidx.room.util.TableInfo.read(_db, "topOptionsNotification");
        if (! _infoTopOptionsNotification.equals(_existingTopOptionsNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "topOptionsNotification(com.ixtetro.data.homefeed.model.db.TopOptionNotificationEntity).\n"
                  + " Expected:\n" + _infoTopOptionsNotification + "\n"
                  + " Found:\n" + _existingTopOptionsNotification);
        }
        // match_question expects twenty-two columns keyed by question_id. Among its INTEGER
        // columns, only matched_count, created_at, notification_id and is_show are NOT NULL; the
        // others accept NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMatchQuestion = new HashMap<String, androidx.room.util.TableInfo.Column>(22);
        _columnsMatchQuestion.put("question_id", new androidx.room.util.TableInfo.Column("question_id", "TEXT", true, 1, null, 1));
        _columnsMatchQuestion.put("matched_count", new androidx.room.util.TableInfo.Column("matched_count", "INTEGER", true, 0, null, 1));
        _columnsMatchQuestion.put("question_image", new androidx.room.util.TableInfo.Column("question_image", "TEXT", false, 0, null, 1));
        _columnsMatchQuestion.put("is_subscribed", new androidx.room.util.TableInfo.Column("is_subscribed", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("handwritten", new androidx.room.util.TableInfo.Column("handwritten", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("ocr_text", new androidx.room.util.TableInfo.Column("ocr_text", "TEXT", true, 0, null, 1));
        _columnsMatchQuestion.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsMatchQuestion.put("notification_id", new androidx.room.util.TableInfo.Column("notification_id", "INTEGER", true, 0, null, 1));
        _columnsMatchQuestion.put("is_blur", new androidx.room.util.TableInfo.Column("is_blur", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("youtube_flag", new androidx.room.util.TableInfo.Column("youtube_flag", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("auto_play", new androidx.room.util.TableInfo.Column("auto_play", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("auto_play_duration", new androidx.room.util.TableInfo.Column("auto_play_duration", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("auto_play_initiation", new androidx.room.util.TableInfo.Column("auto_play_initiation", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("user_language_video_heading", new androidx.room.util.TableInfo.Column("user_language_video_heading", "TEXT", false, 0, null, 1));
        _columnsMatchQuestion.put("other_language_video_heading", new androidx.room.util.TableInfo.Column("other_language_video_heading", "TEXT", false, 0, null, 1));
        _columnsMatchQuestion.put("more_user_language_videos_text", new androidx.room.util.TableInfo.Column("more_user_language_videos_text", "TEXT", false, 0, null, 1));
        _columnsMatchQuestion.put("is_exact_match", new androidx.room.util.TableInfo.Column("is_exact_match", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("is_image_blur", new androidx.room.util.TableInfo.Column("is_image_blur", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("is_image_handwritten", new androidx.room.util.TableInfo.Column("is_image_handwritten", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestion.put("feedback_text", new androidx.room.util.TableInfo.Column("feedback_text", "TEXT", true, 0, null, 1));
        _columnsMatchQuestion.put("is_show", new androidx.room.util.TableInfo.Column("is_show", "INTEGER", true, 0, null, 1));
        _columnsMatchQuestion.put("bg_color", new androidx.room.util.TableInfo.Column("bg_color", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMatchQuestion = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMatchQuestion = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMatchQuestion = new androidx.room.util.TableInfo("match_question", _columnsMatchQuestion, _foreignKeysMatchQuestion, _indicesMatchQuestion);
        final androidx.room.util.TableInfo _existingMatchQuestion = androidx.room.util.TableInfo.read(_db, "match_question");
        if (! _infoMatchQuestion.equals(_existingMatchQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "match_question(com.ixtetro.db.entity.LocalMatchQuestion).\n"
                  + " Expected:\n" + _infoMatchQuestion + "\n"
                  + " Found:\n" + _existingMatchQuestion);
        }
        // match_question_list expects forty-eight columns, the most of any table here, so adding,
        // removing or renaming a single field on its entity fails this check unless a migration
        // changes the table to match.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMatchQuestionList = new HashMap<String, androidx.room.util.TableInfo.Column>(48);
        // _id is key position 1 and NOT NULL, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL;
        // the id column on the next line is TEXT and not part of the key.
        _columnsMatchQuestionList.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsMatchQuestionList.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("_index", new androidx.room.util.TableInfo.Column("_index", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("_type", new androidx.room.util.TableInfo.Column("_type", "TEXT", true, 0, null, 1));
        // _score is the only REAL column in the schema.
        _columnsMatchQuestionList.put("_score", new androidx.room.util.TableInfo.Column("_score", "REAL", true, 0, null, 1));
        _columnsMatchQuestionList.put("class", new androidx.room.util.TableInfo.Column("class", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("difficulty_level", new androidx.room.util.TableInfo.Column("difficulty_level", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("chapter", new androidx.room.util.TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("question_thumbnail", new androidx.room.util.TableInfo.Column("question_thumbnail", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("question_thumbnail_new", new androidx.room.util.TableInfo.Column("question_thumbnail_new", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("html", new androidx.room.util.TableInfo.Column("html", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("key_name", new androidx.room.util.TableInfo.Column("key_name", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("image_url", new androidx.room.util.TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("button_text", new androidx.room.util.TableInfo.Column("button_text", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("button_bg_color", new androidx.room.util.TableInfo.Column("button_bg_color", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("action_activity", new androidx.room.util.TableInfo.Column("action_activity", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("resource_type", new androidx.room.util.TableInfo.Column("resource_type", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("is_locked", new androidx.room.util.TableInfo.Column("is_locked", "INTEGER", true, 0, null, 1));
        // match_question_id is required TEXT with no foreign key, which matches the empty
        // foreign-key set for this table.
        _columnsMatchQuestionList.put("match_question_id", new androidx.room.util.TableInfo.Column("match_question_id", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("answer_id", new androidx.room.util.TableInfo.Column("answer_id", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestionList.put("is_mute", new androidx.room.util.TableInfo.Column("is_mute", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestionList.put("show_continue_watching", new androidx.room.util.TableInfo.Column("show_continue_watching", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestionList.put("partial_score", new androidx.room.util.TableInfo.Column("partial_score", "INTEGER", true, 0, null, 1));
        _columnsMatchQuestionList.put("string_diff_text", new androidx.room.util.TableInfo.Column("string_diff_text", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("string_diff_text_bg_color", new androidx.room.util.TableInfo.Column("string_diff_text_bg_color", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("ocr_text", new androidx.room.util.TableInfo.Column("ocr_text", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("katex_ocr_text", new androidx.room.util.TableInfo.Column("katex_ocr_text", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("render_katex", new androidx.room.util.TableInfo.Column("render_katex", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestionList.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("likes", new androidx.room.util.TableInfo.Column("likes", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestionList.put("share", new androidx.room.util.TableInfo.Column("share", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestionList.put("bg_color", new androidx.room.util.TableInfo.Column("bg_color", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("isLiked", new androidx.room.util.TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));
        _columnsMatchQuestionList.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsMatchQuestionList.put("views", new androidx.room.util.TableInfo.Column("views", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("share_message", new androidx.room.util.TableInfo.Column("share_message", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("ref", new androidx.room.util.TableInfo.Column("ref", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("videoLanguage", new androidx.room.util.TableInfo.Column("videoLanguage", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("thumbnailLanguage", new androidx.room.util.TableInfo.Column("thumbnailLanguage", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("exactMatch", new androidx.room.util.TableInfo.Column("exactMatch", "INTEGER", false, 0, null, 1));
        _columnsMatchQuestionList.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsMatchQuestionList.put("video_name", new androidx.room.util.TableInfo.Column("video_name", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("resource", new androidx.room.util.TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("drm_scheme", new androidx.room.util.TableInfo.Column("drm_scheme", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("drm_license_url", new androidx.room.util.TableInfo.Column("drm_license_url", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("media_type", new androidx.room.util.TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
        _columnsMatchQuestionList.put("offset", new androidx.room.util.TableInfo.Column("offset", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMatchQuestionList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMatchQuestionList = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMatchQuestionList = new androidx.room.util.TableInfo("match_question_list", _columnsMatchQuestionList, _foreignKeysMatchQuestionList, _indicesMatchQuestionList);
        final androidx.room.util.TableInfo _existingMatchQuestionList = androidx.room.util.TableInfo.read(_db, "match_question_list");
        if (! _infoMatchQuestionList.equals(_existingMatchQuestionList)) {
          return new RoomOpenHelper.ValidationResult(false, "match_question_list(com.ixtetro.db.entity.LocalMatchQuestionList).\n"
                  + " Expected:\n" + _infoMatchQuestionList + "\n"
                  + " Found:\n" + _existingMatchQuestionList);
        }
        // match_notification expects seven columns, all NOT NULL, including data, which is
        // nullable in events and in match_facet.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMatchNotification = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsMatchNotification.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMatchNotification.put("event", new androidx.room.util.TableInfo.Column("event", "TEXT", true, 0, null, 1));
        _columnsMatchNotification.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMatchNotification.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsMatchNotification.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsMatchNotification.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsMatchNotification.put("match_question_id", new androidx.room.util.TableInfo.Column("match_question_id", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMatchNotification = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMatchNotification = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMatchNotification = new androidx.room.util.TableInfo("match_notification", _columnsMatchNotification, _foreignKeysMatchNotification, _indicesMatchNotification);
        final androidx.room.util.TableInfo _existingMatchNotification = androidx.room.util.TableInfo.read(_db, "match_notification");
        if (! _infoMatchNotification.equals(_existingMatchNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "match_notification(com.ixtetro.db.entity.LocalMatchNotification).\n"
                  + " Expected:\n" + _infoMatchNotification + "\n"
                  + " Found:\n" + _existingMatchNotification);
        }
        // match_facet expects five columns, and data is the only one with false for not-null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMatchFacet = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsMatchFacet.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMatchFacet.put("chapterAlias", new androidx.room.util.TableInfo.Column("chapterAlias", "TEXT", true, 0, null, 1));
        _columnsMatchFacet.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsMatchFacet.put("isSelected", new androidx.room.util.TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsMatchFacet.put("match_question_id", new androidx.room.util.TableInfo.Column("match_question_id", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMatchFacet = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMatchFacet = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMatchFacet = new androidx.room.util.TableInfo("match_facet", _columnsMatchFacet, _foreignKeysMatchFacet, _indicesMatchFacet);
        final androidx.room.util.TableInfo _existingMatchFacet = androidx.room.util.TableInfo.read(_db, "match_facet");
        if (! _infoMatchFacet.equals(_existingMatchFacet)) {
          return new RoomOpenHelper.ValidationResult(false, "match_facet(com.ixtetro.db.entity.LocalMatchFacet).\n"
                  + " Expected:\n" + _infoMatchFacet + "\n"
                  + " Found:\n" + _existingMatchFacet);
        }
        // subject_tab expects four required columns, with id as key position 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSubjectTab = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsSubjectTab.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubjectTab.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        _columnsSubjectTab.put("display", new androidx.room.util.TableInfo.Column("display", "TEXT", true, 0, null, 1));
        _columnsSubjectTab.put("match_question_id", new androidx.room.util.TableInfo.Column("match_question_id", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSubjectTab = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSubjectTab = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSubjectTab = new androidx.room.util.TableInfo("subject_tab", _columnsSubjectTab, _foreignKeysSubjectTab, _indicesSubjectTab);
        final androidx.room.util.TableInfo _existingSubjectTab = androidx.room.util.TableInfo.read(_db, "subject_tab");
        if (! _infoSubjectTab.equals(_existingSubjectTab)) {
          return new RoomOpenHelper.ValidationResult(false, "subject_tab(com.ixtetro.db.entity.LocalMatchSubjectTab).\n"
                  + " Expected:\n" + _infoSubjectTab + "\n"
                  + " Found:\n" + _existingSubjectTab);
        }
        // offline_video expects thirteen columns: _id as the key, five nullable TEXT columns
        // (title, drm_licence_url, thumb_url, media_type, aspect_ratio) and eight NOT NULL
        // columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsOfflineVideo = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        _columnsOfflineVideo.put("isSelected", new androidx.room.util.TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsOfflineVideo.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsOfflineVideo.put("videoUrl", new androidx.room.util.TableInfo.Column("videoUrl", "TEXT", true, 0, null, 1));
        _columnsOfflineVideo.put("questionId", new androidx.room.util.TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
        _columnsOfflineVideo.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsOfflineVideo.put("drm_licence_url", new androidx.room.util.TableInfo.Column("drm_licence_url", "TEXT", false, 0, null, 1));
        _columnsOfflineVideo.put("thumb_url", new androidx.room.util.TableInfo.Column("thumb_url", "TEXT", false, 0, null, 1));
        _columnsOfflineVideo.put("drm_licence_expire_date", new androidx.room.util.TableInfo.Column("drm_licence_expire_date", "INTEGER", true, 0, null, 1));
        _columnsOfflineVideo.put("media_type", new androidx.room.util.TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
        _columnsOfflineVideo.put("aspect_ratio", new androidx.room.util.TableInfo.Column("aspect_ratio", "TEXT", false, 0, null, 1));
        _columnsOfflineVideo.put("subscription_expire_date", new androidx.room.util.TableInfo.Column("subscription_expire_date", "INTEGER", true, 0, null, 1));
        _columnsOfflineVideo.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsOfflineVideo.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysOfflineVideo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesOfflineVideo = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoOfflineVideo = new androidx.room.util.TableInfo("offline_video", _columnsOfflineVideo, _foreignKeysOfflineVideo, _indicesOfflineVideo);
        final androidx.room.util.TableInfo _existingOfflineVideo = androidx.room.util.TableInfo.read(_db, "offline_video");
        if (! _infoOfflineVideo.equals(_existingOfflineVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_video(com.ixtetro.downloadedVideos.OfflineMediaItem).\n"
                  + " Expected:\n" + _infoOfflineVideo + "\n"
                  + " Found:\n" + _existingOfflineVideo);
        }
        // video_status_track expects eight columns whose not-null flags must match the CREATE
        // statement: is_view_tracked is a required INTEGER and view_id an optional TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVideoStatusTrack = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsVideoStatusTrack.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoStatusTrack.put("question_id", new androidx.room.util.TableInfo.Column("question_id", "TEXT", true, 0, null, 1));
        _columnsVideoStatusTrack.put("video_time", new androidx.room.util.TableInfo.Column("video_time", "TEXT", true, 0, null, 1));
        _columnsVideoStatusTrack.put("engage_time", new androidx.room.util.TableInfo.Column("engage_time", "TEXT", true, 0, null, 1));
        _columnsVideoStatusTrack.put("page", new androidx.room.util.TableInfo.Column("page", "TEXT", true, 0, null, 1));
        _columnsVideoStatusTrack.put("student_id", new androidx.room.util.TableInfo.Column("student_id", "TEXT", true, 0, null, 1));
        _columnsVideoStatusTrack.put("view_id", new androidx.room.util.TableInfo.Column("view_id", "TEXT", false, 0, null, 1));
        _columnsVideoStatusTrack.put("is_view_tracked", new androidx.room.util.TableInfo.Column("is_view_tracked", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVideoStatusTrack = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVideoStatusTrack = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVideoStatusTrack = new androidx.room.util.TableInfo("video_status_track", _columnsVideoStatusTrack, _foreignKeysVideoStatusTrack, _indicesVideoStatusTrack);
        final androidx.room.util.TableInfo _existingVideoStatusTrack = androidx.room.util.TableInfo.read(_db, "video_status_track");
        if (! _infoVideoStatusTrack.equals(_existingVideoStatusTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "video_status_track(com.ixtetro.video.VideoStatusTrack).\n"
                  + " Expected:\n" + _infoVideoStatusTrack + "\n"
                  + " Found:\n" + _existingVideoStatusTrack);
        }
        // video_entity expects nine columns with id as the key; five TEXT columns are nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVideoEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsVideoEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoEntity.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsVideoEntity.put("path", new androidx.room.util.TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsVideoEntity.put("chapter", new androidx.room.util.TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        _columnsVideoEntity.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsVideoEntity.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("local_path", new androidx.room.util.TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
        _columnsVideoEntity.put("is_synced", new androidx.room.util.TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
        _columnsVideoEntity.put("is_pending", new androidx.room.util.TableInfo.Column("is_pending", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVideoEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVideoEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVideoEntity = new androidx.room.util.TableInfo("video_entity", _columnsVideoEntity, _foreignKeysVideoEntity, _indicesVideoEntity);
        final androidx.room.util.TableInfo _existingVideoEntity = androidx.room.util.TableInfo.read(_db, "video_entity");
        if (! _infoVideoEntity.equals(_existingVideoEntity)) {
          // This message carries only the table name before the Expected and Found parts, with no
          // entity class in parentheses as the other sixteen have.
          return new RoomOpenHelper.ValidationResult(false, "video_entity.\n"
                  + " Expected:\n" + _infoVideoEntity + "\n"
                  + " Found:\n" + _existingVideoEntity);
        }
        // statusMeta expects four required columns keyed by status_id.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsStatusMeta = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsStatusMeta.put("status_id", new androidx.room.util.TableInfo.Column("status_id", "TEXT", true, 1, null, 1));
        _columnsStatusMeta.put("liked", new androidx.room.util.TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        _columnsStatusMeta.put("viewed", new androidx.room.util.TableInfo.Column("viewed", "INTEGER", true, 0, null, 1));
        _columnsStatusMeta.put("addedAt", new androidx.room.util.TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysStatusMeta = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesStatusMeta = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoStatusMeta = new androidx.room.util.TableInfo("statusMeta", _columnsStatusMeta, _foreignKeysStatusMeta, _indicesStatusMeta);
        final androidx.room.util.TableInfo _existingStatusMeta = androidx.room.util.TableInfo.read(_db, "statusMeta");
        if (! _infoStatusMeta.equals(_existingStatusMeta)) {
          return new RoomOpenHelper.ValidationResult(false, "statusMeta(com.ixtetro.db.entity.StatusMeta).\n"
                  + " Expected:\n" + _infoStatusMeta + "\n"
                  + " Found:\n" + _existingStatusMeta);
        }
        // top_option_widget_item expects four columns; deeplink is the only one that may be NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTopOptionWidgetItem = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // id has true for not-null because its CREATE statement spells out NOT NULL, unlike
        // events.id, which is also an INTEGER key but is declared without it.
        _columnsTopOptionWidgetItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTopOptionWidgetItem.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTopOptionWidgetItem.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsTopOptionWidgetItem.put("deeplink", new androidx.room.util.TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTopOptionWidgetItem = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTopOptionWidgetItem = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTopOptionWidgetItem = new androidx.room.util.TableInfo("top_option_widget_item", _columnsTopOptionWidgetItem, _foreignKeysTopOptionWidgetItem, _indicesTopOptionWidgetItem);
        final androidx.room.util.TableInfo _existingTopOptionWidgetItem = androidx.room.util.TableInfo.read(_db, "top_option_widget_item");
        if (! _infoTopOptionWidgetItem.equals(_existingTopOptionWidgetItem)) {
          return new RoomOpenHelper.ValidationResult(false, "top_option_widget_item(com.ixtetro.data.remote.models.feed.TopOptionWidgetItem).\n"
                  + " Expected:\n" + _infoTopOptionWidgetItem + "\n"
                  + " Found:\n" + _existingTopOptionWidgetItem);
        }
        // scheduled_notifications expects twenty-one columns; each one except id has false for
        // not-null, so any of them may hold NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsScheduledNotifications = new HashMap<String, androidx.room.util.TableInfo.Column>(21);
        _columnsScheduledNotifications.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScheduledNotifications.put("viewType", new androidx.room.util.TableInfo.Column("viewType", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("btnText", new androidx.room.util.TableInfo.Column("btnText", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("heading", new androidx.room.util.TableInfo.Column("heading", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("headingIcon", new androidx.room.util.TableInfo.Column("headingIcon", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("deeplink", new androidx.room.util.TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("secondaryDeeplink", new androidx.room.util.TableInfo.Column("secondaryDeeplink", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("overlayImage", new androidx.room.util.TableInfo.Column("overlayImage", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("profiles", new androidx.room.util.TableInfo.Column("profiles", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("imageUrls", new androidx.room.util.TableInfo.Column("imageUrls", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("subjectList", new androidx.room.util.TableInfo.Column("subjectList", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("subTitle", new androidx.room.util.TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("isSkippable", new androidx.room.util.TableInfo.Column("isSkippable", "INTEGER", false, 0, null, 1));
        _columnsScheduledNotifications.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("question", new androidx.room.util.TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("optionsMcq", new androidx.room.util.TableInfo.Column("optionsMcq", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("ocrText", new androidx.room.util.TableInfo.Column("ocrText", "TEXT", false, 0, null, 1));
        _columnsScheduledNotifications.put("currentDay", new androidx.room.util.TableInfo.Column("currentDay", "TEXT", false, 0, null, 1));
        // expiryInMillis is a nullable INTEGER and the last column; fallback_quiz_data has no
        // column of that name.
        _columnsScheduledNotifications.put("expiryInMillis", new androidx.room.util.TableInfo.Column("expiryInMillis", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysScheduledNotifications = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesScheduledNotifications = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoScheduledNotifications = new androidx.room.util.TableInfo("scheduled_notifications", _columnsScheduledNotifications, _foreignKeysScheduledNotifications, _indicesScheduledNotifications);
        final androidx.room.util.TableInfo _existingScheduledNotifications = androidx.room.util.TableInfo.read(_db, "scheduled_notifications");
        if (! _infoScheduledNotifications.equals(_existingScheduledNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduled_notifications(com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel).\n"
                  + " Expected:\n" + _infoScheduledNotifications + "\n"
                  + " Found:\n" + _existingScheduledNotifications);
        }
        // fallback_quiz_data expects eighteen columns, mostly the same names as
        // scheduled_notifications; the two descriptions are separate, so changing one leaves the
        // other as it is.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFallbackQuizData = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsFallbackQuizData.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFallbackQuizData.put("viewType", new androidx.room.util.TableInfo.Column("viewType", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("btnText", new androidx.room.util.TableInfo.Column("btnText", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("heading", new androidx.room.util.TableInfo.Column("heading", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("headingIcon", new androidx.room.util.TableInfo.Column("headingIcon", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("deeplink", new androidx.room.util.TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("secondaryDeeplink", new androidx.room.util.TableInfo.Column("secondaryDeeplink", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("overlayImage", new androidx.room.util.TableInfo.Column("overlayImage", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("imageUrls", new androidx.room.util.TableInfo.Column("imageUrls", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("subTitle", new androidx.room.util.TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("isSkippable", new androidx.room.util.TableInfo.Column("isSkippable", "INTEGER", false, 0, null, 1));
        _columnsFallbackQuizData.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("question", new androidx.room.util.TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("optionsMcq", new androidx.room.util.TableInfo.Column("optionsMcq", "TEXT", false, 0, null, 1));
        _columnsFallbackQuizData.put("ocrText", new androidx.room.util.TableInfo.Column("ocrText", "TEXT", false, 0, null, 1));
        // questionId here is nullable TEXT, while offline_video's questionId is a required
        // INTEGER; the shared name does not mean a shared type.
        _columnsFallbackQuizData.put("questionId", new androidx.room.util.TableInfo.Column("questionId", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFallbackQuizData = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFallbackQuizData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFallbackQuizData = new androidx.room.util.TableInfo("fallback_quiz_data", _columnsFallbackQuizData, _foreignKeysFallbackQuizData, _indicesFallbackQuizData);
        final androidx.room.util.TableInfo _existingFallbackQuizData = androidx.room.util.TableInfo.read(_db, "fallback_quiz_data");
        if (! _infoFallbackQuizData.equals(_existingFallbackQuizData)) {
          return new RoomOpenHelper.ValidationResult(false, "fallback_quiz_data(com.ixtetro.fallbackquiz.db.FallbackQuizModel).\n"
                  + " Expected:\n" + _infoFallbackQuizData + "\n"
                  + " Found:\n" + _existingFallbackQuizData);
        }
        // offline_ocr expects three columns and is the last table checked.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsOfflineOcr = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // ts is key position 1 and NOT NULL, matching INTEGER NOT NULL plus PRIMARY KEY(ts) in the
        // CREATE statement.
        _columnsOfflineOcr.put("ts", new androidx.room.util.TableInfo.Column("ts", "INTEGER", true, 1, null, 1));
        _columnsOfflineOcr.put("ocr", new androidx.room.util.TableInfo.Column("ocr", "TEXT", true, 0, null, 1));
        _columnsOfflineOcr.put("image_uri", new androidx.room.util.TableInfo.Column("image_uri", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysOfflineOcr = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesOfflineOcr = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoOfflineOcr = new androidx.room.util.TableInfo("offline_ocr", _columnsOfflineOcr, _foreignKeysOfflineOcr, _indicesOfflineOcr);
        final androidx.room.util.TableInfo _existingOfflineOcr = androidx.room.util.TableInfo.read(_db, "offline_ocr");
        if (! _infoOfflineOcr.equals(_existingOfflineOcr)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_ocr(com.ixtetro.db.entity.LocalOfflineOcr).\n"
                  + " Expected:\n" + _infoOfflineOcr + "\n"
                  + " Found:\n" + _existingOfflineOcr);
        }
        // This point is reached only when all 17 tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // RoomOpenHelper calls this after migrations, and after validating a database that lacks
      // room_master_table; its body is empty, so those paths go straight on to their next step.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "56d5843050f4a2974872edccdde64fe4", "c984ad30fd95fa5562c4aeb81dd091d6");
    // The open helper is built from configuration.context and configuration.name with the callback above,
    // then created by configuration.sqliteOpenHelperFactory. The callback is what creates, validates and drops
    // the schema.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the database builder decides which SQLite
    // helper implementation backs this database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened; the callback above runs when a database is first requested
    // from it.
    return _helper;
  }

  // Empties every table in one transaction, as RoomDatabase.clearAllTables() promises.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries;
    // emptying seventeen tables and then vacuuming can take a long time.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the open helper's create,
    // migrate and open callbacks before any DELETE.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps all seventeen deletes in one transaction, so on an exception none of the deletes are
      // kept.
      super.beginTransaction();
      // No table has foreign keys, so the order of deletion does not matter; the array must still
      // list every table from createAllTables, or a table left out keeps its rows.
      for (String _table : new String[]{"events","active_feedback","topOptions","topOptionsNotification","match_question","match_question_list","match_notification","match_facet","subject_tab","offline_video","video_status_track","video_entity","statusMeta","top_option_widget_item","scheduled_notifications","fallback_quiz_data","offline_ocr"}) {
        // A DELETE without WHERE removes every row but keeps the table. AUTOINCREMENT counters in
        // sqlite_sequence are not reset, so if match_facet's highest id had been 7, the first row
        // inserted after clearing gets 8, not 1.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Without this mark, endTransaction rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, ending the transaction before the exception leaves the
      // method; the checkpoint and VACUUM below also run in that case.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Invalidation tracker over all entity tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text table with shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so there is no view-to-table mapping to give.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name every table created in createAllTables(). A table missing here is not tracked, so
    // changes to it would not be reported through InvalidationTracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","active_feedback","topOptions","topOptionsNotification","match_question","match_question_list","match_notification","match_facet","subject_tab","offline_video","video_status_track","video_entity","statusMeta","top_option_widget_item","scheduled_notifications","fallback_quiz_data","offline_ocr");
  }

  // Type converters required by each DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call. Keys are DAO types, and values are the converter classes
    // that each paired class reports through its static getRequiredConverters().
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks these lists against the type converters supplied to the database builder when it
    // initialises the database.
    _typeConvertersMap.put(AppEventDao.class, AppEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActiveFeedbackDao.class, ActiveFeedbackDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TopOptionDao.class, TopOptionDaoImpl.getRequiredConverters());
    // HomeFeedModelBase is listed with its converters even though no getter in this class returns
    // that type.
    _typeConvertersMap.put(HomeFeedModelBase.class, HomeFeedModelBaseImpl.getRequiredConverters());
    // The MatchQuestionDao converters come from MatchDao_Impl, the same class that
    // getScheduledQuizDao() instantiates.
    _typeConvertersMap.put(MatchQuestionDao.class, MatchDao_Impl.getRequiredConverters());
    // OfflineVideoDaoContract is paired with OfflineVideoDao, which is the class
    // getDownloadedVideoDao() builds.
    _typeConvertersMap.put(OfflineVideoDaoContract.class, OfflineVideoDao.getRequiredConverters());
    _typeConvertersMap.put(VideoStatusTrackDao.class, VideoStatusTrackDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StatusMetaDao.class, StatusMetaDaoImpl.getRequiredConverters());
    // DaoMarker is paired with ConverterDaoImpl; as with HomeFeedModelBase, no field here holds
    // that type.
    _typeConvertersMap.put(DaoMarker.class, ConverterDaoImpl.getRequiredConverters());
    // ScheduledNotificationDao is paired with ScheduledQuizDaoImpl, which is the class
    // getScheduledQuizEntityDao() builds.
    _typeConvertersMap.put(ScheduledNotificationDao.class, ScheduledQuizDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FallbackQuizDao.class, FallbackQuizDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OfflineOcrDao.class, OfflineOcrDaoImpl.getRequiredConverters());
    // The caller receives the HashMap built above, not a copy.
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read returns quickly once the DAO exists, and the locked
  // section creates it at most once even when several threads arrive together. This getter hands
  // out an AppEventDaoImpl typed as AppEventDao.
  @Override
  public AppEventDao getQuizDao() {
    // Fast path with no lock; it is correct only because _appEventDao is volatile.
    if (_appEventDao != null) {
      return _appEventDao;
    } else {
      // Locks on the database object, the same monitor that every other DAO getter here uses, so
      // first calls to different getters wait for one another.
      synchronized(this) {
        // Second check under the lock: a thread that waited here finds the instance another thread
        // created and does not build a second one.
        if(_appEventDao == null) {
          // The DAO receives this database as its only constructor argument.
          _appEventDao = new AppEventDaoImpl(this);
        }
        // Returning inside the lock means the value read is the one just written or found, never
        // null.
        return _appEventDao;
      }
    }
  }

  // Same lock-and-recheck pattern as getQuizDao(); it creates a FallbackQuizDaoImpl on first use.
  @Override
  public FallbackQuizDao getFallbackQuizDao() {
    if (_fallbackQuizDao != null) {
      return _fallbackQuizDao;
    } else {
      synchronized(this) {
        if(_fallbackQuizDao == null) {
          _fallbackQuizDao = new FallbackQuizDaoImpl(this);
        }
        return _fallbackQuizDao;
      }
    }
  }

  // Returns the ActiveFeedbackDaoImpl, typed as ActiveFeedbackDao, and creates it under the shared
  // lock on first use.
  @Override
  public ActiveFeedbackDao getVideoDao() {
    if (_activeFeedbackDao != null) {
      return _activeFeedbackDao;
    } else {
      synchronized(this) {
        if(_activeFeedbackDao == null) {
          _activeFeedbackDao = new ActiveFeedbackDaoImpl(this);
        }
        return _activeFeedbackDao;
      }
    }
  }

  // Builds a MatchDao_Impl on first use and returns the same object as MatchQuestionDao on each
  // later call.
  @Override
  public MatchQuestionDao getScheduledQuizDao() {
    if (_matchQuestionDao != null) {
      return _matchQuestionDao;
    } else {
      synchronized(this) {
        if(_matchQuestionDao == null) {
          _matchQuestionDao = new MatchDao_Impl(this);
        }
        return _matchQuestionDao;
      }
    }
  }

  // The getter is named getDownloadedVideoDao and returns an OfflineVideoDao stored in
  // _downloadedVideoDao.
  @Override
  public OfflineVideoDaoContract getDownloadedVideoDao() {
    // Fast path for the downloaded-video DAO; once it has been created, each call returns here
    // without locking.
    if (_downloadedVideoDao != null) {
      return _downloadedVideoDao;
    } else {
      synchronized(this) {
        if(_downloadedVideoDao == null) {
          _downloadedVideoDao = new OfflineVideoDao(this);
        }
        return _downloadedVideoDao;
      }
    }
  }

  // Returns the OfflineOcrDaoImpl typed as OfflineOcrDao, creating it under the shared lock the
  // first time.
  @Override
  public OfflineOcrDao getDownloadDao() {
    if (_offlineOcrDao != null) {
      return _offlineOcrDao;
    } else {
      synchronized(this) {
        if(_offlineOcrDao == null) {
          _offlineOcrDao = new OfflineOcrDaoImpl(this);
        }
        return _offlineOcrDao;
      }
    }
  }

  // Creates the ScheduledQuizDaoImpl once and returns it as ScheduledNotificationDao.
  @Override
  public ScheduledNotificationDao getScheduledQuizEntityDao() {
    if (_scheduledNotificationDao != null) {
      return _scheduledNotificationDao;
    } else {
      synchronized(this) {
        if(_scheduledNotificationDao == null) {
          _scheduledNotificationDao = new ScheduledQuizDaoImpl(this);
        }
        return _scheduledNotificationDao;
      }
    }
  }

  // Creates the StatusMetaDaoImpl once under the lock and returns the same instance afterwards.
  @Override
  public StatusMetaDao getStatusMetaDao() {
    if (_statusMetaDao != null) {
      return _statusMetaDao;
    } else {
      synchronized(this) {
        if(_statusMetaDao == null) {
          _statusMetaDao = new StatusMetaDaoImpl(this);
        }
        return _statusMetaDao;
      }
    }
  }

  // Creates the TopOptionDaoImpl once and returns it typed as TopOptionDao.
  @Override
  public TopOptionDao getHomeFeedDao() {
    if (_topOptionDao != null) {
      return _topOptionDao;
    } else {
      synchronized(this) {
        if(_topOptionDao == null) {
          _topOptionDao = new TopOptionDaoImpl(this);
        }
        return _topOptionDao;
      }
    }
  }

  // The backing field is named _videoEntityDao while the getter is named getVideoEntityDao. Both
  // refer to the single VideoStatusTrackDaoImpl instance.
  @Override
  public com.ixtetro.video.OfflineVideoDao getVideoEntityDao() {
    // The fast path reads the volatile field once; a null here only means no thread has finished
    // creating the DAO yet, so the locked branch decides.
    if (_videoEntityDao != null) {
      return _videoEntityDao;
    } else {
      synchronized(this) {
        if(_videoEntityDao == null) {
          _videoEntityDao = new VideoStatusTrackDaoImpl(this);
        }
        return _videoEntityDao;
      }
    }
  }
}
