/*
 * Immutable record of a recently used place with its name, secondary text and timestamp.
 */
package com.garvebex.member.android.database.entity

data class RecentPlace(
    val id: String,
    val name: String,
    val sub: String,
    val timestamp: Long
)
