// The friendships endpoints, under the name UserActionViewModel calls them by (a top-level name: only that Java calls it).
package xyz.evvonor.twitter.kataomoi.checker.service;

import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyTwitterApiClient$TwitterFriendsshipsService {
    @FormUrlEncoded
    @POST("/1.1/friendships/create.json")
    Call<User> create(@Field("user_id") String userId);

    /**
     * destroy takes and returns the same shapes as create.
     */
    @FormUrlEncoded
    @POST("/1.1/friendships/destroy.json")
    Call<User> destroy(@Field("user_id") String userId);
}
