/*
 * Title bar widget that shows an optional HTML-formatted document title and an optional logo
 * image, arranged inside a RelativeLayout by theme and layout settings. Construction injects the
 * theme, the HTML formatter and a gallery launcher through the activity component. bind then reads
 * the theme, picks one of four logo ImageViews, may demote a side-by-side logo to above-title when
 * the screen is too narrow, and adds RelativeLayout rules to the child views. update only
 * refreshes the title text and the logo bitmap, and relies on the views and text style that bind
 * stored.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.LayoutAlignment;
import com.calrelor.nre.data.LogoLayout;
import com.calrelor.nre.data.TitleLayout;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.ImageGalleryDialog;
import com.calrelor.nre.util.Strings;

import javax.inject.Inject;

/**
 * Provides combo of optional logo + optional title with customizable layout options from a theme.
 * See {@link LogoLayout} and {@link UiTheme#getDocumentTitleTextStyle}.
 */
public class TitleLogoBar extends RelativeLayout {
    /**
     * Injected fields stay null until inject() runs at the end of each constructor.
     */
    @Inject
    UiTheme mUiTheme;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    ImageGalleryDialog.Launcher mGalleryDialogLauncher;

    /**
     * Set by bind and used by setTitle, so a title is formatted with the current theme style only
     * after bind has run.
     */
    UiTheme.TextStyle titleTextStyle;
    /**
     * Looked up in bind; update dereferences it, so update needs a prior bind.
     */
    TextView titleTextView;

    /**
     * Stays null unless bind laid out a logo, and update uses that null to skip logo handling.
     */
    ImageView imageView;

    public TitleLogoBar(Context context) {
        super(context);
        inject();
    }

