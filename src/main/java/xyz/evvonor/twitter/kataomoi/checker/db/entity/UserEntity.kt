/*
 * Holds one stored snapshot of a user for each idStr and date pair: the User, the follow and
 * follower id lists, and two more id lists whose columns carry different names from their
 * properties. The User and the lists are turned into column values through ListConverter.
 */
package xyz.evvonor.twitter.kataomoi.checker.db.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.twitter.sdk.android.core.models.User

@Entity(primaryKeys = ["idStr", "date"])
@TypeConverters(ListConverter::class)
data class UserEntity(
    @NonNull val idStr: String,
    @NonNull val date: String,
    @NonNull val user: User,
    val follow: List<String>,
    val follower: List<String>,
    @ColumnInfo(name = "kataomoiList")
    val blockList : List<String>,
    @ColumnInfo(name = "kataomowareList")
    val muteList : List<String>,
    @NonNull val datetime : Long = System.currentTimeMillis()
)
