/*
 * Fetches users by id through a Retrofit service on the session's TwitterApiClient. It calls
 * users/lookup once per chunk of ids on the IO dispatcher and returns either a map of every user
 * found or the first error.
 */
package xyz.evvonor.twitter.kataomoi.checker.worker

import com.twitter.sdk.android.core.TwitterApiClient
import com.twitter.sdk.android.core.TwitterApiException
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.io.IOException

/**
 * Looks users up for the report, signed as the session being checked, 100 ids a request.
 */
class UserRepository(private val session: TwitterSession) {

    /**
     * userId takes the ids joined with commas, one chunk per call.
     */
    interface UsersLookupService {
        @GET("/1.1/users/lookup.json")
        fun lookup(@Query("user_id") userId: String): Call<List<User>>
    }

    private class LookupClient(session: TwitterSession) : TwitterApiClient(session) {
        val usersLookupService: UsersLookupService
            get() = getService(UsersLookupService::class.java)
    }

    /** All the users found, by id; the first failed request fails the whole lookup. */
    suspend fun fetchUsers(ids: LongArray): UserResult = withContext(Dispatchers.IO) {
        val service = LookupClient(session).usersLookupService
        val users = LinkedHashMap<Long, User>()
        // For example, 250 ids make requests of 100, 100 and 50; an empty array makes no request
        // and gives Success with an empty map.
        for (page in ids.toList().chunked(100)) {
            val response = try {
                // execute() blocks until the response arrives, which is why the body runs on
                // Dispatchers.IO.
                service.lookup(page.joinToString(",")).execute()
            } catch (e: IOException) {
                // A network failure ends the lookup as a Failure, and any users gathered from
                // earlier chunks are dropped.
                return@withContext Failure(TwitterException(e.message, e))
            }
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                // An HTTP error or a missing body also ends the lookup, with the response wrapped
                // in TwitterApiException.
                return@withContext Failure(TwitterApiException(response))
            }
            for (user in body) {
                // Users are keyed by id, so a repeated id keeps one entry. Ids that return no user
                // are absent from the map, and the map keeps the order in which the responses
                // listed the users.
                users[user.id] = user
            }
        }
        Success(users)
    }
}

/**
 * The outcome of fetchUsers: either Success with the users found or Failure with the first error.
 */
sealed class UserResult

data class Success(val value: Map<Long, User>) : UserResult()

data class Failure(val error: TwitterException) : UserResult()
