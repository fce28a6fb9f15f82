/*
 * Runs one of two background jobs, chosen by the constructor. Mode 0 turns a URL string into a Uri
 * and then opens it through an ACTION_VIEW intent from the given Context. Mode 1 parses an SVG
 * document from an InputStream and hands it to an SVGImageView. doInBackground and onPostExecute
 * both switch on mode, so execute must get a String[] in mode 0 and an InputStream[] in mode 1.
 * Otherwise the array cast fails.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.caverock.androidsvg.SVGImageView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoadTask extends AsyncTask {
    // 0: parses a URL string and opens it, 1: parses an SVG stream into an SVGImageView
    public final int mode;
    /**
     * This holds a Context in mode 0 and an SVGImageView in mode 1, and it is cast back to that
     * type where it is used.
     */
    public final Object target;

    public ResourceLoadTask(Context context) {
        this.mode = 0;
        this.target = context;
    }

    public ResourceLoadTask(SVGImageView view) {
        this.mode = 1;
        this.target = view;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                String url = ((String[]) params)[0];
                // A null string gives a null result, and onPostExecute then opens nothing.
                return url == null ? null : Uri.parse(url);
            }
            default: {
                InputStream[] streams = (InputStream[]) params;
                try {
                    try {
                        // A parse failure yields a null document, which is still handed to the
                        // view.
                        return new SvgFormat.Parser().parse(streams[0]);
                    } catch (SvgFormat.ParseException e) {
                        e.getMessage();
                        return null;
                    }
                } finally {
                    // The stream is closed whether parsing succeeds or fails. A close error is
                    // ignored.
                    try {
                        streams[0].close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    public void openUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = (Context) this.target;
        // The intent is started only when some activity resolves it. A later
        // ActivityNotFoundException is swallowed.
        if (IntentUtils.canResolve(context, intent)) {
            if (!(context instanceof Activity)) {
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                safedkStartActivity(context, intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                Uri uri = (Uri) result;
                if (uri != null && !"about".equalsIgnoreCase(uri.getScheme())) {
                    String scheme = uri.getScheme();
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        openUri(uri);
                    } else {
                        openUri(uri);
                    }
                }
                return;
            }
            default: {
                SVGImageView view = (SVGImageView) this.target;
                // This runs on the main thread, so the view is updated there with the parsed
                // document, which may be null.
                view.IiLlLiL = (SvgFormat.Document) result;
                view.i1lLLiILI();
                return;
            }
        }
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns before the click is reported. Otherwise the click is recorded
        // before the activity starts.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.tappx");
        context.startActivity(intent);
    }
}
