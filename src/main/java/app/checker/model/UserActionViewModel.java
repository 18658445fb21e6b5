/*
 * Drives one bulk action over a list of users and reports it through LiveData. pending holds
 * LookupUserDto batches, and publishUsers gathers their users, read with IndexComparator, into
 * users. processNext then takes one user at a time from the list minus users with
 * followRequestSent set, sends the request that mode selects, and passes an ActionResultCallback
 * that calls processNext with the next position once the request answers, so requests go out
 * strictly one after another. A run ends with a (true, n) or (false, i) pair in result and the
 * Done state, or stops at Idle when stopped is set.
 */
package app.checker.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.PersistedSessionManager;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.models.BindingValues;
import com.twitter.sdk.android.core.models.BindingValuesAdapter;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;
import com.twitter.sdk.android.core.models.User;

import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtilKt;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;
import xyz.evvonor.twitter.kataomoi.checker.service.MyTwitterApiClient$TwitterFriendsshipsService;
// MyTwitterApiClient$TwitterBlocksService, $TwitterMuteService and $TwitterUsersService are this package's.

public final class UserActionViewModel extends StateViewModel {
    /**
     * Fixed per instance by the constructor or ViewModelFactory; processNext maps it to a request
     * type.
     */
    public final int mode;

    public MutableLiveData<List<String>> messages;

    public MutableLiveData<WrapUser> currentUser;

    /**
     * Run outcome: (true, n) when position n is past the filtered list, (false, i) when the
     * request for position i failed.
     */
    public MutableLiveData<kotlin.Pair<Boolean, Integer>> result;

    /**
     * When set, onLookupFinished publishes users without posting Done.
     */
    public boolean finished;

    /**
     * Read at the start of each processNext step after Idle is posted; a request already sent
     * still completes, and the step its callback starts then returns without a new request.
     */
    public boolean stopped;

    /**
     * Compared with pending.size() in onLookupFinished; a value below the size lets it publish
     * users and post Done.
     */
    public int index;

    /**
     * LookupUserDto entries in any order; publishUsers reads them with IndexComparator before
     * gathering their users.
     */
    public final List<LookupUserDto> pending;

    public MutableLiveData<List<WrapUser>> users;
    /**
     * One batch of looked-up users tagged with index, the key IndexComparator compares; equals and
     * hashCode use both fields.
     */
    public static final class LookupUserDto {
        public final int index;

        public final List<WrapUser> wrapUsers;

        public LookupUserDto(int index, List<WrapUser> wrapUser) {
            Intrinsics.checkParameterIsNotNull(wrapUser, "wrapUser");
            this.index = index;
            this.wrapUsers = wrapUser;
        }

