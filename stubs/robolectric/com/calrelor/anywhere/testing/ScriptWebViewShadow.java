// Stand-in for the host's WebView script engine (Robolectric's WebView records evaluateJavascript without running it): runs each WebView's scripts on Rhino, registered in robolectric.properties.
package com.calrelor.anywhere.testing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** One script scope per WebView, with window as its global; the callback gets the JSON-encoded result on the main looper, "null" for undefined or a script error. */
@Implements(WebView.class)
public class ScriptWebViewShadow extends ShadowWebView {
    private Scriptable window;

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        Context cx = Context.enter();
        String json = "null";
        try {
            cx.setOptimizationLevel(-1); // interpreted: no size limit on a script such as jQuery
            cx.setLanguageVersion(Context.VERSION_ES6);
            if (window == null) {
                window = cx.initStandardObjects();
                window.put("window", window, window);
            }
            Object result = NativeJSON.stringify(cx, window, cx.evaluateString(window, script, "", 1, null), null, null);
            if (result instanceof String) json = (String) result;
        } catch (RhinoException e) { // as a WebView logs an uncaught error to the console
            Log.e("chromium", "[ERROR:CONSOLE(" + e.lineNumber() + ")] \"Uncaught " + e.details() + "\", source:  (" + e.lineNumber() + ")");
        } finally {
            Context.exit();
        }
        String value = json;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(value));
    }
}
