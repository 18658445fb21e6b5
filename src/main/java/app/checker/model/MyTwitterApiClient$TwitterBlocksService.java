// The blocks endpoint UserActionViewModel calls, under the name it calls it by. Its own package holds
// it, as MyTwitterApiClient.TwitterBlocksService (which IdsRepository calls) takes that binary name
// in the service package.
package app.checker.model;

import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations: destroy sends user_id as a form field
 * in a POST. Each Call runs once, when executed or enqueued.
 */
public interface MyTwitterApiClient$TwitterBlocksService {
    // unblocks the user
    @FormUrlEncoded
    @POST("/1.1/blocks/destroy.json")
    Call<User> destroy(@Field("user_id") String userId);
}
