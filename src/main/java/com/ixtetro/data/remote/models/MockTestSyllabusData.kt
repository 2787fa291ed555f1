package com.ixtetro.data.remote.models

/**
 * A mock test's syllabus as its screen lists it: the subjects in order, each subject's marks (by
 * index), and by subject index the subject's name followed by its topics.
 */
class MockTestSyllabusData(
    val map: HashMap<Int, List<String>>,
    val marksList: ArrayList<String>,
    val subjectList: ArrayList<String>
)
