package com.ixtetro.data.question.remote

/**
 * The asked-question service RepositoryProvider builds on the long-timeout client; the calls that
 * reach QuestionRepository only touch the local store.
 */
interface QuestionService
