/*
 * Looks up the outage banner's views once from an inflated root so BannerUpdateManager can reuse
 * them; the leading and trailing buttons are bound to the dismissButton and learnMoreButton ids.
 */
package com.calrelor.anywhere.common.outagebanner

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calrelor.anywhere.R

class BannerViewProvider(view: View) {
    val heading: TextView = view.findViewById(R.id.headerTitle)
    val message: TextView = view.findViewById(R.id.message)
    val leadingButton: Button = view.findViewById(R.id.dismissButton)
    val trailingButton: Button = view.findViewById(R.id.learnMoreButton)
    val container: View = view.findViewById(R.id.bannerContainer)
    val expandIcon: ImageView = view.findViewById(R.id.arrowIcon)
    val expandCollapseCTA: FrameLayout = view.findViewById(R.id.toggleIcon)
    val messageContainer: View = view.findViewById(R.id.messageContainer)
}