    public TitleLogoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public TitleLogoBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * Expects the inflated children title_text, title_logo_frame and the four title_logo_* image
     * views to exist, since each is cast and used without a null check.
     */
    public void bind(String title, String logoUrl, LogoLayout logoLayout, TitleLayout titleLayout, boolean hasDocumentTitle) {
        titleTextStyle = mUiTheme.getDocumentTitleTextStyle();

        int bgColor = titleTextStyle.getBackgroundColor();
        // A theme background of -1 leaves the view's current background as it is.
        if (bgColor != -1) {
            // don't repeat background
            if (bgColor == mUiTheme.getDocumentBlockColor()) {
                // A title background that matches the document block color becomes transparent, so
                // the bar does not paint the same color over the block beneath it.
                bgColor = Color.TRANSPARENT;
            }
            setBackgroundColor(bgColor);
        }

        titleTextView = (TextView) findViewById(R.id.title_text);
        if (hasDocumentTitle) {
            titleTextView.setVisibility(VISIBLE);
            setTitle(title);
        } else {
            titleTextView.setVisibility(GONE);
        }


        int logoLayoutId = -1;
        // Without a title layout the title is left aligned.
        LayoutAlignment titleAlignment = (titleLayout != null) ?
                titleLayout.getTitleAlignment() :
                LayoutAlignment.Left;

        // The logo is shown only when both a logo layout and a non-empty URL are given; otherwise
        // the text-only branch handles title alignment alone.
        if (logoLayout != null && !TextUtils.isEmpty(logoUrl)) {
            // layout the views
            ViewGroup logoFrame = (ViewGroup) findViewById(R.id.title_logo_frame);
            logoFrame.setVisibility(VISIBLE);

            LogoLayout.Position logoPosition = logoLayout.getLogoPosition();
            LogoLayout.Size logoSize = logoLayout.getLogoSize();
            // MATCH_PARENT acts as "width not known", and the fit check below runs only when a
            // real pixel width replaced it.
            int logoImageWidth = ViewGroup.LayoutParams.MATCH_PARENT;

            // Each size has its own ImageView in the layout, so the size chooses which view is
            // shown rather than scaling one view.
            switch (logoSize) {
                case Small:
                    logoLayoutId = R.id.title_logo_small;
                    break;
                case Medium:
                    logoLayoutId = R.id.title_logo_medium;
                    break;
                case Large:
                    logoLayoutId = R.id.title_logo_large;
                    if (logoPosition == LogoLayout.Position.LeftOfTitle) {
                        // Only a large logo placed left of the title gets a fixed width from
                        // resources, for the fit check.
                        logoImageWidth = getResources().getDimensionPixelSize(R.dimen.toolbar_logo_large_size);
                    }
                    break;
                case Actual:
                    logoLayoutId = R.id.title_logo_actual;
                    break;
            }

            imageView = (ImageView) findViewById(logoLayoutId);
            imageView.setVisibility(VISIBLE);

            // When no bitmap is available, the chosen image view is still made visible but has no
            // image and no click listener.
            Bitmap bitmap = mHtmlFormatter.getBitmap(logoUrl);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                imageView.setOnClickListener(view -> {
                    // A click opens the gallery with the original bitmap fetched for this URL,
                    // passing the displayed bitmap along.
                    Bitmap originalBitmap = mHtmlFormatter.getOriginalBitmap(logoUrl, bitmap);
                    mGalleryDialogLauncher.launch(originalBitmap);
                });

                // if using actual size for LeftOfTitle then check if will fit
                // and see if we need to make adaptive
                if (logoPosition == LogoLayout.Position.LeftOfTitle && logoSize == LogoLayout.Size.Actual) {
                    // For an actual-size logo left of the title, the bitmap's own pixel width
                    // feeds the fit check.
                    logoImageWidth = bitmap.getWidth();
                }
            }

            // change top level logo position, e.g. LogoLayout.Position.LeftOfTitle,
            // if the logo won't fit with some breathing room
            if (logoImageWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
                // Example: a display 1080 px wide with an 800 px logo leaves 280 px, about 26
                // percent, which is under 30 percent, so the logo moves above the title; a 600 px
                // logo leaves 480 px, about 44 percent, and stays beside it; a logo of 1080 px or
                // more leaves nothing and also moves above.
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;

                int textWidth = width - logoImageWidth;

                if (textWidth <= 0) {
                    logoPosition = LogoLayout.Position.AboveTitle;
                } else {
                    float textWidthPercent = (float) textWidth / (float) width;
                    if (textWidthPercent < 0.30) {
                        logoPosition = LogoLayout.Position.AboveTitle;
                    }
                }
            }

            // logo alignment defaults to the title alignment
            LayoutAlignment alignment = getLogoAlignment(logoPosition, titleAlignment);
            // Gravity aligns the text inside the TextView, while updateViewAlignment positions the
            // view itself within this layout.
            updateTextViewGravity(titleAlignment);

            switch (logoPosition) {
                //// LOGO ABOVE TITLE
                case AboveTitle:
                case AboveTitleLeft:
                case AboveTitleRight:
                case AboveTitleCenter:
                    // The logo frame is pinned to the top and the title is placed below the
                    // frame's id.
                    updateViewOrder(R.id.title_logo_frame, logoFrame, titleTextView);
                    updateViewAlignment(logoFrame, alignment);
                    updateViewAlignment(titleTextView, titleAlignment);
                    if (hasDocumentTitle) {
                        // The gap under the logo is added only when a title is shown, so a hidden
                        // title leaves no empty space.
                        logoFrame.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.toolbar_logo_text_margin));
                    }
                    break;

                case BelowTitle:
                    // Reversed order: the title is pinned to the top and the logo frame sits below
                    // title_text, with the gap on its top edge.
                    updateViewOrder(R.id.title_text, titleTextView, logoFrame);
                    updateViewAlignment(logoFrame, alignment);
                    updateViewAlignment(titleTextView, titleAlignment);
                    if (hasDocumentTitle) {
                        logoFrame.setPadding(0, getResources().getDimensionPixelSize(R.dimen.toolbar_logo_text_margin), 0, 0);
                    }
                    break;