        @Override
        public boolean equals(Object other) {
            // Identity gives true at once; otherwise the other object must be a LookupUserDto with
            // the same index and a list equal by Intrinsics.areEqual, which also accepts two
            // nulls.
            if (this != other) {
                if (other instanceof LookupUserDto) {
                    LookupUserDto that = (LookupUserDto)other;
                    if (this.index == that.index && Intrinsics.areEqual(this.wrapUsers, that.wrapUsers)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "LookupUserDto(index=" + this.index + ", wrapUser=" + this.wrapUsers + ")";
        }

        @Override
        public int hashCode() {
            // 31 * index plus the list hash, 0 for a null list; e.g. index 2 and list hash 7 give
            // 62 + 7 = 69, so equal objects hash alike.
            int hash = this.index * 31;
            List<WrapUser> list = this.wrapUsers;
            int listHash = 0;
            if (list != null) {
                listHash = list.hashCode();
            }
            return hash + listHash;
        }
    }

    /**
     * Hands list and the "," separator to j.u.f.u and returns its string; viewModel is only
     * checked for null.
     */
    public static final String joinIds(UserActionViewModel viewModel, List list) {
        Objects.requireNonNull(viewModel);
        return j.u.f.u(list, ",", null, null, 0, null, null, 62);
    }

    /**
     * Packs two ints as major * 100000 + minor, e.g. (3, 42) gives 300042. Keys stay distinct only
     * while minor is in 0..99999, and any such minor fits in an int only while major is at most
     * 21473.
     */
    public static final int encodeKey(UserActionViewModel viewModel, int major, int minor) {
        Objects.requireNonNull(viewModel);
        return major * 100000 + minor;
    }

    /**
     * Three outcomes: with finished set, users are published and nothing is posted to state;
     * otherwise, with index below pending.size(), users are published and Done is posted;
     * otherwise nothing happens. E.g. finished false, index 1 and two pending entries publish and
     * post Done, while index 2 with two entries does nothing.
     */
    public static final void onLookupFinished(UserActionViewModel viewModel) {
        if (viewModel.finished) {
            viewModel.publishUsers();
        } else if (viewModel.index < viewModel.pending.size()) {
            viewModel.publishUsers();
            viewModel.state.postValue(ViewState.Done.INSTANCE);
        }
    }

    /**
     * The lookup pages' name for onLookupFinished (each page and the first failure call it).
     */
    public static final void advance(UserActionViewModel viewModel) {
        onLookupFinished(viewModel);
    }

    /**
     * The lookup's call of lookupUsers with its default argument: each page collects into a fresh
     * list.
     */
    public final void lookupUsers(int index, String userIds) {
        lookupUsers(this, index, userIds, null, 4);
    }

    public final String joinIds(List list) {
        return joinIds(this, list);
    }

    /**
     * Publishes the account's stored mute ids (one comma-separated row) in messages. The list
     * screen calls it on a background coroutine, and MuteListLoadContinuation's body runs on that
     * thread: it does not suspend.
     */
    public final void loadMuteList(String idStr) {
        // invokeSuspend runs with Unit as its input, and its return value is dropped.
        new MuteListLoadContinuation(this, idStr, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Looks up the users of this mode's list in the snapshot of the account idStr at time, 100 a
     * page, and publishes them in users. It blocks the calling thread until every page is asked for.
     */
    public final void lookUp(String idStr, long time) {
        new LookUpCoroutine(this, idStr, time).lookUp();
    }

    /**
     * Without bit 4 in mask, found is the caller's list, passed to PagedUserLookupCallback together
     * with index.
     */
    public static void lookupUsers(UserActionViewModel viewModel, int index, String userIds, List list, int mask) {
        // bit 4 of the mask requests a fresh result list
        List found = (mask & 4) != 0 ? new ArrayList<>() : list;
        // viewModel is only null-checked here; it reaches the response through
        // PagedUserLookupCallback along with found and index.
        Objects.requireNonNull(viewModel);
        r.h.a.a.a.t_2 core = r.h.a.a.a.t_2.b();
        Intrinsics.checkExpressionValueIsNotNull(core, "TwitterCore.getInstance()");
        r.h.a.a.a.k_2<r.h.a.a.a.v_2> sessionManager = core.b;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "TwitterCore.getInstance().sessionManager");
        // The active session is cast and must exist: with none, the null check throws
        // IllegalStateException before any request is built.
        r.h.a.a.a.v_2 session = (r.h.a.a.a.v_2) ((PersistedSessionManager) sessionManager).getActiveSession();
        Intrinsics.checkExpressionValueIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(session, "session");
        TwitterAuthConfig authConfig = r.h.a.a.a.t_2.b().getAuthConfig();
        // A new client is built on every call, with certificate pinning from r.e.b.c.a.B0() and an
        // interceptor made from the session and auth config; followUser, unfollowUser, unmuteUser
        // and blockUser repeat the same setup.
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0())
                .addInterceptor(new r.h.a.a.a.x.s.d(session, authConfig)).build();
        // The map is new and empty on each call, so the branch below always runs and get returns
        // the service just created.
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        SafeListAdapter listAdapter = new SafeListAdapter();
        // Adapters are registered before create(); Gson fixes its adapters when built, so later
        // registrations would not reach this converter.
        gsonBuilder.registerTypeAdapterFactory(listAdapter);
        SafeMapAdapter mapAdapter = new SafeMapAdapter();
        gsonBuilder.registerTypeAdapterFactory(mapAdapter);
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        Gson gson = gsonBuilder.create();
        v.r.a.a converterFactory = new v.r.a.a(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        // userIds is passed to show as given, and the reply arrives asynchronously on
        // PagedUserLookupCallback; this method returns before it does.
        if (!services.contains(MyTwitterApiClient$TwitterUsersService.class)) {
            services.putIfAbsent(MyTwitterApiClient$TwitterUsersService.class,
                    retrofit.create(MyTwitterApiClient$TwitterUsersService.class));
        }
        ((MyTwitterApiClient$TwitterUsersService) services.get(MyTwitterApiClient$TwitterUsersService.class)).show(userIds)
                .enqueue(new PagedUserLookupCallback(viewModel, found, index));
    }

    /**
     * One step of the sequential loop. index2 counts positions in userList after dropping users
     * whose followRequestSent is set, and the list is refiltered on every step. E.g. with A
     * (request sent), B and C: index2 0 acts on B, 1 on C, and 2 posts (true, 2) and Done.
     */
    public final void processNext(List<WrapUser> userList, final int index2) {
        Intrinsics.checkParameterIsNotNull(userList, "userList");
        // Idle is posted before any check, so a stopped run or an unlisted mode leaves the state
        // at Idle with nothing further posted.
        this.state.postValue(ViewState.Idle.INSTANCE);
        if (this.stopped) {
            return;
        }
        List users = new ArrayList();
        Iterator<WrapUser> iterator = userList.iterator();

        while(iterator.hasNext()) {
            WrapUser it = iterator.next();
            if (!it.getUser().followRequestSent) {
                users.add(it);
            }
        }

        // An empty filtered list ends at once with (true, 0).
        if (index2 >= users.size()) {
            this.result.postValue(new kotlin.Pair<>(Boolean.TRUE, index2));
            this.state.postValue(ViewState.Done.INSTANCE);
            return;
        }

        User user = ((WrapUser)users.get(index2)).getUser();
        // Callback kinds by mode: 0 for modes 1 and 11, 1 for 2, 2 for 3, 3 for 4. Each request
        // answers through its callback, which calls this method again, so the next request is sent
        // only after the previous one has answered.
        switch(this.mode) {
            case 1:
            case 11:
                String userId = user.idStr;
                Intrinsics.checkExpressionValueIsNotNull(userId, "user.idStr");
                // The unfiltered userList goes to the callback; the next step refilters it.
                this.unfollowUser(userId, new ActionResultCallback(0, index2, this, userList));
                break;
            case 2:
                userId = user.idStr;
                Intrinsics.checkExpressionValueIsNotNull(userId, "user.idStr");
                this.followUser(userId, new ActionResultCallback(1, index2, this, userList));
                break;
            case 3:
                userId = user.idStr;
                Intrinsics.checkExpressionValueIsNotNull(userId, "user.idStr");
                this.unmuteUser(userId, new ActionResultCallback(2, index2, this, userList));
                break;
            case 4:
                userId = user.idStr;
                Intrinsics.checkExpressionValueIsNotNull(userId, "user.idStr");
                this.blockUser(userId, new ActionResultCallback(3, index2, this, userList));
                break;
        }
    }

    /**
     * Sends the friendships create request for userId. The anonymous callback's d calls callback
     * with TRUE; its c logs the failure, calls callback with FALSE and then posts ErrorState.
     * Since ActionResultCallback posts Done on FALSE first, ErrorState is the later value posted
     * to state.
     */
    public final void followUser(String userId, final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        r.h.a.a.a.t_2 core = r.h.a.a.a.t_2.b();
        Intrinsics.checkExpressionValueIsNotNull(core, "TwitterCore.getInstance()");
        r.h.a.a.a.k_2<r.h.a.a.a.v_2> sessionManager = core.b;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "TwitterCore.getInstance().sessionManager");
        r.h.a.a.a.v_2 session = (r.h.a.a.a.v_2) ((PersistedSessionManager) sessionManager).getActiveSession();
        Intrinsics.checkExpressionValueIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(session, "session");
        TwitterAuthConfig authConfig = r.h.a.a.a.t_2.b().getAuthConfig();
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0())
                .addInterceptor(new r.h.a.a.a.x.s.d(session, authConfig)).build();
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        SafeListAdapter listAdapter = new SafeListAdapter();
        gsonBuilder.registerTypeAdapterFactory(listAdapter);
        SafeMapAdapter mapAdapter = new SafeMapAdapter();
        gsonBuilder.registerTypeAdapterFactory(mapAdapter);
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        Gson gson = gsonBuilder.create();
        v.r.a.a converterFactory = new v.r.a.a(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient$TwitterFriendsshipsService.class)) {
            services.putIfAbsent(MyTwitterApiClient$TwitterFriendsshipsService.class,
                    retrofit.create(MyTwitterApiClient$TwitterFriendsshipsService.class));
        }
        ((MyTwitterApiClient$TwitterFriendsshipsService) services.get(MyTwitterApiClient$TwitterFriendsshipsService.class))
                .create(userId).enqueue(new r.h.a.a.a.c<User>() {
            @Override
            public void c(r.h.a.a.a.u_2 twitterException) {
                AppUtilKt.logResponse("follow create failure", twitterException);
                callback.invoke(Boolean.FALSE);
                UserActionViewModel.this.state.postValue(new ViewState.ErrorState(twitterException));
            }

            @Override
            public void d(r.h.a.a.a.i<User> result) {
                callback.invoke(Boolean.TRUE);
            }
        });
    }

