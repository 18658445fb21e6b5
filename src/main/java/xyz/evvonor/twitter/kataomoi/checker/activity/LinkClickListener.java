/*
 * Click handler shared by the two text links on the login screen: index picks which action runs,
 * and host is the LoginActivity that starts the next screen.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtilKt;

public final class LinkClickListener implements View.OnClickListener {
    public final Object host;
    public final int index;

    /**
     * i must be 0 or 1 and obj must be a LoginActivity; other values fail only when the view is
     * clicked, with an exception from onClick.
     */
    public LinkClickListener(int i, Object obj) {
        this.index = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 sends an event and opens FaqActivity inside the app. Index 1 sends another event
        // and hands a web URL to whatever app handles ACTION_VIEW. Any other index throws
        // NullPointerException, which is what throw null raises in Java.
        int i = this.index;
        if (i == 0) {
            AppUtilKt.sendEvent("LOGIN", "よくある質問", null);
            Context context = (LoginActivity) this.host;
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, FaqActivity.class));
        } else if (i == 1) {
            AppUtilKt.sendEvent("LOGIN", "プライバシーポリシー", null);
            ((LoginActivity) this.host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-developer.example/%E3%82%A2%E3%83%97%E3%83%AA%EF%BD%9C%E3%83%97%E3%83%A9%E3%82%A4%E3%83%90%E3%82%B7%E3%83%BC%E3%83%9D%E3%83%AA%E3%82%B7%E3%83%BC/")));
        } else {
            throw null;
        }
    }
}
