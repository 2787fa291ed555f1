package com.ixtetro.domain.payment.entities

/**
 * API model of the student's purchased courses (CourseApi.getPurchasedCourses); the app passes it
 * on without reading its fields.
 */
class PurchasedCourseDetail