                //// LOGO LEFT OF TITLE
                case LeftOfTitle:
                    // Side by side: the logo hugs the left edge and the title sits to its right
                    // with a left margin, both vertically centered; here title alignment affects
                    // only the text gravity, not the view's position.
                    RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) logoFrame.getLayoutParams();
                    logoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    logoParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
                    textParams.addRule(RelativeLayout.RIGHT_OF, R.id.title_logo_frame);
                    textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    textParams.setMargins(getResources().getDimensionPixelSize(R.dimen.toolbar_logo_text_margin), 0, 0, 0);
                    break;
            }

            // The layout rules were changed on existing LayoutParams, so a new layout pass is
            // requested for them to take effect.
            requestLayout();
        } else {
            // text only
            updateViewAlignment(titleTextView, titleAlignment);
            updateTextViewGravity(titleAlignment);
        }
    }

    /**
     * Update dynamic elements.
     *
     * @param title title updated values
     */
    public void update(String title, String logoUrl, boolean hasDocumentTitle) {
        // Changes only content and visibility and leaves the layout rules set by bind untouched.
        if (hasDocumentTitle) {
            titleTextView.setVisibility(VISIBLE);
            setTitle(title);
        } else {
            titleTextView.setVisibility(GONE);
        }

        // If bind showed no logo, a URL supplied here is ignored because there is no image view to
        // fill.
        if (imageView != null) {
            // An empty URL or a bitmap the formatter cannot supply clears the image.
            Bitmap bitmap = Strings.isEmpty(logoUrl) ? null : mHtmlFormatter.getBitmap(logoUrl);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                imageView.setOnClickListener(view -> {
                    Bitmap originalBitmap = mHtmlFormatter.getOriginalBitmap(logoUrl, bitmap);
                    mGalleryDialogLauncher.launch(originalBitmap);
                });
            } else {
                imageView.setImageDrawable(null);
            }
        }
    }



    ///
    /// Implementation
    ///

    private LayoutAlignment getLogoAlignment(LogoLayout.Position position, LayoutAlignment alignment) {
        // Example: AboveTitleRight with a Center title gives Right; AboveTitle with a Center title
        // keeps Center.
        switch (position) {
            default:
            case AboveTitle:
                break;
            case AboveTitleLeft:
                alignment = LayoutAlignment.Left;
                break;
            case AboveTitleRight:
                alignment = LayoutAlignment.Right;
                break;
            case AboveTitleCenter:
                alignment = LayoutAlignment.Center;
                break;
            case LeftOfTitle:
                alignment = LayoutAlignment.Left;
                break;
        }
        return alignment;
    }

    /**
     * Puts child1 at the top and child2 below refChildId, so refChildId must be child1's id for
     * the order to hold.
     */
    private void updateViewOrder(int refChildId, View child1, View child2) {
        RelativeLayout.LayoutParams layoutParams;

        // top child parent alignment
        layoutParams = (RelativeLayout.LayoutParams) child1.getLayoutParams();
        // Rules are added to the existing LayoutParams and never removed, so they build on
        // whatever the view's params already hold.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        // bottom child will be under
        layoutParams = (RelativeLayout.LayoutParams) child2.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, refChildId);
    }

    private void updateViewAlignment(View view, LayoutAlignment alignment) {
        int alignJustification;
        // Left and any other value map to ALIGN_PARENT_LEFT.
        switch (alignment) {
            case Center:
                alignJustification = RelativeLayout.CENTER_HORIZONTAL;
                break;
            case Right:
                alignJustification = RelativeLayout.ALIGN_PARENT_RIGHT;
                break;
            case Left:
            default:
                alignJustification = RelativeLayout.ALIGN_PARENT_LEFT;
                break;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(alignJustification, RelativeLayout.TRUE);
    }

    private void updateTextViewGravity(LayoutAlignment alignment) {
        int alignJustification;
        // Same mapping as updateViewAlignment, but as text gravity; anything other than Center or
        // Right is left.
        switch (alignment) {
            case Center:
                alignJustification = Gravity.CENTER_HORIZONTAL;
                break;
            case Right:
                alignJustification = Gravity.RIGHT;
                break;
            case Left:
            default:
                alignJustification = Gravity.LEFT;
                break;
        }
        titleTextView.setGravity(alignJustification);
    }

    void setTitle(String title) {
        // Uses titleTextStyle from bind, so the theme's title style applies only after bind has
        // set it.
        mHtmlFormatter.setText(titleTextView, title, titleTextStyle);
    }

    /**
     * Pulls the members from the activity component tied to this view's context; it is protected,
     * so subclasses can replace it.
     */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
