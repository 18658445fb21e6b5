/*
 * Displays the follow and follower history of one account as a list and a two-line chart. onCreate
 * applies the saved theme, obtains HistoryViewModel from the activity's ViewModelStore and
 * subscribes to two LiveData streams: state shows or hides the progress overlay, and histories
 * rebuilds the RecyclerView adapter and the chart data. It then styles the chart, starts the
 * banner ad and reads the account id from the launching intent. Finally it posts the Idle state
 * and launches HistoryLoadContinuation on the default dispatcher with the view model and that id.
 * The back and share buttons both route through HistoryClickListener, chosen by type code.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import j.u.f;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.prefs.ActivityExtraDelegate;
import app.prefs.AppPrefs;
import app.account.list.HistoryAdapter;
import app.checker.core.common.base.chart.HistoryMarkerView;
import app.checker.listeners.HistoryItemClickListener;
import app.checker.model.HistoryLoadContinuation;
import app.checker.model.HistoryViewModel;
import app.checker.model.ViewState;
import app.util.AppUtilKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;
import xyz.evvonor.twitter.kataomoi.checker.view.AdMobView;

/**
 * Activity for account history.
 */
public final class HistoryActivity extends AppCompatActivity {
    /**
     * Kotlin property metadata for idStr. Its single entry is passed to idDelegate.readFromIntent
     * in onCreate.
     */
    public static final kotlin.reflect.KProperty[] propertyReferences = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HistoryActivity.class), "idStr", "getIdStr()Ljava/lang/String;"))};
    public static final Companion companion = new Companion(null);
    /**
     * Assigned in onCreate before any observer is registered. Both observers and the background
     * load work through this one instance.
     */
    public HistoryViewModel viewModel;
    /**
     * Maps a boxed view id to the View found for it. It is created on the first findCachedView
     * call.
     */
    public HashMap viewCache;
    /**
     * Source of the account id string, read once in onCreate.
     */
    public final ActivityExtraDelegate idDelegate = new ActivityExtraDelegate<>();

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context appContext = AppPrefs.appContext;
        // The theme must be applied before setContentView so the layout and the theme attribute
        // colours used below resolve against it.
        setTheme(appContext.getSharedPreferences("Dialog", 0).getInt("AppTheme", R.style.MyCustomTheme_Default));
        setContentView(R.layout.activity_history);
        ((ImageView) findCachedView(R.id.backButton)).setOnClickListener(new HistoryClickListener(0, this));
        // Gets the view model from the store, as ViewModelProvider(this).get(...) does
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = HistoryViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<HistoryViewModel> viewModelClass = HistoryViewModel.class;
        // The key is built from the canonical name, so while the store survives, a recreated
        // activity gets back the same model. Classes without a canonical name are rejected before
        // the key is built.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(store, factory).get(key, viewModelClass);
        HistoryViewModel historyViewModel = (HistoryViewModel) model;
        this.viewModel = historyViewModel;
        // Idle shows the progress overlay (0 is VISIBLE), while Done and ErrorState hide it (8 is
        // GONE). Any other state leaves the overlay as it is.
        historyViewModel.state.observe(this, new Observer() {
            public void onChanged(Object obj) {
                ViewState viewState = (ViewState) obj;
                if (viewState instanceof ViewState.Idle) {
                    FrameLayout frameLayout = (FrameLayout) HistoryActivity.this.findCachedView(R.id.progress);
                    frameLayout.setVisibility(0);
                } else if (viewState instanceof ViewState.Done) {
                    FrameLayout frameLayout2 = (FrameLayout) HistoryActivity.this.findCachedView(R.id.progress);
                    frameLayout2.setVisibility(8);
                } else if (viewState instanceof ViewState.ErrorState) {
                    FrameLayout frameLayout3 = (FrameLayout) HistoryActivity.this.findCachedView(R.id.progress);
                    frameLayout3.setVisibility(8);
                }
            }
        });
        historyViewModel.histories.observe(this, new Observer() {
            public void onChanged(Object obj) {
                List list = (List) obj;
                HistoryActivity historyActivity = HistoryActivity.this;
                RecyclerView recyclerView = (RecyclerView) historyActivity.findCachedView(R.id.recycler);
                int i = 0;
                // Each emission installs a new layout manager and adapter, so every update
                // replaces the whole list. The click listener gets the same list, so adapter
                // positions index into it.
                recyclerView.setLayoutManager(new LinearLayoutManager(historyActivity, RecyclerView.VERTICAL, false));
                HistoryAdapter historyAdapter = new HistoryAdapter(list);
                HistoryItemClickListener historyItemClickListener = new HistoryItemClickListener(historyActivity, list);
                historyAdapter.listener = historyItemClickListener;
                recyclerView.setAdapter(historyAdapter);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // The graph walks the list in reverse order
                List reversed;
                // Entry x is the index in reversed order. For three histories [a, b, c], c gets x
                // 0 and a gets x 2. A list of one item gives a single point at x 0.
                if (list.size() <= 1) {
                    reversed = f.Q(list);
                } else {
                    reversed = f.T(list);
                    Collections.reverse(reversed);
                }
                for (Object item : reversed) {
                    int next = i + 1;
                    if (i < 0) {
                        f.O();
                        throw null;
                    }
                    GraphEntity graphEntity = (GraphEntity) item;
                    float x = (float) i;
                    // Both series share x, and each entry keeps the record's date as its data
                    // object.
                    arrayList.add(new Entry(x, (float) graphEntity.getFollowCount(), graphEntity.getDate()));
                    arrayList2.add(new Entry(x, (float) graphEntity.getFollowerCount(), graphEntity.getDate()));
                    i = next;
                }
                ArrayList arrayList3 = new ArrayList();
                String string = historyActivity.getString(R.string.history_graph_label_follow);
                // Follow counts are drawn in red and follower counts in blue, with labels from
                // string resources.
                arrayList3.add(historyActivity.createLineDataSet(arrayList, string, Color.RED));
                String string2 = historyActivity.getString(R.string.history_graph_label_follower);
                arrayList3.add(historyActivity.createLineDataSet(arrayList2, string2, Color.BLUE));
                LineData lineData = new LineData(arrayList3);
                LineChart lineChart = (LineChart) historyActivity.findCachedView(R.id.lineChart);
                // setData replaces whatever data an earlier emission had put on the chart.
                lineChart.setData(lineData);
            }
        });
        ((ImageView) findCachedView(R.id.shareButton)).setOnClickListener(new HistoryClickListener(1, this));
        LineChart lineChart = (LineChart) findCachedView(R.id.lineChart);
        // A null description removes the chart's description text. The background, legend and axis
        // colours come from theme attributes, so the chart follows the chosen theme.
        lineChart.setDescription(null);
        lineChart.setBackgroundColor(AppUtilKt.getAttrColor(this, R.attr.BackgroundColor));
        lineChart.getLegend().e = AppUtilKt.getAttrColor(this, R.attr.MainTextColor);
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.a = false;
        axisRight.q = false;
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.q = false;
        axisLeft.e = AppUtilKt.getAttrColor(this, R.attr.MainTextColor);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.q = false;
        xAxis.s = false;
        xAxis.C = true;
        xAxis.D = 2;
        // The marker is inflated from view_marker and shown for the point the user highlights.
        lineChart.setMarker(new HistoryMarkerView(this, R.layout.view_marker));
        AdMobView admobView = (AdMobView) findCachedView(R.id.admobView);
        WindowManager windowManager = getWindowManager();
        int adMobFlag = AdMobView.DEFAULT_FLAG;
        admobView.loadAd(windowManager, null);
        HistoryViewModel historyViewModel3 = this.viewModel;
        // The id is read only after both observers are registered, so the first results of the
        // load already have listeners.
        String str = (String) this.idDelegate.readFromIntent(this, propertyReferences[0]);
        // Shows the progress and loads the history in the background
        historyViewModel3.state.postValue(ViewState.Idle.INSTANCE);
        // The coroutine runs in GlobalScope on the default dispatcher, so its lifetime does not
        // follow the activity's.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new HistoryLoadContinuation(historyViewModel3, str, null));
    }

    /**
     * Builds one line series from the entries, the label and colour i. Colour i and the theme's
     * main text colour are each stored as the only element of a list field, which is created when
     * null and cleared first, so repeated calls never pile up values. The line width is 2 and the
     * value text size is 8.
     */
    public final LineDataSet createLineDataSet(List<? extends Entry> list, String label, int i) {
        LineDataSet dataSet = new LineDataSet((List) list, label);
        if (dataSet.a_4 == null) {
            dataSet.a_4 = new ArrayList<>();
        }
        dataSet.a_4.clear();
        dataSet.a_4.add(Integer.valueOf(i));
        dataSet.A = 4;
        int attrColor = AppUtilKt.getAttrColor(this, R.attr.MainTextColor);
        dataSet.b.clear();
        dataSet.b.add(Integer.valueOf(attrColor));
        dataSet.setValueTextSize(8.0f);
        dataSet.setLineWidth(2.0f);
        dataSet.j = false;
        dataSet.e_3 = true;
        int valueTextColor = AppUtilKt.getAttrColor(this, R.attr.MainTextColor);
        if (dataSet.B == null) {
            dataSet.B = new ArrayList<>();
        }
        dataSet.B.clear();
        dataSet.B.add(Integer.valueOf(valueTextColor));
        return dataSet;
    }

    public void onStart() {
        super.onStart();
        AppUtilKt.sendScreen(this, "HISTORY");
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // On a miss the view is looked up once and remembered. A null result never counts as a
        // hit, so an absent id is searched again each time.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
