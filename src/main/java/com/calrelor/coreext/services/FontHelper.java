package com.calrelor.coreext.services;

import android.content.Context;
import android.graphics.Typeface;

import com.calrelor.coreext.data.model.SmTheme;
import com.calrelor.foundation.di.AppContext;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.Strings;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Downloaded theme fonts, stored as files/fonts/&lt;family&gt;/&lt;variant&gt;. A variant name
 * containing "bold" (or "700") is bold, one containing "italic" is italic.
 */
@Singleton
public class FontHelper {
    private static final String FONTS_DIR = "fonts";
    private static final String REGULAR = "regular";

    private final Context mContext;
    private final Map<String, Typeface> mTypefaces = new HashMap<>();

    @Inject
    public FontHelper(@AppContext Context context) {
        mContext = context;
    }

    private File fontsDir() {
        return new File(mContext.getFilesDir(), FONTS_DIR);
    }

    private File familyDir(String name) {
        return new File(fontsDir(), name.replace(File.separatorChar, '_'));
    }

    /**
     * Where the font file of this family and variant lives (a null variant is the regular one).
     */
    File getFontFile(String name, String variant) {
        return new File(familyDir(name), variant == null ? REGULAR : variant.replace(File.separatorChar, '_'));
    }

    /**
     * With a null variant, any variant of the family counts.
     */
    public boolean isFontAvailable(String name, String variant) {
        if (variant != null) {
            return getFontFile(name, variant).isFile();
        }
        String[] files = familyDir(name).list();
        return files != null && files.length > 0;
    }

    /**
     * The font families the theme's styles name that are not on the device yet.
     */
    public Set<String> getDownloadList(SmTheme theme) {
        Set<String> names = new LinkedHashSet<>();
        if (theme == null) {
            return names;
        }
        if (theme.styles != null) {
            SmTheme.SmStyles s = theme.styles;
            for (SmTheme.SmStyle style : new SmTheme.SmStyle[]{s.surveyPage, s.surveyTitle, s.surveyTitleV3,
                    s.pageTitle, s.pageTitleV3, s.pageDescription, s.questionTitle, s.questionTitleV3,
                    s.questionBody, s.questionBodyV3, s.buttonsV3, s.questionBodyHighlight,
                    s.requiredAsterisk, s.error, s.errorV3}) {
                addFamily(names, style);
            }
        }
        if (theme.calculatedStyles != null) {
            addFamily(names, theme.calculatedStyles.nextButton);
        }
        return names;
    }

    private void addFamily(Set<String> names, SmTheme.SmStyle style) {
        if (style != null && !Strings.isEmpty(style.fontFamily) && !isFontAvailable(style.fontFamily, null)) {
            names.add(style.fontFamily);
        }
    }

    /**
     * The downloaded variant closest to the wanted style (bold weighs more than italic), or null
     * when the family is not on the device. The returned flags tell which style the typeface itself
     * has, so the caller adds only what it lacks.
     */
    public synchronized UiTheme.TypefaceInfo getTypeface(String fontFamily, boolean bold, boolean italic) {
        File[] files = familyDir(fontFamily).listFiles();
        if (files == null) {
            return null;
        }
        File best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (File file : files) {
            String variant = file.getName();
            int distance = (isBold(variant) == bold ? 0 : 2) + (isItalic(variant) == italic ? 0 : 1);
            if (distance < bestDistance) {
                best = file;
                bestDistance = distance;
            }
        }
        if (best == null) {
            return null;
        }
        Typeface typeface = mTypefaces.get(best.getPath());
        if (typeface == null) {
            try {
                typeface = Typeface.createFromFile(best);
            } catch (RuntimeException e) {
                Timber.e(e, "bad font file: %s", best);
                return null;
            }
            mTypefaces.put(best.getPath(), typeface);
        }
        return new UiTheme.TypefaceInfo(typeface, isBold(best.getName()), isItalic(best.getName()));
    }

    private static boolean isBold(String variant) {
        return variant.contains("bold") || variant.contains("700");
    }

    private static boolean isItalic(String variant) {
        return variant.contains("italic");
    }

    /**
     * Deletes every downloaded font (sign-out).
     */
    public synchronized void clearAllFonts() {
        mTypefaces.clear();
        delete(fontsDir());
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