    /**
     * Same flow as followUser but with destroy on the friendships service and its own log label.
     */
    public final void unfollowUser(String userId, final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        r.h.a.a.a.t_2 core = r.h.a.a.a.t_2.b();
        Intrinsics.checkExpressionValueIsNotNull(core, "TwitterCore.getInstance()");
        r.h.a.a.a.k_2<r.h.a.a.a.v_2> sessionManager = core.b;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "TwitterCore.getInstance().sessionManager");
        r.h.a.a.a.v_2 session = (r.h.a.a.a.v_2) ((PersistedSessionManager) sessionManager).getActiveSession();
        Intrinsics.checkExpressionValueIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(session, "session");
        TwitterAuthConfig authConfig = r.h.a.a.a.t_2.b().getAuthConfig();
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0())
                .addInterceptor(new r.h.a.a.a.x.s.d(session, authConfig)).build();
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        SafeListAdapter listAdapter = new SafeListAdapter();
        gsonBuilder.registerTypeAdapterFactory(listAdapter);
        SafeMapAdapter mapAdapter = new SafeMapAdapter();
        gsonBuilder.registerTypeAdapterFactory(mapAdapter);
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        Gson gson = gsonBuilder.create();
        v.r.a.a converterFactory = new v.r.a.a(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient$TwitterFriendsshipsService.class)) {
            services.putIfAbsent(MyTwitterApiClient$TwitterFriendsshipsService.class,
                    retrofit.create(MyTwitterApiClient$TwitterFriendsshipsService.class));
        }
        ((MyTwitterApiClient$TwitterFriendsshipsService) services.get(MyTwitterApiClient$TwitterFriendsshipsService.class))
                .destroy(userId).enqueue(new r.h.a.a.a.c<User>() {
            @Override
            public void c(r.h.a.a.a.u_2 twitterException) {
                AppUtilKt.logResponse("follow destroy failure", twitterException);
                callback.invoke(Boolean.FALSE);
                UserActionViewModel.this.state.postValue(new ViewState.ErrorState(twitterException));
            }

            @Override
            public void d(r.h.a.a.a.i<User> result) {
                callback.invoke(Boolean.TRUE);
            }
        });
    }

    /**
     * Same flow as followUser but with destroy on the mute service.
     */
    public final void unmuteUser(String userId, final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        r.h.a.a.a.t_2 core = r.h.a.a.a.t_2.b();
        Intrinsics.checkExpressionValueIsNotNull(core, "TwitterCore.getInstance()");
        r.h.a.a.a.k_2<r.h.a.a.a.v_2> sessionManager = core.b;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "TwitterCore.getInstance().sessionManager");
        r.h.a.a.a.v_2 session = (r.h.a.a.a.v_2) ((PersistedSessionManager) sessionManager).getActiveSession();
        Intrinsics.checkExpressionValueIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(session, "session");
        TwitterAuthConfig authConfig = r.h.a.a.a.t_2.b().getAuthConfig();
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0())
                .addInterceptor(new r.h.a.a.a.x.s.d(session, authConfig)).build();
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        SafeListAdapter listAdapter = new SafeListAdapter();
        gsonBuilder.registerTypeAdapterFactory(listAdapter);
        SafeMapAdapter mapAdapter = new SafeMapAdapter();
        gsonBuilder.registerTypeAdapterFactory(mapAdapter);
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        Gson gson = gsonBuilder.create();
        v.r.a.a converterFactory = new v.r.a.a(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient$TwitterMuteService.class)) {
            services.putIfAbsent(MyTwitterApiClient$TwitterMuteService.class,
                    retrofit.create(MyTwitterApiClient$TwitterMuteService.class));
        }
        ((MyTwitterApiClient$TwitterMuteService) services.get(MyTwitterApiClient$TwitterMuteService.class)).destroy(userId)
                .enqueue(new r.h.a.a.a.c<User>() {
            @Override
            public void c(r.h.a.a.a.u_2 twitterException) {
                AppUtilKt.logResponse("mute destroy failure", twitterException);
                callback.invoke(Boolean.FALSE);
                UserActionViewModel.this.state.postValue(new ViewState.ErrorState(twitterException));
            }

            @Override
            public void d(r.h.a.a.a.i<User> result) {
                callback.invoke(Boolean.TRUE);
            }
        });
    }

    /**
     * Same flow as followUser but with destroy on the blocks service.
     */
    public final void blockUser(String userId, final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        r.h.a.a.a.t_2 core = r.h.a.a.a.t_2.b();
        Intrinsics.checkExpressionValueIsNotNull(core, "TwitterCore.getInstance()");
        r.h.a.a.a.k_2<r.h.a.a.a.v_2> sessionManager = core.b;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "TwitterCore.getInstance().sessionManager");
        r.h.a.a.a.v_2 session = (r.h.a.a.a.v_2) ((PersistedSessionManager) sessionManager).getActiveSession();
        Intrinsics.checkExpressionValueIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(session, "session");
        TwitterAuthConfig authConfig = r.h.a.a.a.t_2.b().getAuthConfig();
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(r.e.b.c.a.B0())
                .addInterceptor(new r.h.a.a.a.x.s.d(session, authConfig)).build();
        ConcurrentHashMap services = new ConcurrentHashMap<>();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://api.twitter.com");
        GsonBuilder gsonBuilder = new GsonBuilder();
        SafeListAdapter listAdapter = new SafeListAdapter();
        gsonBuilder.registerTypeAdapterFactory(listAdapter);
        SafeMapAdapter mapAdapter = new SafeMapAdapter();
        gsonBuilder.registerTypeAdapterFactory(mapAdapter);
        gsonBuilder.registerTypeAdapter(BindingValues.class, new BindingValuesAdapter());
        Gson gson = gsonBuilder.create();
        v.r.a.a converterFactory = new v.r.a.a(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        if (!services.contains(MyTwitterApiClient$TwitterBlocksService.class)) {
            services.putIfAbsent(MyTwitterApiClient$TwitterBlocksService.class,
                    retrofit.create(MyTwitterApiClient$TwitterBlocksService.class));
        }
        ((MyTwitterApiClient$TwitterBlocksService) services.get(MyTwitterApiClient$TwitterBlocksService.class)).destroy(userId)
                .enqueue(new r.h.a.a.a.c<User>() {
            @Override
            public void c(r.h.a.a.a.u_2 twitterException) {
                AppUtilKt.logResponse("block destroy failure", twitterException);
                callback.invoke(Boolean.FALSE);
                UserActionViewModel.this.state.postValue(new ViewState.ErrorState(twitterException));
            }

            @Override
            public void d(r.h.a.a.a.i<User> result) {
                callback.invoke(Boolean.TRUE);
            }
        });
    }

    /**
     * pending goes to j.u.f.N with IndexComparator, and the entries it returns are walked in that
     * order, destination and each entry's wrapUsers being passed to j.u.f.b. A mutable copy of
     * destination is then posted to users, replacing the previous value.
     */
    public final void publishUsers() {
        Iterable sorted = j.u.f.N(this.pending, IndexComparator.INSTANCE);
        ArrayList destination = new ArrayList<>();
        for (LookupUserDto it : (Iterable<LookupUserDto>) sorted) {
            j.u.f.b(destination, it.wrapUsers);
        }
        this.users.postValue(CollectionsKt.toMutableList(destination));
    }

    /**
     * pending and every LiveData start empty; finished and stopped start false and index 0, the
     * Java defaults.
     */
    public UserActionViewModel(int mode) {
        this.mode = mode;
        this.users = new MutableLiveData<>();
        this.messages = new MutableLiveData<>();
        this.currentUser = new MutableLiveData<>();
        this.result = new MutableLiveData<>();
        this.pending = new ArrayList<>();
    }

    /**
     * Lets ViewModelProvider build the view model with a mode; create ignores modelClass beyond
     * its null check and casts a new UserActionViewModel to T, so asking for another class fails
     * only where the result is used.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        public final int mode;

        public ViewModelFactory(int mode) {
            this.mode = mode;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            return (T)(new UserActionViewModel(this.mode));
        }
    }
}
