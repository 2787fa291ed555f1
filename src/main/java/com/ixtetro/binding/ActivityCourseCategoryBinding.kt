package com.ixtetro.binding

/** The view binding of activity_course_category, which stands here as CourseCategoryBinding. */
typealias ActivityCourseCategoryBinding = CourseCategoryBinding
