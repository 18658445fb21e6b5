// users/lookup as UserActionViewModel calls it, under the name it calls it by. Its own package holds
// it, as MyTwitterApiClient.TwitterUsersService (which the drawer calls, on Retrofit's own builder,
// with a plain Call) takes that binary name in the service package; Retrofit lets no service
// interface extend another, so the endpoint is declared here as well.
package app.checker.model;

import com.twitter.sdk.android.core.models.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation: show sends user_id in the query string of a GET and
 * parses the reply as a list of Users. A Call sends nothing until executed or enqueued.
 */
public interface MyTwitterApiClient$TwitterUsersService {
    // userIds: up to 100 ids, comma separated
    @GET("/1.1/users/lookup.json")
    Call<List<User>> show(@Query("user_id") String userIds);
}
