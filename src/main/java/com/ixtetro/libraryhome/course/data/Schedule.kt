package com.ixtetro.libraryhome.course.data

/** A row of the schedule list (ScheduleAdapter): a class or test of the day, with its resources (ResourceAdapter's rows). */
data class Schedule(val title: String?) {

    /** A resource of a scheduled class: notes, a PDF or a video. */
    data class Resource(val title: String?)
}

/** The heading of a day in the schedule list. */
data class ScheduleHeader(val title: String?)

/** The row a day with nothing scheduled shows. */
data class ScheduleNoData(val title: String?)
