/*
 * Loads one of three text fonts from assets through Calligraphy's TypefaceUtils. The instance
 * method uses the injected Context, while the static overload takes any Context and so works
 * before injection.
 */
package com.calrelor.nre.fonts;

import android.content.Context;
import android.graphics.Typeface;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import javax.inject.Inject;

/** Helper class for getting Typefaces */
public class Typefaces {
    @Inject Context mContext;

    @Inject Typefaces() {  }

    public enum Type {
        Light("fonts/Light.ttf"),
        Medium("fonts/Medium.ttf"),
        Regular("fonts/Regular.ttf");

        /**
         * A path relative to the app's assets root, passed unchanged to TypefaceUtils.load.
         */
        final String mPath;

        Type(String path) {
            mPath = path;
        }
    }

    public Typeface get(Type type) {
        return get(type, mContext);
    }

    public static Typeface get(Type type, Context context) {
        return TypefaceUtils.load(context.getAssets(), type.mPath);
    }
}
