/*
 * Reads a JSON banner configuration and uses it to fill, colour, show or hide an outage banner
 * whose views come from BannerViewProvider. updateBanner is the entry point: it picks the
 * localized texts, checks the date window, the data center and the dismissed flag, and only then
 * applies colours, texts and button handlers. The banner is made visible only when the data center
 * matches the configured target. The button handlers launch each action as a view intent and
 * report it through the callback. isExpanded is state shared with the chevron toggle, which runs
 * ExpandAnimation or CollapseAnimation on the message container.
 */
package com.calrelor.anywhere.common.outagebanner

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.Button
import com.calrelor.anywhere.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import timber.log.Timber

class BannerUpdateManager(
    private val context: Context,
    private val viewProvider: BannerViewProvider,
) {
    companion object {
        const val OUTAGE_BANNER_ROOT_NODE = "OutageBanner"
        const val OUTAGE_BANNER_METADATA = "metadata"
        const val OUTAGE_BANNER_VERSION_NUMBER = "versionNumber"
        const val OUTAGE_BANNER_IDENTIFIER = "identifier"
        const val KEY_CONFIGURATION = "configuration"
        const val KEY_TEXTS = "texts"
        const val KEY_TARGET = "target"
        const val KEY_START_DATE = "startDate"
        const val KEY_END_DATE = "endDate"
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val TRAILING_CTA_TITLE = "trailingCTATitle"
        const val LEADING_CTA_TITLE = "leadingCTATitle"
        const val DEEPLINK_DISMISS = "dismiss"
        const val ATTRIBUTES = "attributes"
        const val LABELS = "labels"
        const val TEXT_COLOR = "textColor"
        const val CHEVRON_TINT_COLOR = "chevronTintColor"
        const val TRAILING_CTA = "trailingCTA"
        const val LEADING_CTA = "leadingCTA"
        const val ACTIONS = "actions"
        const val ACTION = "action"
        const val BACKGROUND_COLOR = "backgroundColor"
        const val BORDER_COLOR = "borderColor"
        const val DEFAULT_TEXT_COLOR = "#000000"
        const val BANNER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    /**
     * Starts true on the assumption that the message container is laid out expanded; updateBanner
     * never resets it, so it persists across reconfigurations.
     */
    private var isExpanded: Boolean = true

    fun updateBanner(
        jsonStr: String,
        languageCode: String,
        dataCenter: String?,
        isDismissClicked: Boolean,
        handleButtonClicked: (String) -> Unit,
    ) {
        try {
            val bannerConfig = JSONObject(jsonStr)
            val configuration = bannerConfig.getJSONObject(KEY_CONFIGURATION)
            val localizationConfig = configuration.getJSONObject(KEY_TEXTS)
            // Falls back to the "en" block when the language has no entry; if "en" is missing too,
            // getJSONObject throws and the catch below abandons the whole update.
            val localizedText = localizationConfig.optJSONObject(languageCode) ?: localizationConfig.getJSONObject("en")
            val target = configuration.getString(KEY_TARGET)
            val startDate = configuration.getString(KEY_START_DATE)
            val endDate = configuration.getString(KEY_END_DATE)
            val isCurrentDateInRange = isCurrentDateInRange(startDate, endDate)
            // Hides the banner when any one of these holds, for example a null or blank
            // dataCenter, even when the dates match and nothing was dismissed.
            if (dataCenter.isNullOrBlank() || !isCurrentDateInRange || isDismissClicked) {
                viewProvider.container.visibility = View.GONE
                return
            }
            // Each step can throw on a missing key or a bad colour, so a failure here leaves views
            // partly updated, with the container's visibility unchanged.
            setTextViewColors(configuration)
            updateText(localizedText)
            setButtonActions(localizedText, configuration, handleButtonClicked)
            // When dataCenter differs from target, visibility is left as it was rather than set to
            // GONE.
            if (dataCenter.equals(target, ignoreCase = true)) {
                viewProvider.container.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Catches everything thrown synchronously here, but not exceptions raised later inside
            // the click listeners.
            Timber.e(e)
        }
    }

    private fun updateText(localizedText: JSONObject) {
        // API 24 and later use the flagged overload; older releases only have the deprecated
        // single-argument form.
        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(localizedText.getString(TITLE), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(localizedText.getString(TITLE))
        }
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(localizedText.getString(MESSAGE), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(localizedText.getString(MESSAGE))
        }
        viewProvider.heading.text = title
        viewProvider.message.text = message
    }

    private fun setTextViewColors(configuration: JSONObject) {
        // The black default applies only when labels is absent; if labels exists but lacks the
        // title object, getJSONObject throws.
        viewProvider.heading.setTextColor(
            Color.parseColor(configuration.getJSONObject(ATTRIBUTES).optJSONObject(LABELS)?.getJSONObject(TITLE)?.optString(TEXT_COLOR) ?: DEFAULT_TEXT_COLOR),
        )
        viewProvider.message.setTextColor(
            Color.parseColor(
                configuration.getJSONObject(
                    ATTRIBUTES,
                ).optJSONObject(LABELS)?.getJSONObject(MESSAGE)?.optString(TEXT_COLOR) ?: DEFAULT_TEXT_COLOR,
            ),
        )
        // The chevron tint and background colour are required keys, so getString throws when
        // either is missing.
        viewProvider.expandIcon.setColorFilter(Color.parseColor(configuration.getString(CHEVRON_TINT_COLOR)), PorterDuff.Mode.SRC_ATOP)
        viewProvider.container.setBackgroundColor(Color.parseColor(configuration.getString(BACKGROUND_COLOR)))
    }

    /**
     * Each call replaces the earlier listeners, and the lambdas capture this call's actions
     * object.
     */
    private fun setButtonActions(localizedText: JSONObject, configuration: JSONObject, handleButtonClicked: (String) -> Unit) {
        val actions = configuration.getJSONObject(ATTRIBUTES).getJSONObject(ACTIONS)
        viewProvider.leadingButton.text = localizedText.getString(LEADING_CTA_TITLE)
        viewProvider.leadingButton.setOnClickListener {
            // The action is read at click time, so a missing key throws from the listener, outside
            // updateBanner's try block.
            val leadingCTAAction = actions.getJSONObject(LEADING_CTA).getString(ACTION)
            openDeepLink(leadingCTAAction)
            handleButtonClicked(leadingCTAAction)
            // Only the leading button hides the banner, and only for a "dismiss" action;
            // openDeepLink has already been tried with it, and any failure there is logged and
            // dropped.
            if (DEEPLINK_DISMISS.equals(leadingCTAAction, ignoreCase = true)) {
                viewProvider.container.visibility = View.GONE
            }
        }
        viewProvider.trailingButton.text = localizedText.getString(TRAILING_CTA_TITLE)
        viewProvider.trailingButton.setOnClickListener {
            val trailingCTAAction = actions.getJSONObject(TRAILING_CTA).getString(ACTION)
            openDeepLink(actions.getJSONObject(TRAILING_CTA).getString(ACTION))
            handleButtonClicked(trailingCTAAction)
        }

        viewProvider.expandCollapseCTA.setOnClickListener {
            toggleExpandableView()
        }
        // The radius argument becomes the stroke width in pixels inside createRoundedButton; the
        // corner radius comes from a dimension resource.
        createRoundedButton(
            title = localizedText.getString(LEADING_CTA_TITLE),
            backgroundColor = actions.getJSONObject(LEADING_CTA).getString(BACKGROUND_COLOR),
            borderColor = actions.getJSONObject(LEADING_CTA).getString(BORDER_COLOR),
            radius = 2,
            textColor = actions.getJSONObject(LEADING_CTA).getString(TEXT_COLOR),
            btn = viewProvider.leadingButton,
        )
        createRoundedButton(
            title = localizedText.getString(TRAILING_CTA_TITLE),
            backgroundColor = actions.getJSONObject(TRAILING_CTA).getString(BACKGROUND_COLOR),
            borderColor = actions.getJSONObject(TRAILING_CTA).getString(BORDER_COLOR),
            radius = 2,
            textColor = actions.getJSONObject(TRAILING_CTA).getString(TEXT_COLOR),
            btn = viewProvider.trailingButton,
        )
    }

    private fun openDeepLink(url: String) {
        try {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            deepLinkIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from a non-Activity context without it throws.
            deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(deepLinkIntent)
        } catch (e: Exception) {
            // A missing handler for the URI, for example, is only logged at debug level, so the
            // callback after it still runs.
            Timber.d(e)
        }
    }

    /**
     * The window is exclusive, so a current time equal to start or end counts as outside. The
     * literal 'Z' is matched as text rather than parsed as a zone, which is why the UTC zone is
     * set explicitly. Only ParseException is handled here; any other exception reaches
     * updateBanner's catch.
     */
    private fun isCurrentDateInRange(startDate: String, endDate: String): Boolean {
        return try {
            val sdf = SimpleDateFormat(BANNER_TIME_FORMAT, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
            val start = sdf.parse(startDate)!!
            val end = sdf.parse(endDate)!!
            currentDateTime.after(start) && currentDateTime.before(end)
        } catch (e: ParseException) {
            Timber.e(e)
            false
        }
    }

    /**
     * Shows arrow_down once collapsed and arrow_up once expanded, and flips the flag only after
     * starting the animation.
     */
    private fun toggleExpandableView() {
        if (isExpanded) {
            collapse(viewProvider.messageContainer)
            viewProvider.expandIcon.setImageResource(R.drawable.arrow_down)
        } else {
            expand(viewProvider.messageContainer)
            viewProvider.expandIcon.setImageResource(R.drawable.arrow_up)
        }
        isExpanded = !isExpanded
    }

    private fun expand(view: View) {
        val parent = view.parent as View
        // Measures at the parent's exact width with unspecified height to get the natural full
        // height before the view is shrunk to 1 pixel.
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = view.measuredHeight
        // Set initial height to 1 to animate
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE

        val expandAnimation = ExpandAnimation(view, targetHeight)
        // Duration in milliseconds equals the height in dp, e.g. 300 px at density 2.0 gives 150
        // ms.
        expandAnimation.duration = (targetHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(expandAnimation)
    }

    private fun collapse(view: View) {
        // Uses the height from the last measure pass, which is the expanded height once layout has
        // run.
        val initialHeight = view.measuredHeight
        val collapseAnimation = CollapseAnimation(view, initialHeight)
        collapseAnimation.duration = (initialHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(collapseAnimation)
    }

    /**
     * Serves both buttons; title is set again here with the same text the caller assigned before.
     */
    private fun createRoundedButton(title: String, backgroundColor: String, borderColor: String, radius: Int, textColor: String, btn: Button) = btn.apply {
        val cornerRadius = this@BannerUpdateManager.context.resources.getDimension(R.dimen.banner_button_corner_radius)
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(cornerRadius)
            setColor(Color.parseColor(backgroundColor))
            setStroke(radius, Color.parseColor(borderColor))
        }
        // A MaterialButton's tint (the app theme's) would otherwise cover these colours.
        backgroundTintList = null
        text = title
        setTextColor(Color.parseColor(textColor))
        // Dimensions are in pixels and truncated to Int before being passed to setPadding as left,
        // top, right, bottom.
        val bgSize = listOf(
            this.context.resources.getDimension(R.dimen.banner_button_padding_left).toInt(),
            this.context.resources.getDimension(R.dimen.banner_button_padding_top).toInt(),
            this.context.resources.getDimension(R.dimen.banner_button_padding_right).toInt(),
            this.context.resources.getDimension(R.dimen.banner_button_padding_bottom).toInt(),
        )
        setPadding(bgSize[0], bgSize[1], bgSize[2], bgSize[3])
    }
}
