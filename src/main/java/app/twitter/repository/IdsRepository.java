/*
 * Gathers the account IDs of four lists, named by their services as blocks, followers, friends and
 * mutes, by requesting one page at a time and following the cursor each response returns. Each
 * fetch method builds its own HTTP client and Retrofit service for the given session and enqueues
 * one request. Its response handler then either calls the same method again with the next cursor
 * or hands the list to callBack. All pages of one run append into the single list the caller
 * passes in, and that list is the only state shared across the calls. Each $default companion
 * picks a new list and a null starting cursor by bit mask, then delegates to its fetch method.
 */
package app.twitter.repository;

import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.models.BindingValues;
import com.twitter.sdk.android.core.models.BindingValuesAdapter;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;

import retrofit2.Retrofit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.util.AppUtilKt;

import okhttp3.OkHttpClient;

import r.h.a.a.a.c;
import r.h.a.a.a.i;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import r.h.a.a.a.t_2;
import r.h.a.a.a.u_2;
import r.h.a.a.a.v_2;
import r.h.a.a.a.x.s.d;

import xyz.evvonor.twitter.kataomoi.checker.data.Ids;
import xyz.evvonor.twitter.kataomoi.checker.service.MyTwitterApiClient;

/**
 * Has no fields; all state of a fetch lives in the ids list and the callbacks passed along from
 * page to page.
 */
