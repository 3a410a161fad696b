/*
 * An immutable value with id, name, sub and timestamp; equality compares all four.
 */
package com.garvebex.member.android.database.entity

data class FavoritePlace(
    val id: String,
    val name: String,
    val sub: String,
    val timestamp: Long
)
