package com.taltenex.analytics.database

/**
 * The queued analytics events: stored one row each until an upload takes them.
 */
interface ReportDao {
    fun insert(event: EventEntity): Long

    /** The oldest events first, at most limit of them. */
    fun getEvents(limit: Int): List<EventEntity>

    fun delete(ids: List<Long>): Int

    fun count(): Int
}
