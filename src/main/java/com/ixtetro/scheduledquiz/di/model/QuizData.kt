package com.ixtetro.scheduledquiz.di.model

/** API model of the scheduled quizzes; the app passes it on without reading its fields. */
class QuizData
