/*
 * Shows the accounts linked to the current user and lets the user switch to one of them. The start
 * method stores the current user id and the comma-joined linked ids in the intent. When the screen
 * is created, it adds the list fragment once, fetches the users from linkedAccountService and
 * hands them to that fragment along with a click callback. Tapping the current user just closes
 * the screen. Tapping another user opens a confirmation dialog, and its positive button tracks the
 * tap and switches accounts. Every request shows the spinner, hides it when done and toasts any
 * error.
 */
package com.calrelor.anywhere.home.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calrelor.anywhere.R
import com.calrelor.anywhere.analytics.AnywhereTrackAction
import com.calrelor.anywhere.analytics.AnywhereTrackName
import com.calrelor.anywhere.analytics.AnywhereTrackScreen
import com.calrelor.anywhere.common.Toaster
import com.calrelor.anywhere.common.activities.BaseActivity
import com.calrelor.anywhere.common.fragments.GenericDialogFragment
import com.calrelor.anywhere.common.fragments.GenericDialogFragmentListener
import com.calrelor.anywhere.di.components.AnywhereActivityComponent
import com.calrelor.anywhere.home.fragments.LinkedAccountListFragment
import com.calrelor.baselib.analytics.TrackEvent
import com.calrelor.baselib.model.User
import com.calrelor.baselib.services.LinkedAccountService
import com.calrelor.foundation.rx.DisposableBag
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class LinkedAccountActivity : BaseActivity() {

    @Inject
    lateinit var fragmentManager: FragmentManager
    @Inject
    lateinit var linkedAccountService: LinkedAccountService
    @Inject
    lateinit var disposableBag: DisposableBag
    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var trackEvent: Provider<TrackEvent>

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_linked_account

    /**
     * Nullable because it is only looked up in onCreate, after the layout is set.
     */
    var progressBar: ProgressBar? = null

    override fun getAnalyticsEventName() = AnywhereTrackName.LinkedAccount.named

    /**
     * This one tag is used both to add the fragment and to find it later, so the fetch callback
     * can only reach the fragment added here.
     */
    val tag: String = LinkedAccountListFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the earlier fragment, so adding it only
        // when absent prevents a second copy.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().add(
                    R.id.fragment_container, LinkedAccountListFragment(), tag).commit()
        }
        // Must be assigned before fetchLinkedAccounts; otherwise the safe calls there would skip
        // showing the spinner.
        progressBar = findViewById(R.id.busy_spinner)
        fetchLinkedAccounts()
    }

    override fun onInject(component: AnywhereActivityComponent) {
        component.inject(this)
    }

    /**
     * Fetches the linked users, hands them to the LinkedAccountListFragment and sets the click
     * listener that prompts to switch accounts when a list item is clicked.
     */
    private fun fetchLinkedAccounts() {
        progressBar?.visibility = View.VISIBLE
        disposableBag.scheduleAdd(linkedAccountService.getUsers(getUserIdList(intent)))
                .subscribe({
                    progressBar?.visibility = View.GONE
                    // Looked up again when the result arrives, not kept from onCreate, so the
                    // fragment currently attached under the tag receives the users.
                    val safelyTypedFragment = fragmentManager.findFragmentByTag(tag) as LinkedAccountListFragment?
                    if (safelyTypedFragment != null) {
                        // The callback compares ids. Picking the already active user closes the
                        // screen without a switch, and any other pick asks for confirmation first.
                        safelyTypedFragment.setUsers(it, getCurrentUserId(intent), { selectedUser ->
                            if (selectedUser.userId == getCurrentUserId(intent)) finish()
                            else promptSwitchAccount(selectedUser)
                        })
                    } else {
                        Timber.e("can't find $tag")
                    }
                }, {
                    // On failure the spinner is hidden and the screen stays open, so the list
                    // remains usable.
                    progressBar?.visibility = View.GONE
                    toaster.toastFriendly(it)
                })
    }

    /**
     * Launches a dialog asking if they want to switch to the newUser they selected in the list.
     */
    internal fun promptSwitchAccount(newUser: User) {
        GenericDialogFragment.Builder()
                .headerText(getString(R.string.linked_account_switch_label))
                .firstLineText(getString(R.string.linked_account_switch_prompt))
                .positiveActionString(getString(R.string.linked_account_switch_button))
                .positiveButtonColor(ContextCompat.getColor(this, R.color.brand_bengal))
                .listener(object : GenericDialogFragmentListener() {
                    // Only the positive button starts the switch; no other dialog outcome is
                    // handled here.
                    override fun onPositiveButtonClicked(sourceActivity: FragmentActivity) {
                        switchAccount(newUser)
                    }
                }).build().show(fragmentManager)
    }

    /**
     * Tracks the tap, asks linkedAccountService to switch to the selected user and closes this
     * screen once the switch succeeded.
     */
    private fun switchAccount(newUser: User) {
        // Tracked before the request, so the tap is recorded even if the switch then fails.
        trackEvent.get()
                .name(AnywhereTrackName.LinkedAccount)
                .action(AnywhereTrackAction.TapLinkedAccount)
                .screenParam(AnywhereTrackScreen.LinkedAccount).track()
        progressBar?.visibility = View.VISIBLE
        // The screen closes only when the switch succeeds; on error it stays open so another
        // account can be chosen.
        disposableBag.scheduleAdd(linkedAccountService.switchUser(newUser.userId))
                .subscribe({
                    progressBar?.visibility = View.GONE
                    finish()
                }, {
                    progressBar?.visibility = View.GONE
                    toaster.toastFriendly(it)
                })
    }

    companion object {
        private const val USER_IDS = "user_ids"
        private const val CUR_USER_ID = "cur_user_id"

        /**
         * joinToString uses ", " as the separator, and getUserIdList splits on "," and trims. For
         * example, ["a", "b"] becomes "a, b" and then ["a", "b"] again. Ids must not contain
         * commas for this round trip to hold.
         */
        fun start(context: Context, currentUserId: String, userIds: List<String>) {
            context.startActivity(Intent(context, LinkedAccountActivity::class.java)
                    .putExtra(CUR_USER_ID, currentUserId)
                    .putExtra(USER_IDS, userIds.joinToString()))
        }

        /**
         * If the extra is absent, the result is an empty list.
         */
        fun getUserIdList(intent: Intent) = intent.getStringExtra(USER_IDS)?.split(",")
                ?.map { it.trim() } ?: emptyList()

        /**
         * Falls back to an empty string when the extra is absent, so callers always get a non-null
         * String.
         */
        fun getCurrentUserId(intent: Intent) =
                intent.getStringExtra(CUR_USER_ID) ?: ""

    }
}
