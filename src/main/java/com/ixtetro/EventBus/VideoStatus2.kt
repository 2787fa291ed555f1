/*
 * Sealed base of StatusIdle, StatusLoading and QuestionPageStatus, which allows an exhaustive
 * when.
 */
package com.ixtetro.EventBus

sealed class VideoStatus2
