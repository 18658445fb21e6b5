package xyz.evvonor.twitter.kataomoi.checker.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.twitter.sdk.android.core.models.User

/**
 * Room stores the User object and the String lists only through converters, here those named by
 * ListConverter.
 */
@Entity
@TypeConverters(ListConverter::class)
data class UserEntity(
    @PrimaryKey @NonNull val idStr: String,
    @NonNull val date: String,
    @NonNull val user: User,
    val follow: List<String>,
    val follower: List<String>,
    val blockList : List<String>,
    val muteList : List<String>,
    @NonNull val datetime : Long = System.currentTimeMillis()
)
