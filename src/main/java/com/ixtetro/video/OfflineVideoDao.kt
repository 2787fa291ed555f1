package com.ixtetro.video

/** The name the database and VideoStatusTrackDaoImpl give the video_status_track DAO. */
interface OfflineVideoDao : VideoStatusTrackDao