public final class IdsRepository {
    /**
     * Fetches one page of blocked IDs at the given cursor and recurses for the rest. ids must be
     * mutable, since every page is appended to it, and on the last page the same list object goes
     * to callBack. If any page fails, errorCallback gets the exception, callBack is never called,
     * and ids keeps the pages that arrived before the failure.
     */
    public final void fetchBlockedIds(List<String> ids, String cursor, Function1<? super u_2, Unit> errorCallback, final Function1<? super List<String>, Unit> callBack, final v_2 session) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(session, "session");
        // builds an API client signed for the given session
        TwitterAuthConfig authConfig = t_2.b().getAuthConfig();
        // The certificate pinner comes from B0(), and the interceptor d is built from the session
        // and the auth config read just above.
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0()).addInterceptor(new d(session, authConfig)).build();
        // The map is local to this call, so it starts empty on every page and the service below is
        // created anew each time.
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new SafeListAdapter());
        gsonBuilder.registerTypeAdapterFactory(new SafeMapAdapter());
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        // Gson with the three adapters registered above becomes the converter that turns each
        // response body into the Ids object the handler receives.
        retrofitBuilder.addConverterFactory(new v.r.a.a(gsonBuilder.create()));
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient.TwitterBlocksService.class)) {
            services.putIfAbsent(MyTwitterApiClient.TwitterBlocksService.class, retrofit.create(MyTwitterApiClient.TwitterBlocksService.class));
        }
        ((MyTwitterApiClient.TwitterBlocksService)services.get(MyTwitterApiClient.TwitterBlocksService.class)).show(cursor, Boolean.TRUE, 5000).enqueue(new c<Ids>() {
            @Override
            public void d(i<Ids> result) {
                // Starts at "0" so that a null result or a null body counts as the last page:
                // paging stops and callBack gets the IDs gathered so far.
                String nextCursor = "0";
                Ids responseIds = (result != null ? (Ids)result.a : null);
                if (result != null && responseIds != null) {
                    nextCursor = responseIds.getNextCursor();
                    // A null cursor in the response also ends paging, rather than sending the next
                    // request with null.
                    if (nextCursor == null) {
                        nextCursor = "0";
                    }
                    List responseIdList = responseIds.getIds();
                    if (responseIdList != null) {
                        // Appends without removing duplicates; if the caller's list already held
                        // IDs, the new ones follow them.
                        CollectionsKt.addAll((Collection)ids, (Iterable)responseIdList);
                    }
                }

                // requests the next page until the cursor is "0"
                if (!Intrinsics.areEqual(nextCursor, "0")) {
                    // Passes the same list and callbacks on, so the whole chain shares one list.
                    // Example: page one adds 3 IDs and returns cursor "17", so this method runs
                    // again with "17"; page two adds 2 IDs and returns "0", so callBack receives
                    // all 5.
                    IdsRepository.this.fetchBlockedIds(ids, nextCursor, errorCallback, callBack, session);
                } else {
                    callBack.invoke(ids);
                }

            }

            @Override
            public void c(u_2 exception) {
                // Logs under a fixed tag for the blocks request, then reports the exception; no
                // further page is requested after this.
                AppUtilKt.logResponse("getTwitterBlocksIds() failure", exception);
                errorCallback.invoke(exception);
            }
        });
    }

    /**
     * Fills in omitted arguments from mask: bit 1 swaps ids for a new empty ArrayList and bit 2
     * swaps cursor for null. Example: with mask 3 both passed values are ignored; with mask 0 both
     * go through unchanged.
     */
    public static void fetchBlockedIds$default(IdsRepository repository, List ids, String cursor, Function1 errorCallback, Function1 callBack, v_2 session, int mask) {
        if ((mask & 1) != 0) {
            ids = (List)(new ArrayList());
        } else {
            // the caller's list is kept
        }

        // Only bits 1 and 2 are read; any other bit in mask has no effect.
        int cursorMask = mask & 2;

        // with bit 2 set paging starts at the first page
        repository.fetchBlockedIds(ids, cursorMask != 0 ? null : cursor, errorCallback, callBack, session);
    }

    /**
     * Same paging scheme as fetchBlockedIds, but the followers request also passes session.b ahead
     * of the cursor. ids fills across pages and goes to callBack once the cursor is "0"; a failing
     * page calls errorCallback instead.
     */
    public final void fetchFollowerIds(List<String> ids, String cursor, Function1<? super u_2, Unit> errorCallback, final Function1<? super List<String>, Unit> callBack, final v_2 session) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(session, "session");
        // builds an API client signed for the given session
        TwitterAuthConfig authConfig = t_2.b().getAuthConfig();
        // Client, converter and service are rebuilt for every page, just as in fetchBlockedIds.
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0()).addInterceptor(new d(session, authConfig)).build();
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new SafeListAdapter());
        gsonBuilder.registerTypeAdapterFactory(new SafeMapAdapter());
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        retrofitBuilder.addConverterFactory(new v.r.a.a(gsonBuilder.create()));
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient.TwitterFollowersIdsService.class)) {
            services.putIfAbsent(MyTwitterApiClient.TwitterFollowersIdsService.class, retrofit.create(MyTwitterApiClient.TwitterFollowersIdsService.class));
        }
        ((MyTwitterApiClient.TwitterFollowersIdsService)services.get(MyTwitterApiClient.TwitterFollowersIdsService.class)).show(session.b, cursor, Boolean.TRUE, 5000).enqueue(new c<Ids>() {
            @Override
            public void d(i<Ids> result) {
                // A null result or body ends paging with the IDs collected so far.
                String nextCursor = "0";
                Ids responseIds = (result != null ? (Ids)result.a : null);
                if (result != null && responseIds != null) {
                    nextCursor = responseIds.getNextCursor();
                    if (nextCursor == null) {
                        nextCursor = "0";
                    }
                    List responseIdList = responseIds.getIds();
                    if (responseIdList != null) {
                        // Pages are appended in arrival order and duplicates are kept.
                        CollectionsKt.addAll((Collection)ids, (Iterable)responseIdList);
                    }
                }

                // requests the next page until the cursor is "0"
                if (!Intrinsics.areEqual(nextCursor, "0")) {
                    // Recurses with the new cursor and the same session, so session.b is sent
                    // again on every page.
                    IdsRepository.this.fetchFollowerIds(ids, nextCursor, errorCallback, callBack, session);
                } else {
                    callBack.invoke(ids);
                }

            }

            @Override
            public void c(u_2 exception) {
                // Only the log tag differs from the other fetch methods' failure handlers.
                AppUtilKt.logResponse("getTwitterFollowerIds() failure", exception);
                errorCallback.invoke(exception);
            }
        });
    }

    /**
     * Same mask handling as fetchBlockedIds$default: bit 1 gives a new list, bit 2 a null cursor.
     */
    public static void fetchFollowerIds$default(IdsRepository repository, List ids, String cursor, Function1 errorCallback, Function1 callBack, v_2 session, int mask) {
        if ((mask & 1) != 0) {
            ids = (List)(new ArrayList());
        } else {
            // the caller's list is kept
        }

        int cursorMask = mask & 2;

        // with bit 2 set paging starts at the first page
        repository.fetchFollowerIds(ids, cursorMask != 0 ? null : cursor, errorCallback, callBack, session);
    }

    /**
     * Friends variant: like fetchFollowerIds it sends session.b with each page, and it stops when
     * the cursor is "0" or the response is empty.
     */
    public final void fetchFriendIds(List<String> ids, String cursor, Function1<? super u_2, Unit> errorCallback, final Function1<? super List<String>, Unit> callBack, final v_2 session) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(session, "session");
        // builds an API client signed for the given session
        TwitterAuthConfig authConfig = t_2.b().getAuthConfig();
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0()).addInterceptor(new d(session, authConfig)).build();
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new SafeListAdapter());
        gsonBuilder.registerTypeAdapterFactory(new SafeMapAdapter());
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        retrofitBuilder.addConverterFactory(new v.r.a.a(gsonBuilder.create()));
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient.TwitterFriendsIdsService.class)) {
            services.putIfAbsent(MyTwitterApiClient.TwitterFriendsIdsService.class, retrofit.create(MyTwitterApiClient.TwitterFriendsIdsService.class));
        }
        ((MyTwitterApiClient.TwitterFriendsIdsService)services.get(MyTwitterApiClient.TwitterFriendsIdsService.class)).show(session.b, cursor, Boolean.TRUE, 5000).enqueue(new c<Ids>() {
            @Override
            public void d(i<Ids> result) {
                // Defaults to the last page, so a missing result or body ends the chain.
                String nextCursor = "0";
                Ids responseIds = (result != null ? (Ids)result.a : null);
                if (result != null && responseIds != null) {
                    nextCursor = responseIds.getNextCursor();
                    if (nextCursor == null) {
                        nextCursor = "0";
                    }
                    List responseIdList = responseIds.getIds();
                    if (responseIdList != null) {
                        // IDs from earlier pages stay in front; nothing is deduplicated.
                        CollectionsKt.addAll((Collection)ids, (Iterable)responseIdList);
                    }
                }

                // requests the next page until the cursor is "0"
                if (!Intrinsics.areEqual(nextCursor, "0")) {
                    // Each follow-up call rebuilds the client and keeps the same ids list.
                    IdsRepository.this.fetchFriendIds(ids, nextCursor, errorCallback, callBack, session);
                } else {
                    callBack.invoke(ids);
                }

            }

            @Override
            public void c(u_2 exception) {
                // Reports the failure and ends the chain; callBack is not called.
                AppUtilKt.logResponse("getTwitterFriendsIdsService() failure", exception);
                errorCallback.invoke(exception);
            }
        });
    }

    /**
     * Bit 1 of mask gives a new empty list, bit 2 a null cursor; otherwise the passed values are
     * used.
     */
    public static void fetchFriendIds$default(IdsRepository repository, List ids, String cursor, Function1 errorCallback, Function1 callBack, v_2 session, int mask) {
        if ((mask & 1) != 0) {
            ids = (List)(new ArrayList());
        } else {
            // the caller's list is kept
        }

        int cursorMask = mask & 2;

        // with bit 2 set paging starts at the first page
        repository.fetchFriendIds(ids, cursorMask != 0 ? null : cursor, errorCallback, callBack, session);
    }

    /**
     * Mute variant: like fetchBlockedIds it sends only the cursor and the two fixed arguments, not
     * session.b.
     */
    public final void fetchMuteIds(List<String> ids, String cursor, Function1<? super u_2, Unit> errorCallback, final Function1<? super List<String>, Unit> callBack, final v_2 session) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(session, "session");
        // builds an API client signed for the given session
        TwitterAuthConfig authConfig = t_2.b().getAuthConfig();
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0()).addInterceptor(new d(session, authConfig)).build();
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new SafeListAdapter());
        gsonBuilder.registerTypeAdapterFactory(new SafeMapAdapter());
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        retrofitBuilder.addConverterFactory(new v.r.a.a(gsonBuilder.create()));
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient.TwitterMuteService.class)) {
            services.putIfAbsent(MyTwitterApiClient.TwitterMuteService.class, retrofit.create(MyTwitterApiClient.TwitterMuteService.class));
        }
        ((MyTwitterApiClient.TwitterMuteService)services.get(MyTwitterApiClient.TwitterMuteService.class)).show(cursor, Boolean.TRUE, 5000).enqueue(new c<Ids>() {
            @Override
            public void d(i<Ids> result) {
                // A null result or body is treated as cursor "0" and ends paging.
                String nextCursor = "0";
                Ids responseIds = (result != null ? (Ids)result.a : null);
                if (result != null && responseIds != null) {
                    nextCursor = responseIds.getNextCursor();
                    if (nextCursor == null) {
                        nextCursor = "0";
                    }
                    List responseIdList = responseIds.getIds();
                    if (responseIdList != null) {
                        // Appends this page to the shared list, keeping any duplicates.
                        CollectionsKt.addAll((Collection)ids, (Iterable)responseIdList);
                    }
                }

                // requests the next page until the cursor is "0"
                if (!Intrinsics.areEqual(nextCursor, "0")) {
                    // Recurses until the cursor is "0", then callBack below gets the filled list.
                    IdsRepository.this.fetchMuteIds(ids, nextCursor, errorCallback, callBack, session);
                } else {
                    callBack.invoke(ids);
                }

            }

            @Override
            public void c(u_2 exception) {
                // Logs and reports the failure; the IDs gathered so far are not delivered.
                AppUtilKt.logResponse("getTwitterMuteIds() failure", exception);
                errorCallback.invoke(exception);
            }
        });
    }

    /**
     * Same defaults as the other companions: mask bit 1 means a new list, bit 2 a null cursor.
     */
    public static void fetchMuteIds$default(IdsRepository repository, List ids, String cursor, Function1 errorCallback, Function1 callBack, v_2 session, int mask) {
        if ((mask & 1) != 0) {
            ids = (List)(new ArrayList());
        } else {
            // the caller's list is kept
        }

        int cursorMask = mask & 2;

        // with bit 2 set paging starts at the first page
        repository.fetchMuteIds(ids, cursorMask != 0 ? null : cursor, errorCallback, callBack, session);
    }
}
