package com.ixtetro

/**
 * API model of the course EMI reminder (CourseApi.getEmiReminder); the app passes it on without
 * reading its fields.
 */
class EMIDialogData
