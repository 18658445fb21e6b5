/*
 * Records a user snapshot under a user ID and a date string. It stores a user row with the profile
 * and four ID lists, then a graph row of counts built from profile fields and two list sizes. The
 * two rows go to separate DAOs, one insert each, in that order.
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

public final class UserRecorder {
    public final IdsRepository topRepository;
    public final UserDao userEntityDao;
    public final GraphDao graphEntityDao;
    public final FollowerChecker converter;

    /**
     * kataomoiIds and kataomowareIds are kept only as sizes. The user row is inserted before the graph
     * row, and a null user.idStr throws before either insert.
     */
    public final void saveUser(String date, User user, List<String> friendIds, List<String> followerIds, List<String> kataomoiIds, List<String> kataomowareIds, List<String> blockedIds, List<String> mutedIds) {
        UserDao userDao = this.userEntityDao;
        String userId = user.idStr;
        Intrinsics.checkNotNullExpressionValue(userId, "user.idStr");
        // datetime is the time of saving, the entity's default.
        userDao.insert(new UserEntity(userId, date, user, friendIds, followerIds, blockedIds, mutedIds, System.currentTimeMillis()));
        GraphDao graphDao = this.graphEntityDao;
        userId = user.idStr;
        Intrinsics.checkNotNullExpressionValue(userId, "user.idStr");
        // friendsCount and followersCount are read from the user's profile rather than counted
        // from the lists, so they need not match friendIds or followerIds. This row gets a second
        // System.currentTimeMillis() call, which may differ from the user row's.
        graphDao.insert(new GraphEntity(userId, date, user.friendsCount, user.followersCount, kataomoiIds.size(), kataomowareIds.size(), user.favouritesCount, user.statusesCount, System.currentTimeMillis()));
    }

    /**
     * The three dependencies are checked for null; converter is not a parameter and is always
     * created fresh.
     */
    public UserRecorder(IdsRepository topRepository, UserDao userEntityDao, GraphDao graphEntityDao) {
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
