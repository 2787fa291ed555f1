/*
 * Stores and loads a match record, which is one match_question row together with the rows of four
 * child tables that point back to it through their match_question_id column: match_question_list,
 * subject_tab, match_facet and match_notification. The insert methods bind each entity field to
 * positional SQL parameters through one insertion adapter per table, and each call runs in its own
 * transaction. The two loaders first read the parent rows and then run one batched IN query per
 * child table, all inside one transaction. They group the children into lists keyed by the
 * parent's question_id and then build a MatchWithQuestions from the first parent row. Reads return
 * RxJava Singles and the delete returns a Completable, so no database work happens until
 * subscription.
 */
package com.ixtetro.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.ixtetro.db.DateConverters;
import com.ixtetro.db.entity.LocalMatchFacet;
import com.ixtetro.db.entity.LocalMatchNotification;
import com.ixtetro.db.entity.LocalMatchQuestion;
import com.ixtetro.db.entity.LocalMatchQuestionList;
import com.ixtetro.db.entity.LocalMatchSubjectTab;
import com.ixtetro.db.entity.MatchWithQuestions;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements the abstract methods of MatchQuestionDao against the RoomDatabase passed to the
 * constructor. The SQL text, the parameter binding and the cursor mapping for all five tables are
 * written out by hand here. A column added to an entity therefore has to be added in four places:
 * the insert SQL, the bind method, the SELECT column list and the cursor reader, with every
 * parameter index kept in step.
 */
public final class MatchDao_Impl extends MatchQuestionDao {
  /**
   * This database runs every insert, query and delete in this class, and its beginTransaction,
   * setTransactionSuccessful and endTransaction calls set the commit boundaries of each operation.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for match_question. Its 22 parameters include three columns flattened from the
   * embedded feedback object, which have no table of their own.
   */
  private final EntityInsertionAdapter<LocalMatchQuestion> __insertionAdapterOfLocalMatchQuestion;

  /**
   * Insert adapter for match_question_list. Its 48 parameters cover the row's own fields plus the
   * flattened source, action-data and video-resource objects, which all live in the same row.
   */
  private final EntityInsertionAdapter<LocalMatchQuestionList> __insertionAdapterOfLocalMatchQuestionList;

  /**
   * Insert adapter for match_facet rows. Their JSON data is turned into text before binding.
   */
  private final EntityInsertionAdapter<LocalMatchFacet> __insertionAdapterOfLocalMatchFacet;

  /**
   * Insert adapter for subject_tab rows, each of which belongs to one match question through its
   * match_question_id.
   */
  private final EntityInsertionAdapter<LocalMatchSubjectTab> __insertionAdapterOfLocalMatchSubjectTab;

  /**
   * Insert adapter for match_notification rows. Their data column is stored as plain text, with no
   * conversion.
   */
  private final EntityInsertionAdapter<LocalMatchNotification> __insertionAdapterOfLocalMatchNotification;

  /**
   * Shared DELETE statement that removes one match_question row by question_id. It is built once
   * with the DAO and holds its SQL for reuse.
   */
  private final SharedSQLiteStatement __deletionAdapterOfLocalMatchQuestion;

