/*
 * Declares the storage contract for top options, where each row is addressed by its featureType
 * string. Reads come back either as RxJava Single lists or as plain lists, and all writes are
 * plain synchronous calls. upsertTopOption is the only concrete method. It tries insertTopOption
 * first, and when that returns -1 it passes the entity's editable fields one at a time through the
 * per-feature update methods.
 */
package com.ixtetro.data.homefeed.model.db

import io.reactivex.Single

abstract class TopOptionDao {

  abstract fun getDeletedIconLocalPaths(): Single<List<String>>

  abstract fun observeTopOptions(): Single<List<TopOptionEntity>>

  abstract fun getTopOptionsWithUpdatedIconLink(): List<TopOptionEntity>

  abstract fun getTopOptionsWithoutLocalIcon(): List<TopOptionEntity>

  abstract fun insertTopOption(topOptionEntity: TopOptionEntity): Long

  /**
   * Inserts a new option or refreshes an existing one. On the refresh path, notificationCount,
   * time, isUpdated, showNotification, iconLocalPath, defaultIconName, isDeleted,
   * isIconLinkUpdated and isLast are never passed on, so an option's stored values for these
   * fields are kept. For any return value other than -1, nothing beyond the insert happens.
   */
  open fun upsertTopOption(topOptionEntity: TopOptionEntity) {
    val insertedOptionId = insertTopOption(topOptionEntity)
    // -1 means the option already exists, so its fields are updated in place
    if (insertedOptionId == -1L) {
      updatePosition(topOptionEntity.position, topOptionEntity.featureType)
      updateShow(topOptionEntity.show, topOptionEntity.featureType)
      updateIconLink(topOptionEntity.iconLink, topOptionEntity.featureType)
      updateTitle(topOptionEntity.title, topOptionEntity.featureType)
      updatePlaylistId(topOptionEntity.playlistId, topOptionEntity.featureType)
      updatePlaylistTitle(topOptionEntity.playlistTitle, topOptionEntity.featureType)
      updateExternalUrl(topOptionEntity.externalUrl, topOptionEntity.featureType)
      // A null announcement is written as AnnouncementEntity("", false). A non-null one is rebuilt
      // from its own type and state.
      updateAnnouncement(
              AnnouncementEntity(
                      topOptionEntity.announcement?.type ?: "",
                      topOptionEntity.announcement?.state ?: false
              ), topOptionEntity.featureType
      )
      // A null deeplink, and the null trainingId below, are passed on as empty strings, so these
      // update calls never receive null.
      updateDeeplink(
              topOptionEntity.deeplink ?: "", topOptionEntity.featureType
      )
      updateTrainingId(
              topOptionEntity.trainingId ?: "", topOptionEntity.featureType
      )
    }
  }

  abstract fun insertTopOptions(vararg topOptionEntities: TopOptionEntity)

  abstract fun clearAll()

  abstract fun updatePosition(position: Int, featureType: String)

  abstract fun updateShow(show: String, featureType: String)

  abstract fun updateIconLink(iconLink: String, featureType: String)

  abstract fun updateIconLocalPath(iconLocalPath: String, featureType: String)

  abstract fun updatePlaylistId(playlistId: String, featureType: String)

  abstract fun updatePlaylistTitle(playlistTitle: String, featureType: String)

  abstract fun updateAnnouncement(announcement: AnnouncementEntity, featureType: String)

  abstract fun updateTitle(title: String, featureType: String)

  abstract fun updateDeeplink(deeplink: String, featureType: String)

  abstract fun updateExternalUrl(externalUrl: String, featureType: String)

  abstract fun deleteByFeatureTypes(featureTypes: List<String>)

  abstract fun updateTrainingId(trainingId: String, featureType: String)

  abstract fun updateAnnouncementState(announcement: AnnouncementEntity?, featureType: String)

}
