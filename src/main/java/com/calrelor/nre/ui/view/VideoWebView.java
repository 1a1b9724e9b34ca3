/*
 * Shows one video from an HTML snippet in a web view. init builds two pages from the snippet: one
 * where the first iframe or video tag is replaced by a 16:9 iframe or HTML5 video element sized to
 * the display, and a fallback with the theme's not-available image in its place. A Runnable then
 * posts loading the first page when the network is available, else the fallback; load errors other
 * than ERROR_UNKNOWN also swap in the fallback. With a QualityMonitor, the view counts the video
 * once, and counts one play after the block panel is selected, progress hit 100 at least 5000 ms
 * earlier, and a touch was released. The chrome client hosts full-screen playback over the
 * activity content, and leaving full screen reloads the video through the registry.
 */
package com.calrelor.nre.ui.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.R;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.QualityMonitor;
import com.calrelor.nre.ui.segment.BlockPanel;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.Tags;
import com.calrelor.nre.util.ThemeUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoWebView extends CustomWebView implements VideoReload.Listener, BlockPanel.Listener {

    /**
     * Added to the video page so images shrink to the page width and keep their aspect ratio.
     */
    static final String IMG_STYLE = "<style> img { display: block; max-width: 100%; height: auto; } </style>";
    /**
     * Base URL for the fallback page, so a relative image source there resolves inside the app's
     * assets.
     */
    static final String ASSET_LOCATION = "file:///android_asset/";
    /**
     * Normalised address of the first video tag; getHtmlBody writes it and the quality monitor's
     * counters read it.
     */
    String videoUrl = "";
    /**
     * Set by a released touch; this, progressAt100 and blockSelected must all be true before a
     * play is counted.
     */
    boolean touchedUp;
    /**
     * Becomes true 5000 ms after the page last reported 100 percent progress.
     */
    boolean progressAt100;
    /**
     * Follows the block panel's selection callbacks.
     */
    boolean blockSelected;
    /**
     * Comes from QualityMonitor.get(); null turns counting off. It is cleared after a play is
     * counted, so each view counts at most one play.
     */
    QualityMonitor monitor;
    /**
     * Built in init and rerun by onReloadVideo, so init must run before any reload.
     */
    Runnable delayLoadData;

    @Inject
    AppCompatActivity mActivity;
    @Inject
    UiTheme mUiTheme;
    @Inject
    Handler mHandler;
    @Inject
    Context mContext;
    @Inject
    FlowContainer mContainer;
    @Inject
    TagMatcher tagMatcher;
    @Inject
    ThemeUtils mThemeUtils;

    private VideoReload.Registry registry;
    /**
     * A value above 0 replaces the width derived from the container.
     */
    private int displayWidth;
    /**
     * Device pixels subtracted from the container width; comes from the videoPadding attribute or
     * from setPadding.
     */
    private int padding;

    public VideoWebView(Context context) {
        super(context);
        inject();
    }

    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads videoPadding with a default of 0; the finally block recycles the TypedArray even
        // if reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NREElement, 0, 0);
        try {
            padding = a.getDimensionPixelSize(R.styleable.NREElement_videoPadding, 0);
        } finally {
            a.recycle();
        }
        // Injection runs after super so getContext is available for the component lookup.
        inject();
    }

    public VideoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NREElement, 0, 0);
        try {
            padding = a.getDimensionPixelSize(R.styleable.NREElement_videoPadding, 0);
        } finally {
            a.recycle();
        }
        inject();
    }

    public void init(String html, List<Tags.Match> videoTags,
                     BlockPanel blockPanel, UiTheme.TextStyle textStyle) {

        // The registry is kept because the chrome client calls reloadVideo on it when full screen
        // ends.
        registry = blockPanel.getVideoReloadRegistry();
        // Must run before countVideo below, because it sets videoUrl.
        final String htmlBody = getHtmlBody(html, videoTags, textStyle);
        final String notAvailableHtmlBody = _getFallbackHtmlBody(html, textStyle);

        // The outer Runnable only posts, so every run defers loading to the handler and checks the
        // network at that moment; both pages are captured once and reused on every reload.
        delayLoadData = () -> mHandler.post(() -> loadData(htmlBody, notAvailableHtmlBody));

        // Lets the registry call onReloadVideo on this view.
        registry.registerListener(this);

        monitor = QualityMonitor.get();
        // Without a monitor, neither the touch listener nor the panel listener is set, so the play
        // flags are never used.
        if (monitor != null) {
            monitor.countVideo(videoUrl);
            blockPanel.getRegistry().registerListener(VideoWebView.this);

            // Returns false so the touch still reaches the web view and its video controls.
            setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_UP:
                        touchedUp = true;
                        break;
                    default:
                        break;
                }
                return false;
            });
        }

        setWebChromeClient(new MyWebChromeClient());
        WebViewClient client = new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Counts a play only once: clearing monitor makes this check fail on every later
                // resource load.
                if (monitor != null && blockSelected && progressAt100 && touchedUp) {
                    monitor.countVideoPlayed(videoUrl);
                    monitor = null;
                }
            }

            // On any error other than ERROR_UNKNOWN, load the not available icon
            // with text description for this video element
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Example: a host lookup failure (ERROR_HOST_LOOKUP) swaps in the fallback page,
                // while ERROR_UNKNOWN leaves the current page in place.
                if (shouldTriggerVideoNotAvailable(errorCode)) {
                    Timber.e("failed to load video" +
                            " - failingUrl: " + failingUrl +
                            ", description: " + description +
                            ", errorCode: " + errorCode);
                    view.loadDataWithBaseURL(ASSET_LOCATION, notAvailableHtmlBody,
                            "text/html", "utf-8", null);
                }
            }

            // Same as above, for errors reported through WebResourceError
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError e) {
                super.onReceivedError(view, request, e);
                // A null error is treated as code 0, which differs from ERROR_UNKNOWN (-1), so it
                // also shows the fallback page.
                int errorCode = e != null ? e.getErrorCode() : 0;
                if (shouldTriggerVideoNotAvailable(errorCode)) {
                    String error = e != null ? (String)e.getDescription() : "unknown error";
                    Timber.e("failed to load video" +
                            " - htmlBody: " + htmlBody +
                            ", error: code" + errorCode + ": " + error);
                    view.loadDataWithBaseURL(ASSET_LOCATION, notAvailableHtmlBody,
                            "text/html", "utf-8", null);
                }
            }

            // Nothing here opens the URL anywhere else, so a navigation the page starts simply
            // goes nowhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // return true means that this method knows how to handle the request and the WebView will NOT try to load it
                return true;
            }
        };
        setWebViewClient(client);

        WebSettings settings = getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // Posts the first load; it happens after init returns, with the settings above already
        // applied.
        delayLoadData.run();

        // Transparent, so whatever is behind the view shows around the page content.
        setBackgroundColor(0x00000000);
    }

    /***
     * In Networking available case, set webview to load html string data, which contains video
     * otherwise set webview to load local html data, which contains error message of video not available
     * @param htmlBody
     * @param notAvailableHtmlBody
     */
    private void loadData(String htmlBody, String notAvailableHtmlBody) {

        // Checked when the posted load runs, not when init built the pages.
        if (mContainer.getFlowSetting().isNetworkAvailable()) {
            // Base64 keeps characters such as '#' and '%' in the markup from being misread by
            // loadData; getBytes uses Android's default UTF-8, which matches the declared charset.
            loadData(
                    Base64.encodeToString(htmlBody.getBytes(), Base64.DEFAULT),
                    "text/html; charset=UTF-8",
                    "base64"
            );
        }
        else {

            // Uses the asset base URL so the not-available image path resolves.
            loadDataWithBaseURL(ASSET_LOCATION, notAvailableHtmlBody,
                    "text/html", "utf-8", null);
        }
    }

    /***
     * calculate and generate supported html body string
     * @param html  the html format of source html string
     * @param videoTags
     * @param textStyle
     * @return
     */
    String getHtmlBody(String html, List<Tags.Match> videoTags, UiTheme.TextStyle textStyle) {
        // Example: for "Intro <iframe src=x></iframe> tail" the tag spans 6 to 29. part1 becomes
        // "Intro <br>" and part2 becomes "<br> tail", and the element built below takes the tag's
        // place.
        Pair<Integer, Integer> pair = getVideoTagPosition(html);
        int startIndex = pair.first;
        int endIndex = pair.second;

        String part1 = "";
        // -1 means no opening tag was found and 0 means the tag starts the string; in both cases
        // no prefix and no line break are added.
        if (startIndex != -1 && startIndex != 0) {
            part1 = html.substring(0, startIndex) + "<br>";
        }

        String part2 = "";
        // An end equal to the length means the tag closes the string, so nothing follows it.
        if (endIndex != -1 && endIndex < html.length()) { // In the case when we have <video ...>, that portion of html might be at the end of the string
            part2 = "<br>" + html.substring(endIndex);
        }

        // Only the first match is used, and an empty list throws here, so callers must pass at
        // least one match.
        Tags.Match tag = videoTags.get(0);
        String url = "";
        if (tag.url.startsWith("http://") || tag.url.startsWith("https://")) {
            url = tag.url;
        } else {
            if(tag.url.startsWith("//")) {
                url="https:"+tag.url;
            }
            else {
                url = "https://" + tag.url;
            }
        }
        videoUrl = url;

        int screenWidth;
        // Example: with displayWidth 0, container width 1080, padding 40 and density 2.0,
        // screenWidth is 1040, iFrameWidth is 520, and iFrameHeight is 1040*9/16 = 585 divided by
        // 2 and truncated to 292.
        if (displayWidth > 0) { // Use display width specified
            screenWidth = displayWidth;
        } else { // Calculate display iFrame width
            screenWidth = mThemeUtils.getContainerDisplayWidth() - padding;
        }

        // Calculate iFrame size to keep 16:9 ratio
        float screenDensity = getResources().getDisplayMetrics().density;
        // Dividing by density turns device pixels into the page's density-independent units.
        int iFrameWidth = (int) (screenWidth / screenDensity);
        int iFrameHeight = (int) ((float) (screenWidth * 9.0 / 16.0) / screenDensity);

        // Construct HTML part for iFrame/HTML5 video, respectively
        StringBuilder sb = new StringBuilder("<html><body");
        sb.append(mThemeUtils.getHtmlStyleAttributeFromTheme(textStyle));
        sb.append(">");
        sb.append(IMG_STYLE);
        sb.append(part1);
        // An iframe in the source takes priority; if the html has neither form, no video element
        // is written and only the surrounding text remains.
        if (tagMatcher.containsIFrame(html)) {
            sb.append("<iframe width=\"");
            sb.append(iFrameWidth);
            sb.append("\" height=\"");
            sb.append(iFrameHeight);
            sb.append("\" src=\"");
            // Encoding keeps quotes in the URL from closing the src attribute early.
            sb.append(TextUtils.htmlEncode(url));
            sb.append("\" frameborder=\"0\" allowfullscreen></iframe>");
        } else if (tagMatcher.containsHtml5Video(html)) {
            sb.append("<video playsinline controls");
            // tag.poster must be non-null; an empty poster leaves the attribute out, so the chrome
            // client's default poster is used.
            if (!tag.poster.isEmpty()) {
                sb.append(" poster=\"");
                sb.append(TextUtils.htmlEncode(tag.poster));
                sb.append("\" ");
            }
            // Falls back to video/mp4 when the tag names no type; tag.type must be non-null.
            String type = !tag.type.isEmpty() ? tag.type : "video/mp4";
            sb.append(" width=\"");
            sb.append(iFrameWidth);
            sb.append("\" height=\"");
            sb.append(iFrameHeight);
            sb.append("\"><source src=\"");
            sb.append(TextUtils.htmlEncode(url));
            sb.append("\" type=\"");
            sb.append(TextUtils.htmlEncode(type));
            sb.append("\"></video>");
        }
        sb.append(part2);
        sb.append("</body></html>");

        return sb.toString();
    }

    /***
     * calculate and generate not available html body string
     * @param html  the html format of source html string
     * @param textStyle
     * @return
     */
    private String _getFallbackHtmlBody(String html, UiTheme.TextStyle textStyle) {
        // Splits html exactly as getHtmlBody does, so the fallback keeps the same text before and
        // after the tag and only swaps the video for the theme's not-available image.
        Pair<Integer, Integer> pair = getVideoTagPosition(html);
        int index = pair.first;
        int index2 = pair.second;

        String part1 = "";
        if (index != -1 && index != 0) {
            part1 = html.substring(0, index) + "<br>";
        }

        String part2 = "";
        if (index2 != -1 && index2 < html.length()) {
            part2 = "<br>" + html.substring(index2);
        }

        StringBuilder sb = new StringBuilder("<html><body");
        sb.append(mThemeUtils.getHtmlStyleAttributeFromTheme(textStyle));
        sb.append(">");
        sb.append(part1);
        sb.append("<img src='");
        sb.append(mUiTheme.getNotAvailableVideoAsset());
        sb.append("' /><br>");
        sb.append(part2);
        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * Returns the index of the opening tag and the index just past its end; either may be -1.
     */
    private Pair<Integer, Integer> getVideoTagPosition(String html) {
        // The iframe form is chosen whenever containsIFrame is true, matching getHtmlBody. The
        // opening tag includes a trailing space, so a bare "<iframe>" is not found.
        String iframeTag = tagMatcher.containsIFrame(html) ? "<iframe " : "<video ";
        String closingTag = tagMatcher.containsIFrame(html) ? "</iframe>" : "</video>";

        int index = html.indexOf(iframeTag);

        int index2;
        index2 = html.indexOf(closingTag);
        if (index2 != -1) {
            index2 += closingTag.length(); // End
        } else {
            index2 = html.indexOf("/>");
            if (index2 != -1) {
                index2 += 2; // End
            }
        }
        return new Pair<Integer, Integer>(index, index2);
    }

    @Override
    public void onReloadVideo() {
        // Resets both flags so a reloaded page must again reach 100 percent and be touched before
        // a play counts; blockSelected is left unchanged.
        progressAt100 = false;
        touchedUp = false;
        delayLoadData.run();
    }

    @Override
    public void onBlockPanelSelected(int selection, int scroll) {
        // Selection and scroll are ignored; only the selected state matters for counting.
        blockSelected = true;
    }

    @Override
    public void onBlockPanelUnselected(int selection, int scroll) {
        blockSelected = false;
    }

    protected void inject() {
        // Called from each constructor; the injected fields stay null until it returns.
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    /**
     * Only takes effect if called before init, since getHtmlBody reads it once there.
     */
    public void setDisplayWidth(int width) {
        displayWidth = width;
    }

    /**
     * Takes one argument, so it does not override View.setPadding and does not change the view's
     * padding; it only sets the width deduction getHtmlBody uses, and only before init.
     */
    public void setPadding(int i) {
        padding = i;
    }

    private boolean shouldTriggerVideoNotAvailable(int errorCode) {
        // ERROR_UNKNOWN is the only code that keeps the current page.
        return errorCode != WebViewClient.ERROR_UNKNOWN;
    }

    /**
     * Handles progress, the default poster and full-screen video for this view; the saved fields
     * hold what onHideCustomView must restore.
     */
    class MyWebChromeClient extends android.webkit.WebChromeClient {

        /**
         * The full-screen video container while it is shown, otherwise null.
         */
        private FrameLayout frame;
        private WebChromeClient.CustomViewCallback callback;
        private int origSystemUiVisibility;
        private int origOrientation;
        /**
         * Pending progress runnable, kept so a later 100 percent report can cancel it.
         */
        Runnable delayed;

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // Example: reports of 100 at 0 s and again at 2 s cancel the first runnable, so
            // progressAt100 becomes true at 7 s.
            if (monitor != null && !progressAt100 && progress == 100) {
                if (delayed != null) {
                    mHandler.removeCallbacks(delayed);
                    delayed = null;
                }

                delayed = () -> {
                    progressAt100 = true;
                };
                mHandler.postDelayed(delayed, 5000);
            }
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decoded from resources on every call; it is shown for video elements without a
            // poster.
            return BitmapFactory.decodeResource(
                    mActivity.getApplicationContext().getResources(),
                    R.drawable.ic_play_48px);
        }

        @Override
        public void onHideCustomView() {
            // Returns at once when nothing is shown, so extra calls change nothing.
            if (frame == null) {
                return;
            }
            ((ViewGroup) mActivity.findViewById(android.R.id.content)).removeView(frame);
            frame = null;
            // Restores the UI flags and orientation that onShowCustomView saved.
            mActivity.getWindow().getDecorView().setSystemUiVisibility(origSystemUiVisibility);
            mActivity.setRequestedOrientation(origOrientation);
            if (callback != null) {
                callback.onCustomViewHidden();
                callback = null;
            }
            // Reloads through the registry; this view registered itself there as a listener in
            // init.
            registry.reloadVideo();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show while one is visible exits full screen instead of stacking views.
            if (frame != null) {
                onHideCustomView();
                return;
            }

            // Only FrameLayout custom views are handled; any other view, or a missing content
            // root, is ignored.
            if (!(view instanceof FrameLayout)) {
                return;
            }

            ViewGroup root = (ViewGroup) mActivity.findViewById(android.R.id.content);
            if (root == null) {
                return;
            }

            this.callback = callback;
            frame = (FrameLayout) view;
            frame.setClickable(false);
            frame.setBackgroundColor(Color.BLACK);

            View decorView = mActivity.getWindow().getDecorView();
            // Saved before changing them, so onHideCustomView can put them back.
            origSystemUiVisibility = decorView.getSystemUiVisibility();
            origOrientation = mActivity.getRequestedOrientation();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            root.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Landscape is requested 600 ms later and skipped if full screen has already ended, so
            // a quick exit does not leave landscape set after the original orientation was
            // restored.
            mHandler.postDelayed(() -> {
                if (frame != null) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }, 600);
        }
    }
}