  /**
   * Builds all six statement holders once, so that each DAO method only binds values and runs
   * them. Each adapter keeps its SQL in createQuery and binds one entity per execution in bind.
   */
  public MatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a LocalMatchQuestion onto the 22 match_question columns. Nullable fields become SQL
    // NULL, and Boolean fields become 1, 0 or NULL.
    this.__insertionAdapterOfLocalMatchQuestion = new EntityInsertionAdapter<LocalMatchQuestion>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate unique key, fail the
        // statement with an exception. The calling method then never reaches
        // setTransactionSuccessful, so the enclosing transaction is rolled back.
        return "INSERT OR ABORT INTO `match_question` (`question_id`,`matched_count`,`question_image`,`is_subscribed`,`handwritten`,`ocr_text`,`created_at`,`notification_id`,`is_blur`,`youtube_flag`,`auto_play`,`auto_play_duration`,`auto_play_initiation`,`user_language_video_heading`,`other_language_video_heading`,`more_user_language_videos_text`,`is_exact_match`,`is_image_blur`,`is_image_handwritten`,`feedback_text`,`is_show`,`bg_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalMatchQuestion value) {
        // Parameter numbers match the column order in createQuery one to one. Adding or reordering
        // a column shifts every later index, so the SQL and this method must change together. Each
        // nullable reference is tested first, and a null is written with bindNull instead of
        // bindString.
        if (value.getQuestionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getQuestionId());
        }
        // matched_count is a primitive int, so it is always bound and never NULL.
        statement.bindLong(2, value.getMatchedCount());
        if (value.getQuestionImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuestionImage());
        }
        // isSubscribed is an Integer written as it is rather than converted from a Boolean. Any
        // integer value therefore survives the round trip, and only a null becomes NULL.
        if (value.isSubscribed() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.isSubscribed());
        }
        // The handwritten column also holds a raw Integer. It is different from
        // is_image_handwritten, which stores a Boolean as 1 or 0 further down.
        if (value.isHandWritten() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.isHandWritten());
        }
        if (value.getOcrText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOcrText());
        }
        // created_at and notification_id are primitives and are always bound. created_at is the
        // column getAllMatches sorts on to pick the newest question.
        statement.bindLong(7, value.getCreatedAt());
        statement.bindLong(8, value.getNotificationId());
        // A nullable Boolean is stored as 1 for true, 0 for false and NULL for null. The readers
        // reverse this with a value != 0 test, so any nonzero stored integer reads back as true.
        final Integer _tmp;
        if (value.isBlur() == null) {
          _tmp = null;
        } else {
          _tmp = value.isBlur() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // youtube_flag is stored as a raw nullable Integer. Unlike the flags around it, it is not
        // converted to a Boolean.
        if (value.getYoutubeFlag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getYoutubeFlag());
        }
        final Integer _tmp_1;
        if (value.getAutoPlay() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAutoPlay() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        // auto_play_duration and auto_play_initiation are nullable Longs bound as 64-bit integers.
        // A null stays NULL instead of becoming 0.
        if (value.getAutoPlayDuration() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAutoPlayDuration());
        }
        if (value.getAutoPlayInitiation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getAutoPlayInitiation());
        }
        if (value.getUserLanguageVideoHeading() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getUserLanguageVideoHeading());
        }
        if (value.getOtherLanguageVideoHeading() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getOtherLanguageVideoHeading());
        }
        if (value.getMoreUserLanguageVideosText() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getMoreUserLanguageVideosText());
        }
        final Integer _tmp_2;
        if (value.isExactMatch() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isExactMatch() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isImageBlur() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isImageBlur() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isImageHandwritten() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isImageHandwritten() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        // The feedback object is flattened into columns 20 to 22. The readers rebuild it whenever
        // any of these three columns is non-null. Example: feedback with a null text, isShow 0 and
        // a null colour writes NULL, 0 and NULL. Because is_show holds 0, that feedback is read
        // back as an object, not as null.
        final LocalMatchQuestion.LocalMatchFeedback _tmpFeedback = value.getFeedback();
        if (_tmpFeedback != null) {
          if (_tmpFeedback.getFeedbackText() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpFeedback.getFeedbackText());
          }
          // isShow is a primitive int, so whenever a feedback object is present the is_show column
          // is non-null.
          statement.bindLong(21, _tmpFeedback.isShow());
          if (_tmpFeedback.getBgColor() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFeedback.getBgColor());
          }
        } else {
          // With no feedback object all three columns are NULL. That is exactly the state the
          // readers treat as a null feedback, so a missing feedback survives the round trip.
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
      }
    };
    // Maps a LocalMatchQuestionList onto the 48 match_question_list columns, including its three
    // embedded objects.
    this.__insertionAdapterOfLocalMatchQuestionList = new EntityInsertionAdapter<LocalMatchQuestionList>(__db) {
      @Override
      public String createQuery() {
        // The first parameter is wrapped in nullif(?, 0), so an _id of 0 is written as NULL
        // instead of the literal 0. Every other parameter is written exactly as bound.
        return "INSERT OR ABORT INTO `match_question_list` (`_id`,`id`,`_index`,`_type`,`_score`,`class`,`difficulty_level`,`chapter`,`question_thumbnail`,`question_thumbnail_new`,`html`,`key_name`,`image_url`,`description`,`button_text`,`button_bg_color`,`action_activity`,`resource_type`,`is_locked`,`match_question_id`,`answer_id`,`is_mute`,`show_continue_watching`,`partial_score`,`string_diff_text`,`string_diff_text_bg_color`,`ocr_text`,`katex_ocr_text`,`render_katex`,`subject`,`likes`,`share`,`bg_color`,`isLiked`,`duration`,`views`,`share_message`,`ref`,`videoLanguage`,`thumbnailLanguage`,`exactMatch`,`url`,`video_name`,`resource`,`drm_scheme`,`drm_license_url`,`media_type`,`offset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          LocalMatchQuestionList value) {
        // _id is a primitive long bound at position 1. Because of nullif in the SQL, a value of 0
        // is not stored as 0.
        statement.bindLong(1, value.get_id());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getIndex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIndex());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        // _score is bound as a double, but the reader fetches it with getFloat. A value therefore
        // comes back with float precision, not double precision.
        statement.bindDouble(5, value.getScore());
        if (value.getClazz() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getClazz());
        }
        if (value.getDifficultyLevel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDifficultyLevel());
        }
        if (value.getChapter() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getChapter());
        }
        if (value.getQuestionThumbnail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getQuestionThumbnail());
        }
        if (value.getQuestionThumbnailNew() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getQuestionThumbnailNew());
        }
        if (value.getHtml() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getHtml());
        }
        if (value.getKeyName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getKeyName());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getDescription());
        }
        if (value.getButtonText() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getButtonText());
        }
        if (value.getButtonBgColor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getButtonBgColor());
        }
        if (value.getActionActivity() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getActionActivity());
        }
        if (value.getResourceType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getResourceType());
        }
        // is_locked is a primitive int and is always bound, so the reader takes it with getInt
        // without a null check.
        statement.bindLong(19, value.isLocked());
        // match_question_id is the key the loaders filter children on. A row whose value is null
        // or names another question never shows up under this parent.
        if (value.getMatchQuestionId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMatchQuestionId());
        }
        // answer_id is a nullable Long. A null stays NULL instead of turning into 0.
        if (value.getAnswerId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getAnswerId());
        }
        // is_mute and show_continue_watching are nullable Booleans stored as 1, 0 or NULL, using
        // the same convention as the parent table.
        final Integer _tmp;
        if (value.isMute() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMute() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp);
        }
        final Integer _tmp_1;
        if (value.getShowContinueWatching() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getShowContinueWatching() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_1);
        }
        // partial_score is a primitive int, always bound and read back without a null check.
        statement.bindLong(24, value.getPartialScore());
        if (value.getStringDiffText() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getStringDiffText());
        }
        if (value.getStringDiffTextBgColor() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getStringDiffTextBgColor());
        }
        // The source object fills columns 27 to 41. Example: a source whose nullable fields are
        // all null still writes isLiked as 0 and its duration as a number. Its 15 columns are
        // therefore not all NULL, and the reader rebuilds a source object rather than null.
        final LocalMatchQuestionList.LocalMatchedQuestionSource _tmpSource = value.getSource();
        if (_tmpSource != null) {
          if (_tmpSource.getOcrText() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSource.getOcrText());
          }
          if (_tmpSource.getKatexOcrText() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSource.getKatexOcrText());
          }
          final Integer _tmp_2;
          // render_katex is a nullable Boolean inside the source. A null is kept as NULL, so it is
          // distinct from false.
          if (_tmpSource.getRenderKatex() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpSource.getRenderKatex() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_2);
          }
          if (_tmpSource.getSubject() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpSource.getSubject());
          }
          if (_tmpSource.getLikeCount() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpSource.getLikeCount());
          }
          if (_tmpSource.getShareCount() == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmpSource.getShareCount());
          }
          if (_tmpSource.getBgColor() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpSource.getBgColor());
          }
          // isLiked is a primitive boolean, so it is written as 1 or 0 and is never NULL while a
          // source is present.
          final int _tmp_3;
          _tmp_3 = _tmpSource.isLiked() ? 1 : 0;
          statement.bindLong(34, _tmp_3);
          // duration is a primitive int bound as a long. Like isLiked, it makes the source columns
          // non-null whenever a source exists.
          statement.bindLong(35, _tmpSource.getDuration());
          if (_tmpSource.getViews() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpSource.getViews());
          }
          if (_tmpSource.getSharingMessage() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpSource.getSharingMessage());
          }
          if (_tmpSource.getRef() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpSource.getRef());
          }
          if (_tmpSource.getVideoLanguage() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpSource.getVideoLanguage());
          }
          if (_tmpSource.getThumbnailLanguage() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpSource.getThumbnailLanguage());
          }
          final Integer _tmp_4;
          // exactMatch, the source's last field, goes to column 41. Any field added to the source
          // would need a new index after it, and every later index would move up by one.
          if (_tmpSource.getExactMatch() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpSource.getExactMatch() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmp_4);
          }
        } else {
          // With no source object all 15 source columns are NULL. That is exactly the condition
          // the reader uses to return a null source.
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        // The action data has a single column, url. An action-data object whose url is null writes
        // NULL here, the same as no object at all. The reader turns a NULL url into a null action
        // data, so such an object comes back as null.
        final LocalMatchQuestionList.LocalWhatsappActionData _tmpActionData = value.getActionData();
        if (_tmpActionData != null) {
          if (_tmpActionData.getExternalUrl() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpActionData.getExternalUrl());
          }
        } else {
          statement.bindNull(42);
        }
        // The video resource fills columns 43 to 48. Its offset is a nullable Long, and its other
        // fields are nullable strings.
        final LocalMatchQuestionList.LocalVideoResource _tmpResource = value.getResource();
        if (_tmpResource != null) {
          if (_tmpResource.getVideoName() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpResource.getVideoName());
          }
          if (_tmpResource.getResource() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpResource.getResource());
          }
          if (_tmpResource.getDrmScheme() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpResource.getDrmScheme());
          }
          if (_tmpResource.getDrmLicenseUrl() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpResource.getDrmLicenseUrl());
          }
          if (_tmpResource.getMediaType() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpResource.getMediaType());
          }
          if (_tmpResource.getOffset() == null) {
            statement.bindNull(48);
          } else {
            statement.bindLong(48, _tmpResource.getOffset());
          }
        } else {
          // With no resource object all six resource columns are NULL, and the reader rebuilds a
          // resource only when at least one of them holds a value.
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
      }
    };
    // Maps a LocalMatchFacet onto the five match_facet columns.
    this.__insertionAdapterOfLocalMatchFacet = new EntityInsertionAdapter<LocalMatchFacet>(__db) {
      @Override
      public String createQuery() {
        // nullif on the first parameter writes an id of 0 as NULL, so a facet whose id is still 0
        // is not stored with a literal 0 key.
        return "INSERT OR ABORT INTO `match_facet` (`id`,`chapterAlias`,`data`,`isSelected`,`match_question_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalMatchFacet value) {
        // The id is bound at position 1, where nullif in the SQL is applied to it.
        statement.bindLong(1, value.getId());
        if (value.getChapterAlias() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChapterAlias());
        }
        final String _tmp;
        // The data field is passed through DateConverters.INSTANCE.jsonArrayToString, and the
        // returned string is bound. If the converter returns null, the column gets NULL. The facet
        // reader applies jsonArrayFromString to the stored text to rebuild the JsonArray.
        _tmp = DateConverters.INSTANCE.jsonArrayToString(value.getData());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1;
        // isSelected is a primitive boolean written as 1 or 0, so the column is never NULL after
        // an insert through this adapter.
        _tmp_1 = value.isSelected() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // match_question_id is the link the loaders use. A facet is returned with a parent only
        // when this value equals that parent's question_id.
        if (value.getMatchQuestionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMatchQuestionId());
        }
      }
    };
    // Maps a LocalMatchSubjectTab onto the four subject_tab columns.
    this.__insertionAdapterOfLocalMatchSubjectTab = new EntityInsertionAdapter<LocalMatchSubjectTab>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0) as in the other child tables, and the three string
        // columns are bound as given or as NULL.
        return "INSERT OR ABORT INTO `subject_tab` (`id`,`subject`,`display`,`match_question_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalMatchSubjectTab value) {
        statement.bindLong(1, value.getId());
        if (value.getSubject() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubject());
        }
        if (value.getDisplay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDisplay());
        }
        // A null match_question_id is stored as NULL. Such a tab can never be matched by the
        // loaders' IN query, because NULL is never equal to anything in SQL.
        if (value.getMatchQuestionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMatchQuestionId());
        }
      }
    };
    // Maps a LocalMatchNotification onto the seven match_notification columns.
    this.__insertionAdapterOfLocalMatchNotification = new EntityInsertionAdapter<LocalMatchNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `match_notification` (`id`,`event`,`title`,`message`,`image`,`data`,`match_question_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalMatchNotification value) {
        // The id is bound at position 1 and passes through nullif in the SQL, so an id of 0 is
        // written as NULL.
        statement.bindLong(1, value.getId());
        if (value.getEvent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEvent());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMessage());
        }
        if (value.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImage());
        }
        // Unlike facet data, notification data is a plain string and is stored without any
        // conversion.
        if (value.getData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getData());
        }
        if (value.getMatchQuestionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMatchQuestionId());
        }
      }
    };
    // The statement holder is created here along with the adapters, so its query string is fixed
    // for the life of the DAO.
    this.__deletionAdapterOfLocalMatchQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM match_question WHERE question_id = ?";
      }
    };
  }

  /**
   * Inserts one question inside its own transaction and returns the row id that insertAndReturnId
   * reports for the new row. If the insert throws, setTransactionSuccessful is skipped, the
   * finally block ends the transaction without a commit, and the exception reaches the caller.
   */
  @Override
  public long insertMatchQuestion(final LocalMatchQuestion matchQuestion) {
    // This is the library's check that the blocking call is not made from inside a coroutine-based
    // transaction. It runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocalMatchQuestion.insertAndReturnId(matchQuestion);
      // The transaction is marked successful only after the insert returns. That order makes the
      // commit depend on the insert succeeding.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally, so the transaction is always closed. It commits when
      // marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element of the list, in order, inside one transaction. A failure on any element
   * rolls back the elements already written in this call, and an empty list commits an empty
   * transaction. Each element is tied to its parent only through its own matchQuestionId.
   */
  @Override
  public void insertMatchQuestionLists(final List<LocalMatchQuestionList> matchQuestionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its one INSERT once per element, rebinding the values each time.
      __insertionAdapterOfLocalMatchQuestionList.insert(matchQuestionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all facets in one transaction with all-or-nothing effect. Each facet's data goes
   * through the JSON-to-text conversion in the facet adapter.
   */
  @Override
  public void insertMatchFacets(final List<LocalMatchFacet> matchFacet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalMatchFacet.insert(matchFacet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all subject tabs in one transaction. If one insert fails, none of this call's rows
   * stay.
   */
  @Override
  public void insertMatchSubjectTabs(final List<LocalMatchSubjectTab> localMatchSubjectTabs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalMatchSubjectTab.insert(localMatchSubjectTabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all notifications in one transaction, which is rolled back as a whole if any insert
   * throws.
   */
  @Override
  public void insertMatchNotifications(final List<LocalMatchNotification> matchNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalMatchNotification.insert(matchNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Single that counts the match_question rows whose question_id equals the argument.
   * The statement is acquired and bound once, when this method is called, and the query runs on
   * each subscription. A null id is bound as NULL, and because question_id = NULL is never true in
   * SQL, the count is then 0.
   */
  @Override
  public Single<Integer> countMatchesByQuestionId(final String questionId) {
    final String _sql = "SELECT count(*) from match_question where question_id = ?";
    // acquire takes a pooled statement with room for one argument. The finalize method below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (questionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, questionId);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor. This query returns a single
        // row, so there is nothing large to copy.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // count(*) always yields exactly one row, even when nothing matches, so moveToFirst
          // needs no check. When no row matches, getInt(0) returns 0.
          _cursor.moveToFirst();
          return _cursor.getInt(0);
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected. Each
      // subscription to the same Single therefore reuses the statement that was bound once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads a single match: the match_question row with the largest created_at, through ORDER BY and
   * LIMIT 1, with its four child lists. An empty table makes the Single fail with
   * EmptyResultSetException rather than emit null. When two rows share the largest created_at, the
   * ORDER BY alone does not fix which one SQLite returns.
   */
  @Override
  public Single<MatchWithQuestions> getAllMatches() {
    final String _sql = "SELECT * FROM match_question ORDER BY created_at DESC LIMIT 1";
    // No arguments are bound, so the acquired statement is sized for zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<MatchWithQuestions>() {
      @Override
      public MatchWithQuestions call() throws Exception {
        // The parent query and the four child queries run in one transaction, so the children that
        // are read match the parent row that was read. The transaction is marked successful only
        // when a result was built.
        __db.beginTransaction();
        try {
          // This read passes true, which lets DBUtil.query copy the cursor when it decides a copy
          // is needed. The cursor is walked twice below.
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before the loops. getColumnIndexOrThrow
            // throws if the query result lacks a name the reader expects.
            final int _cursorIndexOfQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfMatchedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "matched_count");
            final int _cursorIndexOfQuestionImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_image");
            final int _cursorIndexOfIsSubscribed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribed");
            final int _cursorIndexOfHandWritten = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "handwritten");
            final int _cursorIndexOfOcrText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ocr_text");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfIsBlur = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_blur");
            final int _cursorIndexOfYoutubeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_flag");
            final int _cursorIndexOfAutoPlay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play");
            final int _cursorIndexOfAutoPlayDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play_duration");
            final int _cursorIndexOfAutoPlayInitiation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play_initiation");
            final int _cursorIndexOfUserLanguageVideoHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_language_video_heading");
            final int _cursorIndexOfOtherLanguageVideoHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "other_language_video_heading");
            final int _cursorIndexOfMoreUserLanguageVideosText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "more_user_language_videos_text");
            final int _cursorIndexOfIsExactMatch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_exact_match");
            final int _cursorIndexOfIsImageBlur = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_blur");
            final int _cursorIndexOfIsImageHandwritten = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_handwritten");
            final int _cursorIndexOfFeedbackText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_text");
            final int _cursorIndexOfIsShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
            final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            // Four maps from question_id to a child list, one map per child table. The relation
            // fetchers fill these lists in place.
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>> _collectionQuestionLists = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>>();
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>> _collectionSubjectTabs = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>>();
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>> _collectionFacets = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>>();
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>> _collectionNotifications = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>>();
            // First pass: every row's question_id gets an empty list in each of the four maps.
            // Rows that share an id share one list, so each child table is queried once per
            // distinct id.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchQuestionList> _tmpQuestionListsCollection = _collectionQuestionLists.get(_tmpKey);
              if (_tmpQuestionListsCollection == null) {
                _tmpQuestionListsCollection = new ArrayList<LocalMatchQuestionList>();
                _collectionQuestionLists.put(_tmpKey, _tmpQuestionListsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchSubjectTab> _tmpSubjectTabsCollection = _collectionSubjectTabs.get(_tmpKey_1);
              if (_tmpSubjectTabsCollection == null) {
                _tmpSubjectTabsCollection = new ArrayList<LocalMatchSubjectTab>();
                _collectionSubjectTabs.put(_tmpKey_1, _tmpSubjectTabsCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchFacet> _tmpFacetsCollection = _collectionFacets.get(_tmpKey_2);
              if (_tmpFacetsCollection == null) {
                _tmpFacetsCollection = new ArrayList<LocalMatchFacet>();
                _collectionFacets.put(_tmpKey_2, _tmpFacetsCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchNotification> _tmpNotificationsCollection = _collectionNotifications.get(_tmpKey_3);
              if (_tmpNotificationsCollection == null) {
                _tmpNotificationsCollection = new ArrayList<LocalMatchNotification>();
                _collectionNotifications.put(_tmpKey_3, _tmpNotificationsCollection);
              }
            }
            // This rewinds the cursor to before the first row, so that the later moveToFirst reads
            // the parent again. The child queries use their own cursors and do not move this one.
            _cursor.moveToPosition(-1);
            // Each fetcher runs an IN query over the map's keys and appends the matching child
            // rows to the lists placed above. Those lists must exist before these calls, because
            // the fetchers only add to lists that are already present.
            __fetchRelationshipmatchQuestionListAscomIxtetroDbEntityLocalMatchQuestionList(_collectionQuestionLists);
            __fetchRelationshipsubjectTabAscomIxtetroDbEntityLocalMatchSubjectTab(_collectionSubjectTabs);
            __fetchRelationshipmatchFacetAscomIxtetroDbEntityLocalMatchFacet(_collectionFacets);
            __fetchRelationshipmatchNotificationAscomIxtetroDbEntityLocalMatchNotification(_collectionNotifications);
            final MatchWithQuestions _result;
            // Only the first row becomes a result. With LIMIT 1 there is at most one row, and an
            // empty cursor falls through to the error path.
            if(_cursor.moveToFirst()) {
              final LocalMatchQuestion _tmpMatchQuestion;
              // The embedded question is null when every one of its columns is null.
              if (_cursor.isNull(_cursorIndexOfQuestionId) && _cursor.isNull(_cursorIndexOfMatchedCount) && _cursor.isNull(_cursorIndexOfQuestionImage) && _cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfHandWritten) && _cursor.isNull(_cursorIndexOfOcrText) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfIsBlur) && _cursor.isNull(_cursorIndexOfYoutubeFlag) && _cursor.isNull(_cursorIndexOfAutoPlay) && _cursor.isNull(_cursorIndexOfAutoPlayDuration) && _cursor.isNull(_cursorIndexOfAutoPlayInitiation) && _cursor.isNull(_cursorIndexOfUserLanguageVideoHeading) && _cursor.isNull(_cursorIndexOfOtherLanguageVideoHeading) && _cursor.isNull(_cursorIndexOfMoreUserLanguageVideosText) && _cursor.isNull(_cursorIndexOfIsExactMatch) && _cursor.isNull(_cursorIndexOfIsImageBlur) && _cursor.isNull(_cursorIndexOfIsImageHandwritten) && _cursor.isNull(_cursorIndexOfFeedbackText) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpMatchQuestion = null;
              } else {
                // For a non-null question, each nullable column is tested with isNull before it is
                // read. matched_count, created_at and notification_id are read without a null
                // check because their fields are primitives.
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                  _tmpQuestionId = null;
                } else {
                  _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                final int _tmpMatchedCount;
                // matched_count goes straight into an int, with no null branch, matching the
                // primitive bound on insert.
                _tmpMatchedCount = _cursor.getInt(_cursorIndexOfMatchedCount);
                final String _tmpQuestionImage;
                if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
                  _tmpQuestionImage = null;
                } else {
                  _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
                }
                final Integer _tmpIsSubscribed;
                if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
                  _tmpIsSubscribed = null;
                } else {
                  _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed);
                }
                final Integer _tmpHandWritten;
                if (_cursor.isNull(_cursorIndexOfHandWritten)) {
                  _tmpHandWritten = null;
                } else {
                  _tmpHandWritten = _cursor.getInt(_cursorIndexOfHandWritten);
                }
                final String _tmpOcrText;
                if (_cursor.isNull(_cursorIndexOfOcrText)) {
                  _tmpOcrText = null;
                } else {
                  _tmpOcrText = _cursor.getString(_cursorIndexOfOcrText);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpNotificationId;
                _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                final Integer _tmpIsBlur;
                if (_cursor.isNull(_cursorIndexOfIsBlur)) {
                  _tmpIsBlur = null;
                } else {
                  _tmpIsBlur = _cursor.getInt(_cursorIndexOfIsBlur);
                }
                // is_blur, auto_play, is_exact_match, is_image_blur and is_image_handwritten are
                // turned back into Booleans with != 0. A NULL column gives a null Boolean, not
                // false.
                final Boolean _tmp;
                if (_tmpIsBlur == null) {
                  _tmp = null;
                } else {
                  _tmp = _tmpIsBlur != 0;
                }
                final Integer _tmpYoutubeFlag;
                if (_cursor.isNull(_cursorIndexOfYoutubeFlag)) {
                  _tmpYoutubeFlag = null;
                } else {
                  // youtube_flag stays an Integer, just as it was written, with no Boolean
                  // conversion.
                  _tmpYoutubeFlag = _cursor.getInt(_cursorIndexOfYoutubeFlag);
                }
                final Integer _tmpAutoPlay;
                if (_cursor.isNull(_cursorIndexOfAutoPlay)) {
                  _tmpAutoPlay = null;
                } else {
                  _tmpAutoPlay = _cursor.getInt(_cursorIndexOfAutoPlay);
                }
                final Boolean _tmp_1;
                if (_tmpAutoPlay == null) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _tmpAutoPlay != 0;
                }
                final Long _tmpAutoPlayDuration;
                if (_cursor.isNull(_cursorIndexOfAutoPlayDuration)) {
                  _tmpAutoPlayDuration = null;
                } else {
                  _tmpAutoPlayDuration = _cursor.getLong(_cursorIndexOfAutoPlayDuration);
                }
                final Long _tmpAutoPlayInitiation;
                if (_cursor.isNull(_cursorIndexOfAutoPlayInitiation)) {
                  _tmpAutoPlayInitiation = null;
                } else {
                  _tmpAutoPlayInitiation = _cursor.getLong(_cursorIndexOfAutoPlayInitiation);
                }
                final String _tmpUserLanguageVideoHeading;
                if (_cursor.isNull(_cursorIndexOfUserLanguageVideoHeading)) {
                  _tmpUserLanguageVideoHeading = null;
                } else {
                  _tmpUserLanguageVideoHeading = _cursor.getString(_cursorIndexOfUserLanguageVideoHeading);
                }
                final String _tmpOtherLanguageVideoHeading;
                if (_cursor.isNull(_cursorIndexOfOtherLanguageVideoHeading)) {
                  _tmpOtherLanguageVideoHeading = null;
                } else {
                  _tmpOtherLanguageVideoHeading = _cursor.getString(_cursorIndexOfOtherLanguageVideoHeading);
                }
                final String _tmpMoreUserLanguageVideosText;
                if (_cursor.isNull(_cursorIndexOfMoreUserLanguageVideosText)) {
                  _tmpMoreUserLanguageVideosText = null;
                } else {
                  _tmpMoreUserLanguageVideosText = _cursor.getString(_cursorIndexOfMoreUserLanguageVideosText);
                }
                final Integer _tmpIsExactMatch;
                if (_cursor.isNull(_cursorIndexOfIsExactMatch)) {
                  _tmpIsExactMatch = null;
                } else {
                  _tmpIsExactMatch = _cursor.getInt(_cursorIndexOfIsExactMatch);
                }
                final Boolean _tmp_2;
                if (_tmpIsExactMatch == null) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _tmpIsExactMatch != 0;
                }
                final Integer _tmpIsImageBlur;
                if (_cursor.isNull(_cursorIndexOfIsImageBlur)) {
                  _tmpIsImageBlur = null;
                } else {
                  _tmpIsImageBlur = _cursor.getInt(_cursorIndexOfIsImageBlur);
                }
                final Boolean _tmp_3;
                if (_tmpIsImageBlur == null) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _tmpIsImageBlur != 0;
                }
                final Integer _tmpIsImageHandwritten;
                if (_cursor.isNull(_cursorIndexOfIsImageHandwritten)) {
                  _tmpIsImageHandwritten = null;
                } else {
                  _tmpIsImageHandwritten = _cursor.getInt(_cursorIndexOfIsImageHandwritten);
                }
                final Boolean _tmp_4;
                if (_tmpIsImageHandwritten == null) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _tmpIsImageHandwritten != 0;
                }
                final LocalMatchQuestion.LocalMatchFeedback _tmpFeedback;
                // The feedback is null only when all three feedback columns are NULL. Example:
                // feedback_text NULL, is_show 0 and bg_color NULL produce a feedback object with
                // null text, isShow 0 and a null colour.
                if (_cursor.isNull(_cursorIndexOfFeedbackText) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfBgColor)) {
                  _tmpFeedback = null;
                } else {
                  final String _tmpFeedbackText;
                  if (_cursor.isNull(_cursorIndexOfFeedbackText)) {
                    _tmpFeedbackText = null;
                  } else {
                    _tmpFeedbackText = _cursor.getString(_cursorIndexOfFeedbackText);
                  }
                  final int _tmpIsShow;
                  // is_show is read as a primitive int with no null check, so the object is built
                  // even when only the text or the colour was stored.
                  _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
                  final String _tmpBgColor;
                  if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBgColor = null;
                  } else {
                    _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                  }
                  _tmpFeedback = new LocalMatchQuestion.LocalMatchFeedback(_tmpFeedbackText,_tmpIsShow,_tmpBgColor);
                }
                // The constructor takes the feedback as its seventh argument, right after the OCR
                // text. In the table, the feedback columns come last, so the order of the
                // arguments differs from the order of the columns.
                _tmpMatchQuestion = new LocalMatchQuestion(_tmpQuestionId,_tmpMatchedCount,_tmpQuestionImage,_tmpIsSubscribed,_tmpHandWritten,_tmpOcrText,_tmpFeedback,_tmpCreatedAt,_tmpNotificationId,_tmp,_tmpYoutubeFlag,_tmp_1,_tmpAutoPlayDuration,_tmpAutoPlayInitiation,_tmpUserLanguageVideoHeading,_tmpOtherLanguageVideoHeading,_tmpMoreUserLanguageVideosText,_tmp_2,_tmp_3,_tmp_4);
              }
              final ArrayList<LocalMatchQuestionList> _tmpQuestionListsCollection_1;
              // The children are looked up by the same question_id key used in the first pass. The
              // fallback to a new empty list means the result never holds a null child list.
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchQuestionList> _tmp_5 = _collectionQuestionLists.get(_tmpKey_4);
              if (_tmp_5 != null) {
                _tmpQuestionListsCollection_1 = _tmp_5;
              } else {
                _tmpQuestionListsCollection_1 = new ArrayList<LocalMatchQuestionList>();
              }
              final ArrayList<LocalMatchSubjectTab> _tmpSubjectTabsCollection_1;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchSubjectTab> _tmp_6 = _collectionSubjectTabs.get(_tmpKey_5);
              if (_tmp_6 != null) {
                _tmpSubjectTabsCollection_1 = _tmp_6;
              } else {
                _tmpSubjectTabsCollection_1 = new ArrayList<LocalMatchSubjectTab>();
              }
              final ArrayList<LocalMatchFacet> _tmpFacetsCollection_1;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchFacet> _tmp_7 = _collectionFacets.get(_tmpKey_6);
              if (_tmp_7 != null) {
                _tmpFacetsCollection_1 = _tmp_7;
              } else {
                _tmpFacetsCollection_1 = new ArrayList<LocalMatchFacet>();
              }
              final ArrayList<LocalMatchNotification> _tmpNotificationsCollection_1;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchNotification> _tmp_8 = _collectionNotifications.get(_tmpKey_7);
              if (_tmp_8 != null) {
                _tmpNotificationsCollection_1 = _tmp_8;
              } else {
                _tmpNotificationsCollection_1 = new ArrayList<LocalMatchNotification>();
              }
              // The result combines the parent question, which may be null when all its columns
              // were NULL, with four child lists that are never null.
              _result = new MatchWithQuestions(_tmpMatchQuestion,_tmpQuestionListsCollection_1,_tmpSubjectTabsCollection_1,_tmpFacetsCollection_1,_tmpNotificationsCollection_1);
            } else {
              _result = null;
            }
            // A null result means the cursor had no rows. The exception reaches subscribers
            // through the Single's error path, and the transaction ends without being marked
            // successful.
            if(_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // before the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement goes back to the pool only when this callable is collected. Until
      // then, a resubscription reruns the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the same MatchWithQuestions as the newest-match loader, but for the row whose
   * question_id equals the argument. If no row matches, including when a null id is bound as NULL,
   * the Single fails with EmptyResultSetException. If several rows share the id, they all get
   * lists in the first pass, but only the first row is returned.
   */
  @Override
  public Single<MatchWithQuestions> getMatchWithQuestions(final String questionId) {
    final String _sql = "SELECT * FROM match_question WHERE question_id = ?";
    // The statement is acquired and bound here, when the method is called, not when the Single is
    // subscribed. Each subscription therefore queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (questionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, questionId);
    }
    return RxRoom.createSingle(new Callable<MatchWithQuestions>() {
      @Override
      public MatchWithQuestions call() throws Exception {
        // The transaction keeps the parent read and the four child reads consistent with each
        // other, exactly as in the newest-match loader.
        __db.beginTransaction();
        try {
          // The cursor may be copied by DBUtil.query because it is read twice: once to collect
          // keys and once to build the result.
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfMatchedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "matched_count");
            final int _cursorIndexOfQuestionImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_image");
            final int _cursorIndexOfIsSubscribed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribed");
            final int _cursorIndexOfHandWritten = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "handwritten");
            final int _cursorIndexOfOcrText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ocr_text");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfIsBlur = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_blur");
            final int _cursorIndexOfYoutubeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_flag");
            final int _cursorIndexOfAutoPlay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play");
            final int _cursorIndexOfAutoPlayDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play_duration");
            final int _cursorIndexOfAutoPlayInitiation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play_initiation");
            final int _cursorIndexOfUserLanguageVideoHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_language_video_heading");
            final int _cursorIndexOfOtherLanguageVideoHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "other_language_video_heading");
            final int _cursorIndexOfMoreUserLanguageVideosText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "more_user_language_videos_text");
            final int _cursorIndexOfIsExactMatch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_exact_match");
            final int _cursorIndexOfIsImageBlur = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_blur");
            final int _cursorIndexOfIsImageHandwritten = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_handwritten");
            final int _cursorIndexOfFeedbackText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_text");
            final int _cursorIndexOfIsShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
            final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>> _collectionQuestionLists = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>>();
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>> _collectionSubjectTabs = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>>();
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>> _collectionFacets = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>>();
            final androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>> _collectionNotifications = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>>();
            // Every matching row registers its question_id in all four maps. Duplicate ids reuse
            // the existing list, so each child table is queried with distinct keys only.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchQuestionList> _tmpQuestionListsCollection = _collectionQuestionLists.get(_tmpKey);
              if (_tmpQuestionListsCollection == null) {
                _tmpQuestionListsCollection = new ArrayList<LocalMatchQuestionList>();
                _collectionQuestionLists.put(_tmpKey, _tmpQuestionListsCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchSubjectTab> _tmpSubjectTabsCollection = _collectionSubjectTabs.get(_tmpKey_1);
              if (_tmpSubjectTabsCollection == null) {
                _tmpSubjectTabsCollection = new ArrayList<LocalMatchSubjectTab>();
                _collectionSubjectTabs.put(_tmpKey_1, _tmpSubjectTabsCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchFacet> _tmpFacetsCollection = _collectionFacets.get(_tmpKey_2);
              if (_tmpFacetsCollection == null) {
                _tmpFacetsCollection = new ArrayList<LocalMatchFacet>();
                _collectionFacets.put(_tmpKey_2, _tmpFacetsCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfQuestionId);
              ArrayList<LocalMatchNotification> _tmpNotificationsCollection = _collectionNotifications.get(_tmpKey_3);
              if (_tmpNotificationsCollection == null) {
                _tmpNotificationsCollection = new ArrayList<LocalMatchNotification>();
                _collectionNotifications.put(_tmpKey_3, _tmpNotificationsCollection);
              }
            }
            // The cursor is rewound after the key pass so that moveToFirst can start the build
            // step from the top.
            _cursor.moveToPosition(-1);
            // The four child tables are each queried with an IN list of the collected ids. The
            // queries run inside the transaction opened above.
            __fetchRelationshipmatchQuestionListAscomIxtetroDbEntityLocalMatchQuestionList(_collectionQuestionLists);
            __fetchRelationshipsubjectTabAscomIxtetroDbEntityLocalMatchSubjectTab(_collectionSubjectTabs);
            __fetchRelationshipmatchFacetAscomIxtetroDbEntityLocalMatchFacet(_collectionFacets);
            __fetchRelationshipmatchNotificationAscomIxtetroDbEntityLocalMatchNotification(_collectionNotifications);
            final MatchWithQuestions _result;
            // At most the first matching row is used to build the result, and any later rows are
            // left unread.
            if(_cursor.moveToFirst()) {
              final LocalMatchQuestion _tmpMatchQuestion;
              // The embedded question is null when every one of its columns is null.
              if (_cursor.isNull(_cursorIndexOfQuestionId) && _cursor.isNull(_cursorIndexOfMatchedCount) && _cursor.isNull(_cursorIndexOfQuestionImage) && _cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfHandWritten) && _cursor.isNull(_cursorIndexOfOcrText) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfIsBlur) && _cursor.isNull(_cursorIndexOfYoutubeFlag) && _cursor.isNull(_cursorIndexOfAutoPlay) && _cursor.isNull(_cursorIndexOfAutoPlayDuration) && _cursor.isNull(_cursorIndexOfAutoPlayInitiation) && _cursor.isNull(_cursorIndexOfUserLanguageVideoHeading) && _cursor.isNull(_cursorIndexOfOtherLanguageVideoHeading) && _cursor.isNull(_cursorIndexOfMoreUserLanguageVideosText) && _cursor.isNull(_cursorIndexOfIsExactMatch) && _cursor.isNull(_cursorIndexOfIsImageBlur) && _cursor.isNull(_cursorIndexOfIsImageHandwritten) && _cursor.isNull(_cursorIndexOfFeedbackText) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpMatchQuestion = null;
              } else {
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                  _tmpQuestionId = null;
                } else {
                  _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                final int _tmpMatchedCount;
                // matched_count is taken as an int without a null check, the same way the
                // newest-match loader reads it.
                _tmpMatchedCount = _cursor.getInt(_cursorIndexOfMatchedCount);
                final String _tmpQuestionImage;
                if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
                  _tmpQuestionImage = null;
                } else {
                  _tmpQuestionImage = _cursor.getString(_cursorIndexOfQuestionImage);
                }
                final Integer _tmpIsSubscribed;
                if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
                  _tmpIsSubscribed = null;
                } else {
                  _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed);
                }
                final Integer _tmpHandWritten;
                if (_cursor.isNull(_cursorIndexOfHandWritten)) {
                  _tmpHandWritten = null;
                } else {
                  _tmpHandWritten = _cursor.getInt(_cursorIndexOfHandWritten);
                }
                final String _tmpOcrText;
                if (_cursor.isNull(_cursorIndexOfOcrText)) {
                  _tmpOcrText = null;
                } else {
                  _tmpOcrText = _cursor.getString(_cursorIndexOfOcrText);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpNotificationId;
                _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                final Integer _tmpIsBlur;
                if (_cursor.isNull(_cursorIndexOfIsBlur)) {
                  _tmpIsBlur = null;
                } else {
                  _tmpIsBlur = _cursor.getInt(_cursorIndexOfIsBlur);
                }
                // The stored 1, 0 or NULL is converted back to true, false or null. Any nonzero
                // integer counts as true.
                final Boolean _tmp;
                if (_tmpIsBlur == null) {
                  _tmp = null;
                } else {
                  _tmp = _tmpIsBlur != 0;
                }
                final Integer _tmpYoutubeFlag;
                if (_cursor.isNull(_cursorIndexOfYoutubeFlag)) {
                  _tmpYoutubeFlag = null;
                } else {
                  _tmpYoutubeFlag = _cursor.getInt(_cursorIndexOfYoutubeFlag);
                }
                final Integer _tmpAutoPlay;
                if (_cursor.isNull(_cursorIndexOfAutoPlay)) {
                  _tmpAutoPlay = null;
                } else {
                  _tmpAutoPlay = _cursor.getInt(_cursorIndexOfAutoPlay);
                }
                final Boolean _tmp_1;
                if (_tmpAutoPlay == null) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _tmpAutoPlay != 0;
                }
                final Long _tmpAutoPlayDuration;
                if (_cursor.isNull(_cursorIndexOfAutoPlayDuration)) {
                  _tmpAutoPlayDuration = null;
                } else {
                  _tmpAutoPlayDuration = _cursor.getLong(_cursorIndexOfAutoPlayDuration);
                }
                final Long _tmpAutoPlayInitiation;
                if (_cursor.isNull(_cursorIndexOfAutoPlayInitiation)) {
                  _tmpAutoPlayInitiation = null;
                } else {
                  _tmpAutoPlayInitiation = _cursor.getLong(_cursorIndexOfAutoPlayInitiation);
                }
                final String _tmpUserLanguageVideoHeading;
                if (_cursor.isNull(_cursorIndexOfUserLanguageVideoHeading)) {
                  _tmpUserLanguageVideoHeading = null;
                } else {
                  _tmpUserLanguageVideoHeading = _cursor.getString(_cursorIndexOfUserLanguageVideoHeading);
                }
                final String _tmpOtherLanguageVideoHeading;
                if (_cursor.isNull(_cursorIndexOfOtherLanguageVideoHeading)) {
                  _tmpOtherLanguageVideoHeading = null;
                } else {
                  _tmpOtherLanguageVideoHeading = _cursor.getString(_cursorIndexOfOtherLanguageVideoHeading);
                }
                final String _tmpMoreUserLanguageVideosText;
                if (_cursor.isNull(_cursorIndexOfMoreUserLanguageVideosText)) {
                  _tmpMoreUserLanguageVideosText = null;
                } else {
                  _tmpMoreUserLanguageVideosText = _cursor.getString(_cursorIndexOfMoreUserLanguageVideosText);
                }
                final Integer _tmpIsExactMatch;
                if (_cursor.isNull(_cursorIndexOfIsExactMatch)) {
                  _tmpIsExactMatch = null;
                } else {
                  _tmpIsExactMatch = _cursor.getInt(_cursorIndexOfIsExactMatch);
                }
                final Boolean _tmp_2;
                if (_tmpIsExactMatch == null) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _tmpIsExactMatch != 0;
                }
                final Integer _tmpIsImageBlur;
                if (_cursor.isNull(_cursorIndexOfIsImageBlur)) {
                  _tmpIsImageBlur = null;
                } else {
                  _tmpIsImageBlur = _cursor.getInt(_cursorIndexOfIsImageBlur);
                }
                final Boolean _tmp_3;
                if (_tmpIsImageBlur == null) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _tmpIsImageBlur != 0;
                }
                final Integer _tmpIsImageHandwritten;
                if (_cursor.isNull(_cursorIndexOfIsImageHandwritten)) {
                  _tmpIsImageHandwritten = null;
                } else {
                  _tmpIsImageHandwritten = _cursor.getInt(_cursorIndexOfIsImageHandwritten);
                }
                final Boolean _tmp_4;
                if (_tmpIsImageHandwritten == null) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _tmpIsImageHandwritten != 0;
                }
                final LocalMatchQuestion.LocalMatchFeedback _tmpFeedback;
                // The feedback is rebuilt whenever at least one of feedback_text, is_show and
                // bg_color holds a value, and it stays null only when all three are NULL.
                if (_cursor.isNull(_cursorIndexOfFeedbackText) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfBgColor)) {
                  _tmpFeedback = null;
                } else {
                  final String _tmpFeedbackText;
                  if (_cursor.isNull(_cursorIndexOfFeedbackText)) {
                    _tmpFeedbackText = null;
                  } else {
                    _tmpFeedbackText = _cursor.getString(_cursorIndexOfFeedbackText);
                  }
                  final int _tmpIsShow;
                  _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
                  final String _tmpBgColor;
                  if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBgColor = null;
                  } else {
                    _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                  }
                  _tmpFeedback = new LocalMatchQuestion.LocalMatchFeedback(_tmpFeedbackText,_tmpIsShow,_tmpBgColor);
                }
                // The arguments follow the constructor's order, with the feedback in seventh
                // place, not the table's column order.
                _tmpMatchQuestion = new LocalMatchQuestion(_tmpQuestionId,_tmpMatchedCount,_tmpQuestionImage,_tmpIsSubscribed,_tmpHandWritten,_tmpOcrText,_tmpFeedback,_tmpCreatedAt,_tmpNotificationId,_tmp,_tmpYoutubeFlag,_tmp_1,_tmpAutoPlayDuration,_tmpAutoPlayInitiation,_tmpUserLanguageVideoHeading,_tmpOtherLanguageVideoHeading,_tmpMoreUserLanguageVideosText,_tmp_2,_tmp_3,_tmp_4);
              }
              final ArrayList<LocalMatchQuestionList> _tmpQuestionListsCollection_1;
              // The key is read again from the cursor so that the lists filled by the fetchers are
              // found under the same string.
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchQuestionList> _tmp_5 = _collectionQuestionLists.get(_tmpKey_4);
              if (_tmp_5 != null) {
                _tmpQuestionListsCollection_1 = _tmp_5;
              } else {
                _tmpQuestionListsCollection_1 = new ArrayList<LocalMatchQuestionList>();
              }
              final ArrayList<LocalMatchSubjectTab> _tmpSubjectTabsCollection_1;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchSubjectTab> _tmp_6 = _collectionSubjectTabs.get(_tmpKey_5);
              if (_tmp_6 != null) {
                _tmpSubjectTabsCollection_1 = _tmp_6;
              } else {
                _tmpSubjectTabsCollection_1 = new ArrayList<LocalMatchSubjectTab>();
              }
              final ArrayList<LocalMatchFacet> _tmpFacetsCollection_1;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchFacet> _tmp_7 = _collectionFacets.get(_tmpKey_6);
              if (_tmp_7 != null) {
                _tmpFacetsCollection_1 = _tmp_7;
              } else {
                _tmpFacetsCollection_1 = new ArrayList<LocalMatchFacet>();
              }
              final ArrayList<LocalMatchNotification> _tmpNotificationsCollection_1;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfQuestionId);
              final ArrayList<LocalMatchNotification> _tmp_8 = _collectionNotifications.get(_tmpKey_7);
              if (_tmp_8 != null) {
                _tmpNotificationsCollection_1 = _tmp_8;
              } else {
                _tmpNotificationsCollection_1 = new ArrayList<LocalMatchNotification>();
              }
              _result = new MatchWithQuestions(_tmpMatchQuestion,_tmpQuestionListsCollection_1,_tmpSubjectTabsCollection_1,_tmpFacetsCollection_1,_tmpNotificationsCollection_1);
            } else {
              _result = null;
            }
            // The transaction is marked successful only when a row was found. An empty result
            // throws instead, and the finally blocks still close the cursor and the transaction.
            if(_result != null) {
              __db.setTransactionSuccessful();
              return _result;
            } else {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement stays held until the Single's callable is collected, then returns to
      // the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in the map with the match_question_list rows whose match_question_id equals
   * that list's key. The caller's maps already hold one empty list per parent key; this method
   * only appends to them and never adds or removes keys. Rows are added in the order the cursor
   * returns them.
   */
  private void __fetchRelationshipmatchQuestionListAscomIxtetroDbEntityLocalMatchQuestionList(
      final androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once. This avoids running an IN query with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of 999 and fetched recursively.
    if (_map.size() > 999) {
      // Worked example: 2500 keys become chunks of 999, 999 and 502, and each chunk is handled by
      // a recursive call that takes the direct query path below. The inner maps hold the caller's
      // own list objects through valueAt, so rows appended during the chunk calls land in the
      // caller's lists.
      androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is queried at once, and a new inner map is started for
        // the keys that follow.
        if (_tmpIndex == 999) {
          __fetchRelationshipmatchQuestionListAscomIxtetroDbEntityLocalMatchQuestionList(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchQuestionList>>(999);
          _tmpIndex = 0;
        }
      }
      // A partial last chunk is queried here. With exactly 1998 keys, both chunks are full,
      // _tmpIndex ends at 0, and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipmatchQuestionListAscomIxtetroDbEntityLocalMatchQuestionList(_tmpInnerMap);
      }
      // This return keeps the full key set from also being queried directly after the chunks have
      // been handled.
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The column list only decides what the cursor carries. Every column is then found by name, so
    // their order here does not matter to the reader.
    _stringBuilder.append("SELECT `_id`,`id`,`_index`,`_type`,`_score`,`class`,`difficulty_level`,`chapter`,`question_thumbnail`,`question_thumbnail_new`,`html`,`key_name`,`image_url`,`description`,`button_text`,`button_bg_color`,`action_activity`,`resource_type`,`is_locked`,`match_question_id`,`answer_id`,`is_mute`,`show_continue_watching`,`partial_score`,`string_diff_text`,`string_diff_text_bg_color`,`ocr_text`,`katex_ocr_text`,`render_katex`,`subject`,`likes`,`share`,`bg_color`,`isLiked`,`duration`,`views`,`share_message`,`ref`,`videoLanguage`,`thumbnailLanguage`,`exactMatch`,`url`,`video_name`,`resource`,`drm_scheme`,`drm_license_url`,`media_type`,`offset` FROM `match_question_list` WHERE `match_question_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas. For three keys this gives
    // ?,?,? inside the parentheses.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement needs one argument per key and no others, so the argument count equals the
    // number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at index 1. A null key is bound as
    // NULL, which an IN test never matches, so a null parent id gets no children.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query is run without copying the cursor and without a cancellation signal, because each
    // row is read only once.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing. The method then returns and leaves
      // the lists empty. The other columns use the throwing lookup instead.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "match_question_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_index");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_score");
      final int _cursorIndexOfClazz = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfDifficultyLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty_level");
      final int _cursorIndexOfChapter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfQuestionThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_thumbnail");
      final int _cursorIndexOfQuestionThumbnailNew = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_thumbnail_new");
      final int _cursorIndexOfHtml = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfKeyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfButtonText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
      final int _cursorIndexOfButtonBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "button_bg_color");
      final int _cursorIndexOfActionActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action_activity");
      final int _cursorIndexOfResourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfMatchQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "match_question_id");
      final int _cursorIndexOfAnswerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
      final int _cursorIndexOfIsMute = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_mute");
      final int _cursorIndexOfShowContinueWatching = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show_continue_watching");
      final int _cursorIndexOfPartialScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partial_score");
      final int _cursorIndexOfStringDiffText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "string_diff_text");
      final int _cursorIndexOfStringDiffTextBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "string_diff_text_bg_color");
      final int _cursorIndexOfOcrText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ocr_text");
      final int _cursorIndexOfKatexOcrText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "katex_ocr_text");
      final int _cursorIndexOfRenderKatex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "render_katex");
      final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfLikeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfShareCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share");
      final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
      final int _cursorIndexOfIsLiked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfViews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfSharingMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
      final int _cursorIndexOfRef = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfVideoLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoLanguage");
      final int _cursorIndexOfThumbnailLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLanguage");
      final int _cursorIndexOfExactMatch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exactMatch");
      final int _cursorIndexOfExternalUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfResource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfDrmScheme = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "drm_scheme");
      final int _cursorIndexOfDrmLicenseUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license_url");
      final int _cursorIndexOfMediaType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfOffset = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      // Each row is appended to the list that belongs to its match_question_id. A row whose key is
      // not in the map is skipped rather than creating a new entry.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LocalMatchQuestionList> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmp;
          // _id is read as a primitive long without a null check.
          _tmp = _cursor.getLong(_cursorIndexOfId_1);
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_2);
          }
          final String _tmpIndex;
          if (_cursor.isNull(_cursorIndexOfIndex)) {
            _tmpIndex = null;
          } else {
            _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final float _tmpScore;
          // _score is read with getFloat even though it was bound as a double, so the value is
          // narrowed to float here.
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          final String _tmpClazz;
          if (_cursor.isNull(_cursorIndexOfClazz)) {
            _tmpClazz = null;
          } else {
            _tmpClazz = _cursor.getString(_cursorIndexOfClazz);
          }
          final String _tmpDifficultyLevel;
          if (_cursor.isNull(_cursorIndexOfDifficultyLevel)) {
            _tmpDifficultyLevel = null;
          } else {
            _tmpDifficultyLevel = _cursor.getString(_cursorIndexOfDifficultyLevel);
          }
          final String _tmpChapter;
          if (_cursor.isNull(_cursorIndexOfChapter)) {
            _tmpChapter = null;
          } else {
            _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
          }
          final String _tmpQuestionThumbnail;
          if (_cursor.isNull(_cursorIndexOfQuestionThumbnail)) {
            _tmpQuestionThumbnail = null;
          } else {
            _tmpQuestionThumbnail = _cursor.getString(_cursorIndexOfQuestionThumbnail);
          }
          final String _tmpQuestionThumbnailNew;
          if (_cursor.isNull(_cursorIndexOfQuestionThumbnailNew)) {
            _tmpQuestionThumbnailNew = null;
          } else {
            _tmpQuestionThumbnailNew = _cursor.getString(_cursorIndexOfQuestionThumbnailNew);
          }
          final String _tmpHtml;
          if (_cursor.isNull(_cursorIndexOfHtml)) {
            _tmpHtml = null;
          } else {
            _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
          }
          final String _tmpKeyName;
          if (_cursor.isNull(_cursorIndexOfKeyName)) {
            _tmpKeyName = null;
          } else {
            _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpButtonText;
          if (_cursor.isNull(_cursorIndexOfButtonText)) {
            _tmpButtonText = null;
          } else {
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
          }
          final String _tmpButtonBgColor;
          if (_cursor.isNull(_cursorIndexOfButtonBgColor)) {
            _tmpButtonBgColor = null;
          } else {
            _tmpButtonBgColor = _cursor.getString(_cursorIndexOfButtonBgColor);
          }
          final String _tmpActionActivity;
          if (_cursor.isNull(_cursorIndexOfActionActivity)) {
            _tmpActionActivity = null;
          } else {
            _tmpActionActivity = _cursor.getString(_cursorIndexOfActionActivity);
          }
          final String _tmpResourceType;
          if (_cursor.isNull(_cursorIndexOfResourceType)) {
            _tmpResourceType = null;
          } else {
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
          }
          final int _tmpIsLocked;
          _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
          final String _tmpMatchQuestionId;
          if (_cursor.isNull(_cursorIndexOfMatchQuestionId)) {
            _tmpMatchQuestionId = null;
          } else {
            _tmpMatchQuestionId = _cursor.getString(_cursorIndexOfMatchQuestionId);
          }
          final Long _tmpAnswerId;
          if (_cursor.isNull(_cursorIndexOfAnswerId)) {
            _tmpAnswerId = null;
          } else {
            _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
          }
          final Integer _tmpIsMute;
          if (_cursor.isNull(_cursorIndexOfIsMute)) {
            _tmpIsMute = null;
          } else {
            _tmpIsMute = _cursor.getInt(_cursorIndexOfIsMute);
          }
          final Boolean _tmp_1;
          if (_tmpIsMute == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpIsMute != 0;
          }
          final Integer _tmpShowContinueWatching;
          if (_cursor.isNull(_cursorIndexOfShowContinueWatching)) {
            _tmpShowContinueWatching = null;
          } else {
            _tmpShowContinueWatching = _cursor.getInt(_cursorIndexOfShowContinueWatching);
          }
          final Boolean _tmp_2;
          if (_tmpShowContinueWatching == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpShowContinueWatching != 0;
          }
          final int _tmpPartialScore;
          _tmpPartialScore = _cursor.getInt(_cursorIndexOfPartialScore);
          final String _tmpStringDiffText;
          if (_cursor.isNull(_cursorIndexOfStringDiffText)) {
            _tmpStringDiffText = null;
          } else {
            _tmpStringDiffText = _cursor.getString(_cursorIndexOfStringDiffText);
          }
          final String _tmpStringDiffTextBgColor;
          if (_cursor.isNull(_cursorIndexOfStringDiffTextBgColor)) {
            _tmpStringDiffTextBgColor = null;
          } else {
            _tmpStringDiffTextBgColor = _cursor.getString(_cursorIndexOfStringDiffTextBgColor);
          }
          final LocalMatchQuestionList.LocalMatchedQuestionSource _tmpSource;
          // The source is null only when all 15 of its columns are NULL. Because an inserted
          // source always writes isLiked and duration, any source that was present on insert is
          // rebuilt here.
          if (_cursor.isNull(_cursorIndexOfOcrText) && _cursor.isNull(_cursorIndexOfKatexOcrText) && _cursor.isNull(_cursorIndexOfRenderKatex) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfSharingMessage) && _cursor.isNull(_cursorIndexOfRef) && _cursor.isNull(_cursorIndexOfVideoLanguage) && _cursor.isNull(_cursorIndexOfThumbnailLanguage) && _cursor.isNull(_cursorIndexOfExactMatch)) {
            _tmpSource = null;
          } else {
            final String _tmpOcrText;
            if (_cursor.isNull(_cursorIndexOfOcrText)) {
              _tmpOcrText = null;
            } else {
              _tmpOcrText = _cursor.getString(_cursorIndexOfOcrText);
            }
            final String _tmpKatexOcrText;
            if (_cursor.isNull(_cursorIndexOfKatexOcrText)) {
              _tmpKatexOcrText = null;
            } else {
              _tmpKatexOcrText = _cursor.getString(_cursorIndexOfKatexOcrText);
            }
            final Boolean _tmpRenderKatex;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRenderKatex)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRenderKatex);
            }
            if (_tmp_3 == null) {
              _tmpRenderKatex = null;
            } else {
              _tmpRenderKatex = _tmp_3 != 0;
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final boolean _tmpIsLiked;
            // isLiked is turned into a primitive boolean with != 0. Both 1 and any other nonzero
            // value give true.
            _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked) != 0;
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpViews;
            if (_cursor.isNull(_cursorIndexOfViews)) {
              _tmpViews = null;
            } else {
              _tmpViews = _cursor.getString(_cursorIndexOfViews);
            }
            final String _tmpSharingMessage;
            if (_cursor.isNull(_cursorIndexOfSharingMessage)) {
              _tmpSharingMessage = null;
            } else {
              _tmpSharingMessage = _cursor.getString(_cursorIndexOfSharingMessage);
            }
            final String _tmpRef;
            if (_cursor.isNull(_cursorIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _cursor.getString(_cursorIndexOfRef);
            }
            final String _tmpVideoLanguage;
            if (_cursor.isNull(_cursorIndexOfVideoLanguage)) {
              _tmpVideoLanguage = null;
            } else {
              _tmpVideoLanguage = _cursor.getString(_cursorIndexOfVideoLanguage);
            }
            final String _tmpThumbnailLanguage;
            if (_cursor.isNull(_cursorIndexOfThumbnailLanguage)) {
              _tmpThumbnailLanguage = null;
            } else {
              _tmpThumbnailLanguage = _cursor.getString(_cursorIndexOfThumbnailLanguage);
            }
            final Boolean _tmpExactMatch;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExactMatch)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfExactMatch);
            }
            if (_tmp_4 == null) {
              _tmpExactMatch = null;
            } else {
              _tmpExactMatch = _tmp_4 != 0;
            }
            _tmpSource = new LocalMatchQuestionList.LocalMatchedQuestionSource(_tmpOcrText,_tmpKatexOcrText,_tmpRenderKatex,_tmpSubject,_tmpLikeCount,_tmpShareCount,_tmpBgColor,_tmpIsLiked,_tmpDuration,_tmpViews,_tmpSharingMessage,_tmpRef,_tmpVideoLanguage,_tmpThumbnailLanguage,_tmpExactMatch);
          }
          final LocalMatchQuestionList.LocalWhatsappActionData _tmpActionData;
          // The action data is built only when the url column holds a value. A NULL url gives a
          // null action data, whatever object was inserted.
          if (!(_cursor.isNull(_cursorIndexOfExternalUrl))) {
            final String _tmpExternalUrl;
            if (_cursor.isNull(_cursorIndexOfExternalUrl)) {
              _tmpExternalUrl = null;
            } else {
              _tmpExternalUrl = _cursor.getString(_cursorIndexOfExternalUrl);
            }
            _tmpActionData = new LocalMatchQuestionList.LocalWhatsappActionData(_tmpExternalUrl);
          } else {
            _tmpActionData = null;
          }
          final LocalMatchQuestionList.LocalVideoResource _tmpResource;
          // The video resource is null only when all six of its columns are NULL. Otherwise it is
          // built with null for each empty field.
          if (_cursor.isNull(_cursorIndexOfVideoName) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfDrmScheme) && _cursor.isNull(_cursorIndexOfDrmLicenseUrl) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfOffset)) {
            _tmpResource = null;
          } else {
            final String _tmpVideoName;
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            final String _tmpResource_1;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource_1 = null;
            } else {
              _tmpResource_1 = _cursor.getString(_cursorIndexOfResource);
            }
            final String _tmpDrmScheme;
            if (_cursor.isNull(_cursorIndexOfDrmScheme)) {
              _tmpDrmScheme = null;
            } else {
              _tmpDrmScheme = _cursor.getString(_cursorIndexOfDrmScheme);
            }
            final String _tmpDrmLicenseUrl;
            if (_cursor.isNull(_cursorIndexOfDrmLicenseUrl)) {
              _tmpDrmLicenseUrl = null;
            } else {
              _tmpDrmLicenseUrl = _cursor.getString(_cursorIndexOfDrmLicenseUrl);
            }
            final String _tmpMediaType;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            }
            final Long _tmpOffset;
            if (_cursor.isNull(_cursorIndexOfOffset)) {
              _tmpOffset = null;
            } else {
              _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
            }
            _tmpResource = new LocalMatchQuestionList.LocalVideoResource(_tmpVideoName,_tmpResource_1,_tmpDrmScheme,_tmpDrmLicenseUrl,_tmpMediaType,_tmpOffset);
          }
          // The constructor's argument order differs from the column order. The source comes after
          // question_thumbnail_new, the action data after action_activity, and the resource after
          // answer_id, so any new argument must be placed by constructor position.
          _tmpRelation.add(new LocalMatchQuestionList(_tmp,_tmpId,_tmpIndex,_tmpType,_tmpScore,_tmpClazz,_tmpDifficultyLevel,_tmpChapter,_tmpQuestionThumbnail,_tmpQuestionThumbnailNew,_tmpSource,_tmpHtml,_tmpKeyName,_tmpImageUrl,_tmpDescription,_tmpButtonText,_tmpButtonBgColor,_tmpActionActivity,_tmpActionData,_tmpResourceType,_tmpIsLocked,_tmpMatchQuestionId,_tmpAnswerId,_tmpResource,_tmp_1,_tmp_2,_tmpPartialScore,_tmpStringDiffText,_tmpStringDiffTextBgColor));
        }
      }
    } finally {
      // The cursor is closed in finally, so it is closed even if a row fails to map or the method
      // returns early.
      _cursor.close();
    }
  }

  /**
   * Fills each list in the map with the subject_tab rows whose match_question_id equals its key,
   * using the same empty-check, 999-key chunking and append-only rule as the question-list
   * fetcher.
   */
  private void __fetchRelationshipsubjectTabAscomIxtetroDbEntityLocalMatchSubjectTab(
      final androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of 999 and fetched recursively.
    if (_map.size() > 999) {
      // The inner map is filled with the caller's key and list pairs. A chunk's recursive query
      // appends straight into the caller's lists.
      androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsubjectTabAscomIxtetroDbEntityLocalMatchSubjectTab(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchSubjectTab>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsubjectTabAscomIxtetroDbEntityLocalMatchSubjectTab(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Only the four subject_tab columns are selected, and each is located by name below.
    _stringBuilder.append("SELECT `id`,`subject`,`display`,`match_question_id` FROM `subject_tab` WHERE `match_question_id` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // If match_question_id is absent from the result, the lists are left as they are and the
      // method returns.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "match_question_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfMatchQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "match_question_id");
      // Each row is added to its parent's list, and rows whose key has no list in the map are
      // ignored.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LocalMatchSubjectTab> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId_1);
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpDisplay;
          if (_cursor.isNull(_cursorIndexOfDisplay)) {
            _tmpDisplay = null;
          } else {
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          }
          final String _tmpMatchQuestionId;
          if (_cursor.isNull(_cursorIndexOfMatchQuestionId)) {
            _tmpMatchQuestionId = null;
          } else {
            _tmpMatchQuestionId = _cursor.getString(_cursorIndexOfMatchQuestionId);
          }
          // The tab keeps its own match_question_id, which equals the map key it was filed under.
          _tmpRelation.add(new LocalMatchSubjectTab(_tmp,_tmpSubject,_tmpDisplay,_tmpMatchQuestionId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in the map with the match_facet rows for that parent key, turning the stored
   * text back into a JsonArray. It uses the same chunking and append-only rules as the other
   * fetchers.
   */
  private void __fetchRelationshipmatchFacetAscomIxtetroDbEntityLocalMatchFacet(
      final androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of 999 and fetched recursively.
    if (_map.size() > 999) {
      // Chunks of at most 999 keys are queried through recursion. Because the chunks share the
      // caller's list objects, the results need no merging.
      androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmatchFacetAscomIxtetroDbEntityLocalMatchFacet(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchFacet>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmatchFacetAscomIxtetroDbEntityLocalMatchFacet(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The SELECT names the five facet columns, and they are matched by name when the rows are
    // read.
    _stringBuilder.append("SELECT `id`,`chapterAlias`,`data`,`isSelected`,`match_question_id` FROM `match_facet` WHERE `match_question_id` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing match_question_id column makes the method return with the lists left as they
      // are.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "match_question_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapterAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chapterAlias");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfMatchQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "match_question_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LocalMatchFacet> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId_1);
          final String _tmpChapterAlias;
          if (_cursor.isNull(_cursorIndexOfChapterAlias)) {
            _tmpChapterAlias = null;
          } else {
            _tmpChapterAlias = _cursor.getString(_cursorIndexOfChapterAlias);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfData);
          }
          final com.google.gson.JsonArray _tmpData;
          // The stored text, or null for a NULL column, is passed to
          // DateConverters.INSTANCE.jsonArrayFromString. The facet holds whatever JsonArray that
          // call returns.
          _tmpData = DateConverters.INSTANCE.jsonArrayFromString(_tmp_1);
          final boolean _tmpIsSelected;
          final int _tmp_2;
          // isSelected is read without a null check and turned into a boolean with != 0.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_2 != 0;
          final String _tmpMatchQuestionId;
          if (_cursor.isNull(_cursorIndexOfMatchQuestionId)) {
            _tmpMatchQuestionId = null;
          } else {
            _tmpMatchQuestionId = _cursor.getString(_cursorIndexOfMatchQuestionId);
          }
          _tmpRelation.add(new LocalMatchFacet(_tmp,_tmpChapterAlias,_tmpData,_tmpIsSelected,_tmpMatchQuestionId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in the map with the match_notification rows for that parent key. It follows
   * the same early return, 999-key chunking and append-only filling as the other fetchers.
   */
  private void __fetchRelationshipmatchNotificationAscomIxtetroDbEntityLocalMatchNotification(
      final androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of 999 and fetched recursively.
    if (_map.size() > 999) {
      // Keys are copied in index order into inner maps of up to 999 entries, each one queried by a
      // recursive call.
      androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmatchNotificationAscomIxtetroDbEntityLocalMatchNotification(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<LocalMatchNotification>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmatchNotificationAscomIxtetroDbEntityLocalMatchNotification(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The SELECT names all seven notification columns. The reader below looks each one up by name.
    _stringBuilder.append("SELECT `id`,`event`,`title`,`message`,`image`,`data`,`match_question_id` FROM `match_notification` WHERE `match_question_id` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // If the link column is missing from the cursor, the method returns and the parent keeps an
      // empty notification list.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "match_question_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMatchQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "match_question_id");
      // Each row is filed under its own match_question_id, and rows whose key is not in the map
      // are skipped.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LocalMatchNotification> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId_1);
          final String _tmpEvent;
          if (_cursor.isNull(_cursorIndexOfEvent)) {
            _tmpEvent = null;
          } else {
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          // data comes back as the plain string that was inserted, with no converter on either
          // side.
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final String _tmpMatchQuestionId;
          if (_cursor.isNull(_cursorIndexOfMatchQuestionId)) {
            _tmpMatchQuestionId = null;
          } else {
            _tmpMatchQuestionId = _cursor.getString(_cursorIndexOfMatchQuestionId);
          }
          _tmpRelation.add(new LocalMatchNotification(_tmp,_tmpEvent,_tmpTitle,_tmpMessage,_tmpImage,_tmpData,_tmpMatchQuestionId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists no converter classes for this DAO. The only conversion, for facet data, calls
   * DateConverters.INSTANCE directly in the facet adapter and the facet reader.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns a Completable that, when subscribed, deletes the question's rows from the four child
   * tables and then its match_question row. All five deletes run in one transaction, so either
   * every delete commits or none does.
   */
  @Override
  public Completable delete(final String questionId) {
    return Completable.fromAction(() -> {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // Child tables come first and the parent table last. The same id is bound into each of the
        // five statements.
        for (String _sql : new String[]{"DELETE FROM match_question_list WHERE match_question_id = ?",
            "DELETE FROM match_notification WHERE match_question_id = ?",
            "DELETE FROM match_facet WHERE match_question_id = ?",
            "DELETE FROM subject_tab WHERE match_question_id = ?",
            "DELETE FROM match_question WHERE question_id = ?"}) {
          // Each DELETE is compiled for this run and closed in finally, even if binding or
          // execution throws.
          final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
          try {
            _stmt.bindString(1, questionId);
            // The number of deleted rows is ignored, so deleting an id that has no rows still
            // completes normally.
            _stmt.executeUpdateDelete();
          } finally {
            _stmt.close();
          }
        }
        // The transaction is marked successful only after all five deletes have run. An exception
        // skips this line, the transaction rolls back, and the Completable signals the error.
        __db.setTransactionSuccessful();
      } finally {
        // endTransaction runs in every case. It commits when the transaction was marked successful
        // and rolls back all five deletes otherwise.
        __db.endTransaction();
      }
    });
  }
}
