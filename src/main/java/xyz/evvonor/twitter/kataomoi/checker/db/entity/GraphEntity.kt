package xyz.evvonor.twitter.kataomoi.checker.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Keyed by idStr and date, so one row per user and day. datetime defaults to when this object is built, in epoch
 * milliseconds.
 */
@Entity(primaryKeys = ["idStr", "date"])
@TypeConverters(ListConverter::class)
data class GraphEntity (
    @NonNull val idStr: String, // UserのidStrと同じ
    @NonNull val date: String,
    @NonNull val followCount : Int,
    @NonNull val followerCount: Int,
    @NonNull val kataomoiCount: Int,
    @NonNull val kataomowareCount: Int,
    @NonNull val favouritesCount: Int,
    @NonNull val tweetsCount: Int,
    @NonNull val datetime : Long = System.currentTimeMillis()
)
