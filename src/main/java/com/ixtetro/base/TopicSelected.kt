/*
 * BaseAction holding a key, a position and a topic name, all read-only.
 */
package com.ixtetro.base

class TopicSelected(val key: String, val position: Int, val topicName: String) : BaseAction()
