/*
 * A WebView whose background is made fully transparent in each of its three constructors, so
 * whatever lies behind the view shows through any area the loaded page leaves unpainted.
 */
package com.calrelor.nre.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TransparentWebView extends WebView {

    public TransparentWebView(final Context context) {
        super(context);
        this.setBackgroundColor(0x00000000);
    }

    public TransparentWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(0x00000000);
    }

    public TransparentWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.setBackgroundColor(0x00000000);
    }
}
