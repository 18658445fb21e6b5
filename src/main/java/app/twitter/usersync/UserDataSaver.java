/*
 * Saves one snapshot of a user as two rows, both keyed by the user's ID string and the given date
 * string. The first row holds the profile and the friend, follower, blocked and muted ID lists.
 * The second holds counts for graphing. The inserts run through two separate DAOs in a fixed
 * order, user row first.
 */
package app.twitter.usersync;

import com.twitter.sdk.android.core.models.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.checker.model.FollowerChecker;
import app.data.dao.GraphDao;
import app.data.dao.UserDao;
import app.twitter.repository.IdsRepository;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity;

public final class UserDataSaver {
    public final IdsRepository topRepository;
    public final UserDao userEntityDao;
    public final GraphDao graphEntityDao;
    public final FollowerChecker converter;

    /**
     * Only the sizes of kataomoiIds and kataomowareIds are stored. A null user.idStr throws before
     * anything is written.
     */
    public final void saveUser(String date, User user, List<String> friendIds, List<String> followerIds, List<String> kataomoiIds, List<String> kataomowareIds, List<String> blockedIds, List<String> mutedIds) {
        // The ID string is read and checked once for each row; both reads come from the same
        // field.
        UserDao userDao = this.userEntityDao;
        String userId = user.idStr;
        Intrinsics.checkNotNullExpressionValue(userId, "user.idStr");
        // datetime is the time of saving, the entity's default.
        userDao.insert(new UserEntity(userId, date, user, friendIds, followerIds, blockedIds, mutedIds, System.currentTimeMillis()));
        GraphDao graphDao = this.graphEntityDao;
        userId = user.idStr;
        Intrinsics.checkNotNullExpressionValue(userId, "user.idStr");
        // Friend and follower counts come from the profile fields, not from friendIds.size() or
        // followerIds.size(), so they can differ from the stored lists. Each row takes its own
        // System.currentTimeMillis(), so the two timestamps may differ.
        graphDao.insert(new GraphEntity(userId, date, user.friendsCount, user.followersCount, kataomoiIds.size(), kataomowareIds.size(), user.favouritesCount, user.statusesCount, System.currentTimeMillis()));
    }

    /**
     * All three arguments must be non-null; converter is always a new FollowerChecker created
     * here, not passed in.
     */
    public UserDataSaver(IdsRepository topRepository, UserDao userEntityDao, GraphDao graphEntityDao) {
        super();
        Intrinsics.checkNotNullParameter(topRepository, "topRepository");
        Intrinsics.checkNotNullParameter(userEntityDao, "userEntityDao");
        Intrinsics.checkNotNullParameter(graphEntityDao, "graphEntityDao");
        this.topRepository = topRepository;
        this.userEntityDao = userEntityDao;
        this.graphEntityDao = graphEntityDao;
        this.converter = new FollowerChecker();
    }
}
