/*
 * Turns stored HTML into styled Android text that can show images. Span tags with a style
 * attribute are rewritten through jsoup into nested font, u and strike tags, with the text color
 * checked for contrast against a background. Html.fromHtml then renders the result and asks
 * FieldImageGetter to decode each img source, in the form built by formatFileUrl, into a scaled
 * drawable. Every image span can then be covered by a clickable URLSpan that decodes the full-size
 * bitmap and opens it through the gallery launcher: formatText does this only when zoom is
 * enabled, setHtml always does. The injected fields must be set before any formatting call.
 */
package com.calrelor.nre.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.theme.ContrastChecker;
import com.calrelor.nre.ui.widget.FieldTextView;
import com.calrelor.nre.util.ImageTagRaker;
import com.calrelor.nre.util.Strings;
import com.calrelor.nre.util.ThemeUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class FieldHtmlFormatter {

    /**
     * Prefix for sources with no local file; formatUnknownUrl appends the remote URL after it, and
     * bitmap and drawable lookup reject any source containing the marker below, so such images end
     * up as null bitmaps or the theme's not-available drawable.
     */
    public static final String UNKNOWN_IMAGE_FILE = "##file=unknown_x_image_x_file##orig_url=";
    public static final String UNKNOWN_IMAGE_FILE_MARKER = "unknown_x_image_x_file##orig_url=";

    /**
     * Path fragment marking a down-scaled file; getOriginalBitmap removes it from the source to
     * reach the full-size file.
     */
    public static final String SIZE_REDUCED_PREFIX = "_5x1_SizeReduced_6z0_";

    static final String FILE_BEGIN = "##file=";
    static final String WIDTH_BEGIN = "##width=";
    static final String HEIGHT_BEGIN = "##height=";
    static final String PADDING_END = "##padding=";
    static final String MAXWIDTH_END = "##maxWidth=";
    static final String SCREENWIDTH_END = "##screenWidth=";
    /**
     * Splits a source built by formatFileUrl back into file path, width and height, e.g.
     * '##file=/a/b.png##width=300##height=200' yields '/a/b.png', '300' and '200'.
     */
    static final Pattern PATTERN = Pattern.compile(FILE_BEGIN + "(.*)" + WIDTH_BEGIN + "(.*)" + HEIGHT_BEGIN + "(.*)");
    /**
     * Finds a color declaration not preceded by a hyphen or word character, so 'background-color'
     * alone does not match; the match runs greedily to the last semicolon in the style.
     */
    static final Pattern COLOR_PATTERN = Pattern.compile("(?<![-\\w])color.*;");

    static final Pattern RGB_PATTERN = Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)");
    /**
     * Captures the three channels and a decimal alpha, e.g. 'rgba(255, 0, 0, 0.5)' gives 255, 0, 0
     * and '0.5'; an alpha written without a dot does not match.
     */
    static final Pattern RGBA_PATTERN = Pattern.compile("rgba *\\( *([0-9]+), *([0-9]+), *([0-9]+), *([0-9]*[.][0-9]*) *\\)");

    @Inject Context mContext;
    @Inject ImageGalleryDialog.Launcher mLauncher;
    @Inject ThemeUtils mThemeUtils;
    @Inject ImageTagRaker mImageTagRaker;
    /**
     * Held as a Provider so the current theme is fetched on every use rather than once at
     * injection.
     */
    @Inject Provider<UiTheme> mUiTheme;
    @Inject ContrastChecker mContrastChecker;

    /**
     * Shared, mutable settings used by every overload without a Config; changing it affects all of
     * those calls.
     */
    Config defaultConfig = new Config();

    @Inject
    public FieldHtmlFormatter() {}

    public Spanned formatText(String text) {
        return formatText(text, defaultConfig, mUiTheme.get().getHtmlTextBackgroundColor());
    }

    /**
     * Rewrites styled spans, renders the HTML with images decoded by a FieldImageGetter for this
     * config, then strips leading and trailing newlines; the cast assumes Html.fromHtml returns a
     * SpannableStringBuilder.
     */
    public Spanned formatText(String text, Config config, int background)   {
        Html.ImageGetter imageGetter = new FieldImageGetter(this, config);

        SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) Html.fromHtml(reformatHtmlString(text, background), imageGetter, null);
        spannableStringBuilder = trim(spannableStringBuilder);
        if (config.zoomEnabled) {
            return handleImage(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }

    /**
     * Prefers the full-size file: a size-reduced source has its marker removed and that path is
     * decoded, with out-of-memory falling back to null. The given source is decoded only when no
     * sized bitmap was supplied, so a non-null sized bitmap is returned whenever the full-size
     * load fails or does not apply.
     */
    public Bitmap getOriginalBitmap(String source, Bitmap sized) {
        Bitmap bitmap = null;

        if (source.contains(SIZE_REDUCED_PREFIX)) {
            String largeSource = source.replace(SIZE_REDUCED_PREFIX, "");
            try {
                bitmap = getBitmap(largeSource);
            } catch (OutOfMemoryError omen) {
                Timber.e("OutOfMemoryError - image: " + largeSource + " is too big to load, resort back to the size-reduced file");
                bitmap = null;
            }
        }

        if (bitmap == null && sized == null) {
            bitmap = getBitmap(source);
        }

        if (bitmap != null) {
            return bitmap;
        }
        return sized;
    }

    /**
     * Decodes the file named in the source, subsampled to fit the display, since dimensions of -1
     * make calculateInSampleSize use the screen size; returns null for null, unknown-marker or
     * unmatched sources and when decoding fails.
     */
    public Bitmap getBitmap(String source) {
        // sources carrying the unknown-file marker have no local file to decode
        if (source != null && !source.contains(UNKNOWN_IMAGE_FILE_MARKER)) {
            Matcher matcher = PATTERN.matcher(source);
            if (matcher.find()) {

                String file = matcher.group(1);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image dimensions into options, so the sample size
                // is chosen before any pixels are allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file, options);

                options.inSampleSize = calculateInSampleSize(options, -1, -1);
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(file, options);
                if (bitmap == null) {
                    Timber.e("null bitmap source: " + source);
                }
                return bitmap;
            } else {
                Timber.e("bad source: " + source);
            }
        } else {
            Timber.e("unknown source: " + source);
        }
        return null;
    }

    /**
     * Uses defaultConfig and substitutes the theme's not-available drawable when decoding fails.
     */
    public Drawable getDrawable(String source) {
        return new FieldImageGetter(this, defaultConfig).getDrawable(source);
    }

    /**
     * Per-call rendering options whose setters return this so they can be chained; padding and
     * maxWidth are only passed on to ImageTagRaker.getDisplaySize, and zoomEnabled decides whether
     * formatText makes images clickable.
     */
    public static class Config {
        public boolean zoomEnabled = true;
        public int maxWidth = 0;
        public int padding = 0;

        public Config zoomEnabled(boolean zoomEnabled) {
            this.zoomEnabled = zoomEnabled;
            return this;
        }

        public Config padding(int padding) {
            this.padding = padding;
            return this;
        }

        public Config maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

    }

    /**
     * Html.ImageGetter that resolves img sources of the formatFileUrl form to bitmaps, subsampled
     * by the tag's width and height and bounded using the config; any failure yields the theme
     * fallback drawable.
     */
    static class FieldImageGetter implements Html.ImageGetter
    {
        FieldHtmlFormatter formatter;

        FieldImageGetter(FieldHtmlFormatter formatter, Config config) {
            this.formatter = formatter;
            this.config = config;
        }

        private Config config;

        public Drawable getDrawable(String source) {
            Drawable bitmap = _getDrawable(source);
            if (bitmap != null) {
                return bitmap;
            } else {
                return formatter.getNotAvailableFallbackDrawable();
            }
        }

        private Drawable _getDrawable(String source) {

            // sources carrying the unknown-file marker have no local file to decode
            if (source != null && !source.contains(UNKNOWN_IMAGE_FILE_MARKER)) {
                Matcher matcher = PATTERN.matcher(source);
                if (matcher.find()) {

                    String file = matcher.group(1);

                    // -1 marks an unknown tag size, making calculateInSampleSize use the display
                    // size; a number that fails to parse leaves this value in place.
                    int imageTagWidth = -1;
                    int imageTagHeight = -1;

                    try {
                        imageTagWidth = Integer.parseInt(matcher.group(2));
                    } catch (NumberFormatException ex) {
                        Timber.e(ex, "bad width source: " + source);
                    }
                    try {
                        imageTagHeight = Integer.parseInt(matcher.group(3));
                    } catch (NumberFormatException ex) {
                        Timber.e(ex, "bad height source: " + source);
                    }

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file, options);

                    // Sampling targets the tag size when known, so a 4000x4000 image tagged
                    // 1000x1000 decodes at a quarter of each side.
                    options.inSampleSize = formatter.calculateInSampleSize(options, imageTagWidth, imageTagHeight);
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(file, options);
                    if (bitmap != null) {
                        BitmapDrawable draw = new BitmapDrawable(formatter.mContext.getResources(), bitmap);

                        // Bounds come from the tag size, the decoded size and the config's padding
                        // and maxWidth; Html.fromHtml lays the image out using these bounds.
                        ImageTagRaker.Size size = formatter.mImageTagRaker.getDisplaySize(imageTagWidth, imageTagHeight,
                                draw.getIntrinsicWidth(), draw.getIntrinsicHeight(), config.padding, config.maxWidth);

                        draw.setBounds(0, 0, size.width, size.height);
                        return draw;
                    }
                    Timber.e("null drawable source: " + source);
                } else {
                    Timber.e("bad source: " + source);
                }
            } else {
                Timber.e("unknown source: " + source);
            }

            return null;
        }
    }

    public Drawable getNotAvailableFallbackDrawable() {
        return mUiTheme.get().getNotAvailableFallbackDrawable();
    }

    public void setHtml(FieldTextView textView, String html, UiTheme.TextStyle textStyle) {
        setHtml(textView, html, textStyle, defaultConfig);
    }

    /**
     * Rewrites spans against the text style's background, or white when there is no style, and
     * hands the HTML to the FieldTextView with an image getter. Images on the resulting text are
     * made clickable whatever config.zoomEnabled says, and the cast needs the view's text to be
     * Spannable. The text style is applied even when html is empty.
     */
    public void setHtml(FieldTextView textView, String html, UiTheme.TextStyle textStyle, Config config) {
        if (!TextUtils.isEmpty(html)) {
            html = reformatHtmlString(html, textStyle != null ? textStyle.getBackgroundColor() : Color.WHITE);
            textView.setHtml(html, new FieldImageGetter(this, config));
            Spannable s = (Spannable) textView.getText();
            handleImage(s);

        }
        mThemeUtils.setTextStyle(textView, textStyle, mUiTheme.get().getTypeface(textStyle));
    }

    public void setText(TextView textView, String html, UiTheme.TextStyle textStyle) {
        setText(textView, html, textStyle, defaultConfig);
    }

    /**
     * Renders through formatText and sets the result directly; LinkMovementMethod, installed only
     * with zoom on, is what lets the URLSpans over images receive clicks.
     */
    public void setText(TextView textView, String html, UiTheme.TextStyle textStyle, Config config) {
        if (!TextUtils.isEmpty(html)) {
            Spanned formatted = formatText(html, config, textStyle != null ? textStyle.getBackgroundColor() : Color.WHITE);
            textView.setText(formatted);
            if (config.zoomEnabled && formatted instanceof Spanned) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        mThemeUtils.setTextStyle(textView, textStyle, mUiTheme.get().getTypeface(textStyle));
    }

    /**
     * Prefixes a style block that makes images block-level and no wider than their container, then
     * wraps the html in a div whose style attribute from ThemeUtils is placed directly after
     * '<div'.
     */
    public String getHtmlTextWithTheme(String html, UiTheme.TextStyle textStyle) {
        if (Strings.isEmpty(html)) return html;
        String css = "<style>" +
                        " img {" +
                        " display: block;" +
                        " max-width: 100%;" +
                        " height: auto;" +
                        " }" +
                     " </style>";
        String style = mThemeUtils.getHtmlStyleAttributeFromTheme(textStyle);
        return css + "<div" + style + ">" + html + "</div>";
    }

    /**
     * Builds the source string that PATTERN and the image getters later parse back into path,
     * width and height.
     */
    public static String formatFileUrl(File file, int width, int height) {
        return FILE_BEGIN + file.getAbsolutePath() + WIDTH_BEGIN + width + HEIGHT_BEGIN + height;
    }

    public static String formatUnknownUrl(String url) {
        return UNKNOWN_IMAGE_FILE+url;
    }

    /**
     * Finds a power-of-two subsampling factor: it stays 1 if the image already fits, otherwise it
     * doubles while half the image divided by the factor still covers the target in both
     * dimensions. For example 4000x4000 against 1000x1000 goes 1, 2, 4 and stops; 4000x3000
     * against 1080x1920 stays 1 because half the height, 1500, is under 1920.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int imageTagWidth, int imageTagHeight) {

        int screenWidth = imageTagWidth==-1 ? mContext.getResources().getDisplayMetrics().widthPixels : imageTagWidth;
        int screenHeight = imageTagHeight==-1 ? mContext.getResources().getDisplayMetrics().heightPixels : imageTagHeight;

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int inSampleSize = 1;

        if (imageWidth <= screenWidth && imageHeight <= screenHeight) {
            return inSampleSize;
        }

        final int halfImageHeight = imageHeight / 2;
        final int halfImageWidth = imageWidth / 2;

        while ((halfImageHeight / inSampleSize) >= screenHeight
                && (halfImageWidth / inSampleSize) >= screenWidth) {
            inSampleSize = inSampleSize * 2;
        }

        return inSampleSize;
    }

    /**
     * Replaces each styled span with nested font, u and strike elements (font outermost) holding
     * the span's inner HTML, so Html.fromHtml can render color, underline and strike-through.
     * Input without a closing span tag is returned unchanged. When a replaced span held span
     * markup itself, the new body HTML is parsed again so inner spans are handled too.
     */
    private String reformatHtmlString(String htmlSpanned, int backgroundColor) {
        if (!htmlSpanned.contains(CLOSING_SPAN)) {
            return htmlSpanned;
        }
        Document document = Jsoup.parse(htmlSpanned);
        Elements span = document.select("span");
        Element childElement;
        boolean jsoupAgain = false;

        for (int i = 0; i < span.size(); i++) {
            Element lastElement = span.get(i);
            // Append a non-breaking space to each span
            lastElement.appendText("\u00A0");
            String style = lastElement.attributes().get("style");
            if (!Strings.isEmpty(style)) {

                Element underline;
                if (style.contains("underline")) {
                    underline = new Element(Tag.valueOf("u"), "");
                } else {
                    underline = null;
                }

                Element strike;
                if (style.contains("line-through")) {
                    strike = new Element(Tag.valueOf("strike"), "");
                } else {
                    strike = null;
                }

                Element fontTag;
                Matcher matcher = COLOR_PATTERN.matcher(style);
                if (matcher.find()) {
                    // Drops the first seven characters and the final semicolon, so 'color:
                    // #ff0000;' gives '#ff0000'; this assumes exactly one space after the colon.
                    String colorValue = matcher.group(0).substring(7, matcher.group(0).length() - 1);
                    Integer color = null;
                    if (colorValue.startsWith("#")) {
                        // Keeps at most '#RRGGBB', dropping trailing alpha digits such as those in
                        // '#ff000080'.
                        colorValue = colorValue.substring(0, Math.min(7, colorValue.length()));
                        try {
                            color = Color.parseColor(colorValue);
                        } catch (IllegalArgumentException e) {
                            Timber.e("IllegalArgumentException, Unable to parse hex color :: " + colorValue);
                        }
                    } else if (colorValue.startsWith("rgba")) {
                        Matcher rgba = RGBA_PATTERN.matcher(colorValue);
                        if (rgba.find()) {
                            // Alpha scales the decimal to 0-255, so 0.5 becomes 127.
                            color = Color.argb((int) (Float.valueOf(rgba.group(4)) * 255), Integer.valueOf(rgba.group(1)), Integer.valueOf(rgba.group(2)), Integer.valueOf(rgba.group(3)));
                        }
                    } else if (colorValue.startsWith("rgb")) {
                        Matcher rgb = RGB_PATTERN.matcher(colorValue);
                        if (rgb.find()) {
                            color = Color.rgb(Integer.valueOf(rgb.group(1)), Integer.valueOf(rgb.group(2)), Integer.valueOf(rgb.group(3)));
                        }
                    }
                    // Only a parsed color is contrast-checked.
                    if (color != null) {
                        colorValue = ensureSufficientContrastTextColor(color, backgroundColor);
                    } else {
                        Timber.e("UnSupported Color format ::" + colorValue);
                    }

                    // A value that could not be parsed is still written into the font color
                    // attribute as found.
                    Attributes attrs = new Attributes();
                    attrs.put(new Attribute("color", colorValue));
                    fontTag = new Element(Tag.valueOf("font"), "", attrs);
                } else {
                    fontTag = null;
                }
                // Reformat style attributes
                childElement = strike;
                // Whichever of strike, u and font exists first receives the span's inner HTML,
                // including the appended non-breaking space; each later one wraps the element
                // built so far.
                if (childElement != null) {
                    // Append Content Text
                    childElement.append(new String(lastElement.html()));
                }

                if (underline != null) {
                    if (childElement == null) {
                        underline.append(new String(lastElement.html()));
                    } else {
                        // Append strike to u
                        underline.appendChild(childElement);
                    }
                    childElement = underline;
                }
                if (fontTag != null) {
                    if (childElement == null) {
                        fontTag.append(new String(lastElement.html()));
                    } else {
                        // append u underline or strike to font tag
                        fontTag.appendChild(childElement);
                    }
                    childElement = fontTag;
                }
                // replace the span with the built tags
                if (childElement != null) {
                    // Checked because the content is copied into the new tags, where a nested span
                    // would be missed without another pass.
                    if (new String(lastElement.html()).contains(CLOSING_SPAN)) jsoupAgain = true;
                    lastElement.replaceWith(childElement);
                }
            }
        }
        // Only parse again if a nested span was found
        htmlSpanned = document.body().html();
        if (jsoupAgain) {
            return reformatHtmlString(htmlSpanned, backgroundColor);
        }
        return htmlSpanned;
    }

    /**
     * Keeps the text color as '#RRGGBB' without alpha (0x7FFF0000 gives '#FF0000') when
     * ContrastChecker finds its ratio against the background sufficient; otherwise uses the color
     * string it reports as best against that background.
     */
    private String ensureSufficientContrastTextColor(int textColor, int backgroundColor) {
        if (mContrastChecker.isContrastRatioSufficientBetween(textColor, backgroundColor)) {
            return String.format("#%06X", 0xFFFFFF & (textColor));
        }
        return mContrastChecker.bestContrastRatioAgainst(backgroundColor);
    }

    /**
     * Counts leading, then trailing newlines on a plain copy and deletes those ranges from the
     * builder in place, keeping spans on the rest; '\n\nab\n' loses two characters in front and
     * one at the end. Text made only of newlines is counted wholly as leading, so end stays 0.
     */
    private SpannableStringBuilder trim(SpannableStringBuilder spannableStringBuilder) {
        String text = spannableStringBuilder.toString();
        int start = 0;

        while (text.length() > 0 && text.startsWith("\n")) {
            text = text.substring(1);
            start++;
        }

        int end = 0;

        while (text.length() > 0 && text.endsWith("\n")) {
            text = text.substring(0, text.length() - 1);
            end++;
        }

        return spannableStringBuilder.delete(0, start).delete(spannableStringBuilder.length() - end, spannableStringBuilder.length());
    }

    /**
     * Its presence decides whether reformatHtmlString parses the input at all.
     */
    public static final String CLOSING_SPAN = "</span>";

    /**
     * Lays a URLSpan with the same flags over each ImageSpan's range; a click decodes the original
     * bitmap (the full-size file for a size-reduced source) and opens it through the gallery
     * launcher, doing nothing if decoding yields null. The spannable is changed in place and
     * returned.
     */
    private Spannable handleImage(Spannable span) {
        int end = span.length();
        ImageSpan[] imageSpans = span.getSpans(0, end, ImageSpan.class);
        for (final ImageSpan imageSpan : imageSpans) {
            int flags = span.getSpanFlags(imageSpan);
            int start = span.getSpanStart(imageSpan);
            end = span.getSpanEnd(imageSpan);
            final String source = imageSpan.getSource();
            span.setSpan(new URLSpan(source) {
                @Override
                public void onClick(View v) {
                    Bitmap bitmap = getOriginalBitmap(source, null);
                    if (bitmap == null) return;

                    mLauncher.launch(bitmap);
                }

            }, start, end, flags);
        }
        return span;
    }

    /**
     * Lookup for callers without injection: a new Getter is field-injected from the context's
     * activity component and its formatter returned.
     */
    public static class Getter {
        @Inject FieldHtmlFormatter formatter;

        public static FieldHtmlFormatter get(Context context) {
            Getter getter = new Getter();
            NreInjector.Instance.getNreActivityComponent(context).inject(getter);
            return getter.formatter;
        }
    }
}
