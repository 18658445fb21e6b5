/*
 * Describes, for Retrofit, the id-list endpoints for friends, followers, blocks and mutes, each
 * read one cursor page at a time, and the lookup that turns ids into full users. The id services
 * share one shape: an optional cursor, an id stringifying flag and a page size.
 */
package xyz.evvonor.twitter.kataomoi.checker.service

import com.twitter.sdk.android.core.models.User
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import xyz.evvonor.twitter.kataomoi.checker.data.Ids

/**
 * The Twitter API v1.1 endpoints the app calls beyond Twitter Kit's own services. Each service is
 * built on a Retrofit for a signed-in session by its callers, and each returns a retrofit2.Call.
 * UserActionViewModel calls its endpoints (friendships, blocks/destroy, mutes/users/destroy,
 * users/lookup) as top-level Java interfaces named MyTwitterApiClient$Twitter...Service: the
 * friendships one in this package, the other three in app.checker.model, as the nested interfaces
 * here hold those binary names.
 */
class MyTwitterApiClient {

    interface TwitterFriendsIdsService {
        /**
         * Retrofit leaves a null query value out of the URL, so show(id, null, null, null) sends
         * only user_id and the API's defaults apply.
         */
        @GET("/1.1/friends/ids.json")
        fun show(@Query("user_id") userId: Long?, @Query("cursor") cursor: String?,
                 @Query("stringify_ids") stringifyIds: Boolean?, @Query("count") count: Int?): Call<Ids>
    }

    interface TwitterFollowersIdsService {
        @GET("/1.1/followers/ids.json")
        fun show(@Query("user_id") userId: Long?, @Query("cursor") cursor: String?,
                 @Query("stringify_ids") stringifyIds: Boolean?, @Query("count") count: Int?): Call<Ids>
    }

    interface TwitterBlocksService {
        /**
         * Blocks and mutes take no user_id: they list the account of the session the service was
         * built for.
         */
        @GET("/1.1/blocks/ids.json")
        fun show(@Query("cursor") cursor: String?, @Query("stringify_ids") stringifyIds: Boolean?,
                 @Query("count") count: Int?): Call<Ids>
    }

    interface TwitterMuteService {
        @GET("/1.1/mutes/users/ids.json")
        fun show(@Query("cursor") cursor: String?, @Query("stringify_ids") stringifyIds: Boolean?,
                 @Query("count") count: Int?): Call<Ids>
    }

    /**
     * All ids go in one user_id value, e.g. "12,34" for two users.
     */
    interface TwitterUsersService {
        // userIds: up to 100 ids, comma separated
        @GET("/1.1/users/lookup.json")
        fun show(@Query("user_id") userIds: String): Call<List<User>>
    }
}
