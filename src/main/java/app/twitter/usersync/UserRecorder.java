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

/**
 * Stores one user's snapshot as two rows: a UserEntity holding the ID lists and a GraphEntity
 * holding counts.
 */
public final class UserRecorder {
    public final IdsRepository topRepository;
    public final UserDao userEntityDao;
    public final GraphDao graphEntityDao;
    public final FollowerChecker converter;

    /**
     * blockedIds and mutedIds are kept only as sizes. The user row is inserted before the graph
     * row, and a null user.idStr throws before either insert.
     */
    public final void saveUser(String accountId, User user, List<String> friendIds, List<String> followerIds, List<String> blockedIds, List<String> mutedIds, List<String> onlyFollowerIds, List<String> onlyFriendIds) {
        UserDao userDao = this.userEntityDao;
        String userId = user.idStr;
        Intrinsics.checkNotNullExpressionValue(userId, "user.idStr");
        // 128 is 1 << 7, so under Kotlin's default-argument mask the eighth argument takes its
        // default and this 0L is unused.
        userDao.insert(new UserEntity(userId, accountId, user, friendIds, followerIds, onlyFollowerIds, onlyFriendIds, 0L, 128, (DefaultConstructorMarker)null));
        GraphDao graphDao = this.graphEntityDao;
        userId = user.idStr;
        Intrinsics.checkNotNullExpressionValue(userId, "user.idStr");
        // 256 is 1 << 8, so the ninth argument uses its default instead of 0L.
        graphDao.insert(new GraphEntity(userId, accountId, user.friendsCount, user.followersCount, blockedIds.size(), mutedIds.size(), user.favouritesCount, user.statusesCount, 0L, 256, (DefaultConstructorMarker)null));
    }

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
