/*
 * Shows the stored result of one past check: it rebuilds a GraphEntity from JSON in the launching
 * intent, reads an id string from the same intent, and builds a CheckViewModel from both. onCreate
 * must parse the entity before the view model is made. It registers observers on the model's state
 * and checkIds LiveData before it launches a background HistoryDetailCheck, so the Loading state
 * and any later values posted to them reach the screen. The checkIds field holds the latest counts
 * and is shared between the checkIds observer and updateCountViews, which draws seven counts.
 * Views are looked up once and kept in a per-activity cache.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.ActivityExtraDelegate;
import app.prefs.AppPrefs;
import app.checker.model.CheckViewModel;
import app.checker.model.ErrorMessage;
import app.checker.model.HistoryDetailCheck;
import app.checker.model.ViewState;
import app.util.AppUtilKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.Arrays;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;

import unnamed.HistoryDetailClickListener;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;
import xyz.evvonor.twitter.kataomoi.checker.view.AdMobView;

public final class HistoryDetailActivity extends AppCompatActivity {
    /**
     * Property references handed to each ActivityExtraDelegate.readFromIntent call: index 0 is
     * idStr and index 1 is entityString, so the indexes used in onCreate and access$getIdStr$p
     * must keep this order.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HistoryDetailActivity.class), "idStr", "getIdStr()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HistoryDetailActivity.class), "entityString", "getEntityString()Ljava/lang/String;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * View cache for _$_findCachedViewById, created on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreate from the ViewModelProvider; stays null if onCreate throws before that
     * point.
     */
    public CheckViewModel viewModel;
    /**
     * Counts drawn by updateCountViews. It starts as this freshly built instance, so the first
     * draw in onCreate uses it. Each emission of the view model's checkIds LiveData replaces it.
     */
    public CheckIds checkIds = new CheckIds(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2047, null);
    public final ActivityExtraDelegate idStr$delegate = new ActivityExtraDelegate();
    public final ActivityExtraDelegate entityString$delegate = new ActivityExtraDelegate();
    /**
     * Parsed from the entityString extra in onCreate and passed to the view model factory; other
     * classes read it through access$getEntity$p.
     */
    public GraphEntity entity;

    /**
     * Returns entity, or throws UninitializedPropertyAccessException instead of returning null
     * when onCreate has not assigned it yet; the throw after the helper is not reached because the
     * helper itself throws.
     */
    public static final GraphEntity access$getEntity$p(HistoryDetailActivity $this) {
        GraphEntity graphEntity = $this.entity;
        if (graphEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entity");
            throw null;
        }
        return graphEntity;
    }

    /**
     * Reads the id string from the launching intent through its delegate on every call, using the
     * first property reference.
     */
    public static final String access$getIdStr$p(HistoryDetailActivity $this) {
        return (String) $this.idStr$delegate.readFromIntent($this, $$delegatedProperties[0]);
    }

    // The name HistoryDetailClickListener reads the id by: the same property as access$getIdStr$p.
    public static final String access$getIdStr2$p(HistoryDetailActivity $this) {
        return access$getIdStr$p($this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = AppPrefs.appContext;
        if (context != null) {
            // The theme must be applied before setContentView so the inflated layout uses it; the
            // AppTheme value stored in the Dialog preferences overrides the default style.
            setTheme(context.getSharedPreferences("Dialog", 0).getInt("AppTheme", R.style.MyCustomTheme_Default));
            setContentView(R.layout.activity_history_detail);
            Gson gson = new Gson();
            ActivityExtraDelegate activityExtraDelegate = this.entityString$delegate;
            kotlin.reflect.KProperty[] properties = $$delegatedProperties;
            // The entity arrives as JSON in an intent extra and is rebuilt with Gson. A null or
            // empty string makes Gson return null, which the check on the next line turns into an
            // exception.
            Object parsed = gson.fromJson((String) activityExtraDelegate.readFromIntent(this, properties[1]), GraphEntity.class);
            Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(entitySt… GraphEntity::class.java)");
            this.entity = (GraphEntity) parsed;
            ((ImageView) _$_findCachedViewById(R.id.backButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HistoryDetailActivity.this.finish();
                }
            });
            // The id read here and the parsed entity are the arguments the factory uses, but only
            // if the store does not already hold a model.
            String str = (String) this.idStr$delegate.readFromIntent(this, properties[0]);
            GraphEntity graphEntity = this.entity;
            if (graphEntity != null) {
                CheckViewModel.Factory factory = new CheckViewModel.Factory(str, graphEntity);
                // Look up the view model in the store under the default provider key, creating it when absent
                ViewModelStore store = getViewModelStore();
                String canonicalName = CheckViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<CheckViewModel> modelClass = CheckViewModel.class;
                // This is the same key the one-argument ViewModelProvider.get builds, so a model
                // kept in the store across a configuration change is returned and the factory is
                // not called again.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                ViewModel model = new ViewModelProvider(store, factory).get(key, modelClass);
                Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this, \u2026ailViewModel::class.java)");
                CheckViewModel checkViewModel = (CheckViewModel) model;
                this.viewModel = checkViewModel;
                // Lifecycle-bound observer. Loading shows the progress overlay (0 is
                // View.VISIBLE), and Done and ErrorState hide it (8 is View.GONE). ErrorState also
                // shows a message built from its error, and any other state leaves the overlay as
                // it is.
                checkViewModel.state.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        ViewState state = (ViewState) o;
                        if (state instanceof ViewState.Loading) {
                            FrameLayout layout = (FrameLayout) HistoryDetailActivity.this._$_findCachedViewById(R.id.progress);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "progress");
                            layout.setVisibility(0);
                        } else if (state instanceof ViewState.Done) {
                            FrameLayout layout = (FrameLayout) HistoryDetailActivity.this._$_findCachedViewById(R.id.progress);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "progress");
                            layout.setVisibility(8);
                        } else if (state instanceof ViewState.ErrorState) {
                            FrameLayout layout = (FrameLayout) HistoryDetailActivity.this._$_findCachedViewById(R.id.progress);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "progress");
                            layout.setVisibility(8);
                            HistoryDetailActivity activity = HistoryDetailActivity.this;
                            AppUtilKt.showMessage(activity, new ErrorMessage(activity, ((ViewState.ErrorState) state).error).message);
                        }
                    }
                });
                // Each new CheckIds replaces the field before updateCountViews runs, because
                // updateCountViews reads the field and not the emitted value.
                checkViewModel.checkIds.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        CheckIds ids = (CheckIds) o;
                        HistoryDetailActivity activity = HistoryDetailActivity.this;
                        Intrinsics.checkExpressionValueIsNotNull(ids, "it");
                        activity.checkIds = ids;
                        HistoryDetailActivity.this.updateCountViews();
                    }
                });
                TextView textView = (TextView) _$_findCachedViewById(R.id.historyDetailDateTextView);
                Intrinsics.checkExpressionValueIsNotNull(textView, "historyDetailDateTextView");
                int i = R.string.history_detail_date;
                Object[] objArr = new Object[1];
                GraphEntity graphEntity2 = this.entity;
                if (graphEntity2 != null) {
                    // The date shown is the entity's own datetime, formatted and substituted into
                    // the history_detail_date string resource.
                    objArr[0] = AppUtilKt.formatDate(graphEntity2.getDatetime());
                    // After the date is set, each of the seven count rows gets its own
                    // HistoryDetailClickListener, told apart by an index from 0 to 6 and holding
                    // this activity.
                    textView.setText(getString(i, objArr));
                    ((LinearLayout) _$_findCachedViewById(R.id.kataomoiLayout)).setOnClickListener(new HistoryDetailClickListener(0, this));
                    ((LinearLayout) _$_findCachedViewById(R.id.ryoomoiLayout)).setOnClickListener(new HistoryDetailClickListener(1, this));
                    ((LinearLayout) _$_findCachedViewById(R.id.kataomowareLayout)).setOnClickListener(new HistoryDetailClickListener(2, this));
                    ((LinearLayout) _$_findCachedViewById(R.id.followNewLayout)).setOnClickListener(new HistoryDetailClickListener(3, this));
                    ((LinearLayout) _$_findCachedViewById(R.id.followerNewLayout)).setOnClickListener(new HistoryDetailClickListener(4, this));
                    ((LinearLayout) _$_findCachedViewById(R.id.followDeleteLayout)).setOnClickListener(new HistoryDetailClickListener(5, this));
                    ((LinearLayout) _$_findCachedViewById(R.id.followerDeleteLayout)).setOnClickListener(new HistoryDetailClickListener(6, this));
                    AdMobView adMobView = (AdMobView) _$_findCachedViewById(R.id.admobView);
                    WindowManager windowManager = getWindowManager();
                    Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
                    int i2 = AdMobView.adOptions;
                    // The ad load is started with the activity's window manager and null as the
                    // second argument, before the counts are first drawn.
                    adMobView.loadAd(windowManager, null);
                    // First draw of the counts from the initial checkIds, before any value arrives
                    // from the view model.
                    updateCountViews();
                    Context context2 = AppPrefs.appContext;
                    if (context2 != null) {
                        // isShowDescription defaults to true, so the seven explanatory notices are
                        // visible unless the preference was stored as false. False hides them with
                        // GONE, so they take no space in the layout.
                        boolean z = context2.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getBoolean("isShowDescription", true);
                        TextView textView2 = (TextView) _$_findCachedViewById(R.id.kataomoiNotice);
                        Intrinsics.checkExpressionValueIsNotNull(textView2, "kataomoiNotice");
                        int i3 = 8;
                        textView2.setVisibility(z ? 0 : 8);
                        TextView textView3 = (TextView) _$_findCachedViewById(R.id.kataomowareNotice);
                        Intrinsics.checkExpressionValueIsNotNull(textView3, "kataomowareNotice");
                        textView3.setVisibility(z ? 0 : 8);
                        TextView textView4 = (TextView) _$_findCachedViewById(R.id.ryoomoiNotice);
                        Intrinsics.checkExpressionValueIsNotNull(textView4, "ryoomoiNotice");
                        textView4.setVisibility(z ? 0 : 8);
                        TextView textView5 = (TextView) _$_findCachedViewById(R.id.followerNewNotice);
                        Intrinsics.checkExpressionValueIsNotNull(textView5, "followerNewNotice");
                        textView5.setVisibility(z ? 0 : 8);
                        TextView textView6 = (TextView) _$_findCachedViewById(R.id.followNewNotice);
                        Intrinsics.checkExpressionValueIsNotNull(textView6, "followNewNotice");
                        textView6.setVisibility(z ? 0 : 8);
                        TextView textView7 = (TextView) _$_findCachedViewById(R.id.followDeleteNotice);
                        Intrinsics.checkExpressionValueIsNotNull(textView7, "followDeleteNotice");
                        textView7.setVisibility(z ? 0 : 8);
                        TextView textView8 = (TextView) _$_findCachedViewById(R.id.followerDeleteNotice);
                        Intrinsics.checkExpressionValueIsNotNull(textView8, "followerDeleteNotice");
                        // Same choice as for the other notices, made through i3: 0 when
                        // descriptions are shown, otherwise the preset 8.
                        if (z) {
                            i3 = 0;
                        }
                        textView8.setVisibility(i3);
                        CheckViewModel checkViewModel2 = this.viewModel;
                        if (checkViewModel2 != null) {
                            // The date comes from the view model's entity. After a configuration
                            // change, that is the entity the model was first built with, not the
                            // one just parsed.
                            long datetime = checkViewModel2.entity.getDatetime();
                            // Loading is posted before the work is launched, so the observer
                            // registered above shows the progress overlay. postValue delivers it
                            // later on the main thread, not during this call.
                            checkViewModel2.state.postValue(ViewState.Loading.INSTANCE);
                            Ref.ObjectRef dateRef = new Ref.ObjectRef();
                            // The formatted date is held in a Ref.ObjectRef so the coroutine block
                            // can share it.
                            dateRef.element = AppUtilKt.formatDate(datetime);
                            // HistoryDetailCheck runs on the Default dispatcher in GlobalScope,
                            // which is not tied to this activity. It keeps running after the
                            // activity is destroyed, and every onCreate, including one after
                            // rotation, launches a new one.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new HistoryDetailCheck(checkViewModel2, dateRef, datetime, null));
                            // The only normal exit from onCreate; every other path ends in one of
                            // the throws below.
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("entity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("entity");
            throw null;
        }
        // Reached when AppPrefs.appContext is null, so it must be set before this activity is
        // created. The branches above throw the same UninitializedPropertyAccessException for a
        // missing viewModel, entity or second appContext read.
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    /**
     * Looks a view up by id once and keeps it in the map. For example, the first call for
     * R.id.progress goes to findViewById and later calls return the stored view. A null result is
     * stored but reads back as null, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen name each time the activity becomes visible, not only when it is
        // created.
        AppUtilKt.sendScreen(this, "HISTORY_DETAIL");
    }

    /**
     * Writes all seven counts from the checkIds field into their text views. It touches views, so
     * it must run on the main thread, which holds for both callers here.
     */
    public final void updateCountViews() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.kataomoiTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "kataomoiTextView");
        // %,d inserts the default locale's grouping separators, so 12345 becomes 12,345 in an
        // English locale; Arrays.copyOf only copies the one-element argument array.
        String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.checkIds.getKataomoiIds())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.kataomowareTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "kataomowareTextView");
        String format2 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.checkIds.getKataomowareIds())}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        textView2.setText(format2);
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.ryoomoiTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "ryoomoiTextView");
        String format3 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.checkIds.getRyoomoiIds())}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
        textView3.setText(format3);
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.followerNewTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "followerNewTextView");
        String format4 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.checkIds.getFollowerNewIds())}, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(format, *args)");
        textView4.setText(format4);
        TextView textView5 = (TextView) _$_findCachedViewById(R.id.followNewTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "followNewTextView");
        String format5 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.checkIds.getFollowNewIds())}, 1));
        Intrinsics.checkNotNullExpressionValue(format5, "java.lang.String.format(format, *args)");
        textView5.setText(format5);
        TextView textView6 = (TextView) _$_findCachedViewById(R.id.followDeleteTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView6, "followDeleteTextView");
        String format6 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.checkIds.getFollowDeleteIds())}, 1));
        Intrinsics.checkNotNullExpressionValue(format6, "java.lang.String.format(format, *args)");
        textView6.setText(format6);
        TextView textView7 = (TextView) _$_findCachedViewById(R.id.followerDeleteTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView7, "followerDeleteTextView");
        String format7 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.checkIds.getFollowerDeleteIds())}, 1));
        Intrinsics.checkNotNullExpressionValue(format7, "java.lang.String.format(format, *args)");
        textView7.setText(format7);
    }

    /**
     * Empty companion; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
