/*
 * Runs a four-digit PIN keypad as a small state machine: the Action in the launching Intent picks
 * the initial PinState, each keypad tap appends one digit, and at four digits onButtonClicked
 * hands the entry to the set, confirm, validate or update handler. Setting keeps the first entry
 * in mPinToBeConfirmed and moves to confirmation; a matching confirmation or a hash match against
 * the stored PIN finishes with RESULT_OK. Every mismatch counts toward a limit of ten, and
 * reaching it signs the user out. The current state, try count and pending PIN survive recreation
 * through saveState and retrieveState, and back handling depends on both the current and the
 * initial state.
 */
package com.calrelor.anywhere.login.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnywhereTrackScreen;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.login.Pin;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.baselib.analytics.AuthTrackName;
import com.calrelor.baselib.analytics.BaseTrackAction;
import com.calrelor.baselib.analytics.BaseTrackParamKey;
import com.calrelor.baselib.analytics.BaseTrackParamValue;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.authentication.Cryptography;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.util.StateStore;

import dagger.Lazy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class PinSettingActivity extends BaseActivity
        implements
        Pin.Options,
        FlaggedToClose.Options {
    /**
     * onButtonClicked dispatches when the field reaches exactly this many characters.
     */
    private static final int PIN_LENGTH = 4;
    /**
     * Keypad labels in grid order, three per row; positions 9 and 11 are empty cells that
     * DISABLED_GRID_ITEM_INDEX blocks, so position 10 is "0".
     */
    private static final String[] NUMBERS = new String[]{
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", "",
    };
    private static final String PIN_ACTION = "pin_action";
    /**
     * Compared with mNumOfTries: the tenth mismatch signs out, and the error title shows 10 minus
     * the tries so far, e.g. 7 after three wrong entries.
     */
    private static final int PIN_RETRY_THRESHOLD = 10;
    /**
     * These indexes must match the empty cells in NUMBERS; a tap on them adds nothing and gives no
     * haptic feedback.
     */
    private static final Set<Integer> DISABLED_GRID_ITEM_INDEX = new HashSet<Integer>() {{
        add(9);
        add(11);
    }};


    /**
     * Screen states; _CONFIRM has no matching Action and is only entered from onPinSet after a
     * first entry.
     */
    enum PinState {
        _SET,
        _CONFIRM,
        _VALIDATE,
        _VALIDATE_ALLOW_BACK,
        _UPDATE,
        _SET_FROM_SETTINGS
    }


    /**
     * Values callers pass to makeIntent; onCreate maps each one to exactly one PinState, and each
     * carries its own requestCode.
     */
    public enum Action {
        Set(0xFCEE),
        Validate(0xFCEF),
        ValidateAllowBack(0xFCF0),
        Update(0xFCF1),
        SetFromSettings(0xFCF2),

        ;

        public final int requestCode;

        Action(int requestCode) {
            this.requestCode = requestCode;
        }
    }


    private TextView mPinTitle;
    private TextView mPinDescription;
    private TextView mPinErrorTitle;
    private TextView mPinErrorDescription;
    private View mPinErrorPanel;
    private View mPinErrorIcon;
    private AppCompatEditText mPinInput;
    private ImageButton mPinDeleteBtn;
    /**
     * Consecutive mismatches; reset to 0 after a successful confirm, validate or old-PIN check,
     * and saved with PinData across recreation.
     */
    private int mNumOfTries;

    /**
     * The first entry of a set cycle, kept until the confirmation entry is compared with it.
     */
    private String mPinToBeConfirmed;

    private PinState mState;
    /**
     * Taken from the Intent in onCreate and not changed afterwards; onBackPressed uses it to tell
     * a first-time set or a set from settings apart from the current step.
     */
    private PinState mInitialState;

    @Inject
    DisposableBag mDisposableBag;
    @Inject
    Toaster mToaster;
    @Inject
    PinValidationHelper mPinValidationHelper;
    /**
     * Resolved only when forceSignOut calls get().
     */
    @Inject
    Lazy<AuthenticationAgent> mAuthenticationAgent;
    @Inject
    public PersistentStore mPersistentStore;
    /**
     * get() is called once for each analytics event built.
     */
    @Inject
    Provider<TrackEvent> mTrackEvent;


    /**
     * The Action travels as a Serializable extra; onCreate throws if it is missing, so launches
     * must set it.
     */
    public static Intent makeIntent(Context context, Action action) {
        Intent intent = new Intent(context, PinSettingActivity.class);
        intent.putExtra(PIN_ACTION, action);
        return intent;
    }


    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }


    @Override
    protected void onPause() {
        // Clears any partly typed digits so they are not still shown when the screen returns.
        resetPinInput();
        super.onPause();
    }


    @Override
    public String getAnalyticsEventName() {
        return "Pin Entry";
    }


    private void resetPinInput() {
        mPinInput.setText("");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pin_setting);
        final Intent intent = getIntent();

        mPinTitle                   = findViewById(R.id.pin_setting_title);
        mPinDescription             = findViewById(R.id.pin_setting_description);
        mPinErrorTitle              = findViewById(R.id.pin_error_title);
        mPinErrorDescription        = findViewById(R.id.pin_error_description);
        mPinErrorPanel              = findViewById(R.id.pin_error_panel);
        mPinErrorIcon               = findViewById(R.id.pin_error_icon);

        // A non-null result is treated as a restore: state, tries and pending PIN come from it and
        // onPinStarted is not called again.
        final PinData data          = retrieveState(PinData.class);
        final Action action = (Action)intent.getSerializableExtra(PIN_ACTION);

        if (action == null) {
            throw new IllegalArgumentException("pin action can't be empty");
        }

        switch (action) {
            case Set -> mInitialState = PinState._SET;
            case Validate -> mInitialState = PinState._VALIDATE;
            case ValidateAllowBack -> mInitialState = PinState._VALIDATE_ALLOW_BACK;
            case Update -> mInitialState = PinState._UPDATE;
            case SetFromSettings -> mInitialState = PinState._SET_FROM_SETTINGS;
            default -> mInitialState = null;
        }

        final PinState state;
        if (data != null) {
            state                   = data.state;
            mNumOfTries             = data.numOfTries;
            mPinToBeConfirmed       = data.pinToBeConfirmed;
        } else {
            // Only a fresh start notifies the helper, with the launching Action.
            mPinValidationHelper.onPinStarted(action);
            state                   = mInitialState;
        }

        // Runs before mPinInput and mPinDeleteBtn are looked up; that works because the text
        // update only touches the title, description and error views bound above.
        initState(state);

        mPinInput                   = findViewById(R.id.pin_input);
        // Consuming every touch keeps the field from being edited directly, so its text changes
        // only through updatePinInput.
        mPinInput.setOnTouchListener((v, event) -> true);
        mPinDeleteBtn               = findViewById(R.id.pin_delete_button);
        GridView grid               = findViewById(R.id.pin_grid_view);
        grid.setVerticalScrollBarEnabled(false);
        grid.setHorizontalScrollBarEnabled(false);
        grid.setHapticFeedbackEnabled(true);
        // The click position is the index into NUMBERS, which onButtonClicked relies on.
        grid.setAdapter(new ArrayAdapter<>(this, R.layout.view_pin_number, NUMBERS));
        grid.setOnItemClickListener((parent, view, position, id) ->
                onButtonClicked(position, view));
        // Consume move events so the keypad grid does not scroll
        grid.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
    }


    @Override
    protected void saveState(List<StateStore.State> stateHolder) {
        super.saveState(stateHolder);
        // On restore, onCreate sets mState from this saved state and mInitialState from the intent.
        stateHolder.add(new PinData(mPinToBeConfirmed, mState, mNumOfTries));
    }


    private void initState(final PinState state) {
        mState = state;
        updateTextForCurrentState();
    }


    /**
     * Both set states share one text, as do both validate states; _CONFIRM and _UPDATE have their
     * own.
     */
    private void updateTextForCurrentState() {

        // Every state change hides the error icon and panel shown after a mismatch, and shows the
        // title again that the error message hid.
        mPinErrorIcon.setVisibility(View.GONE);
        mPinErrorPanel.setVisibility(View.GONE);
        mPinTitle.setVisibility(View.VISIBLE);

        switch (mState) {
            case _SET, _SET_FROM_SETTINGS -> {
                setTitleTo(R.string.pin_setting_title);
                setDescriptionTo(R.string.pin_setting_description);
            }
            case _CONFIRM -> {
                setTitleTo(R.string.pin_confirm_title);
                setDescriptionTo(R.string.pin_confirm_description);
            }
            case _VALIDATE, _VALIDATE_ALLOW_BACK -> {
                setTitleTo(R.string.pin_validation_title);
                setDescriptionTo(R.string.pin_validation_description);
            }
            case _UPDATE -> {
                setTitleTo(R.string.pin_update_title);
                setDescriptionTo(R.string.pin_update_description);
            }
        }
    }


    /**
     * Example: field "12", tap position 4 gives "125" with no dispatch; a tap on position 10 then
     * gives "1250", length 4, so the handler for mState runs. The delete button appears after the
     * first digit.
     */
    private void onButtonClicked(final int position, final View view) {
        if (DISABLED_GRID_ITEM_INDEX.contains(position)) {
            return;
        }
        final String current = mPinInput.getText().toString() + NUMBERS[position];
        updatePinInput(current);
        if (mPinDeleteBtn.getVisibility() == View.GONE) {
            mPinDeleteBtn.setVisibility(View.VISIBLE);
        }
        if (current.length() == PIN_LENGTH) {
            if (mState == PinState._SET || mState == PinState._SET_FROM_SETTINGS) {
                onPinSet(current);
            } else if (mState == PinState._CONFIRM) {
                onPinConfirmed(current);
            } else if (mState == PinState._VALIDATE || mState == PinState._VALIDATE_ALLOW_BACK) {
                onPinValidated(current);
            } else if (mState == PinState._UPDATE) {
                onPinUpdated(current);
            }
        }
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }


    /**
     * The state changes first so the title switches to the confirm text, then the field is cleared
     * so the confirmation starts empty.
     */
    private void onPinSet(final String pin) {
        initState(PinState._CONFIRM);
        mPinToBeConfirmed = pin;
        updatePinInput("");
    }


    /**
     * Compares the raw entries; on a match only the SHA-256 hash is stored. On a mismatch the
     * state stays _CONFIRM and mPinToBeConfirmed is kept, so the user retries the confirmation
     * rather than the first entry.
     */
    private void onPinConfirmed(final String pin) {
        if (pin.equals(mPinToBeConfirmed)) {
            final String hashedPin = Cryptography.sha256(pin);
            mPersistentStore.setHipaaPin(hashedPin);
            mNumOfTries = 0;
            mPinValidationHelper.onPinValidated();
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            onPinMismatch();
        }
    }


    /**
     * Hashes the entry and compares it with the hash that onPinConfirmed stored.
     */
    private void onPinValidated(final String pin) {
        final String hashedPin = Cryptography.sha256(pin);
        if (mPersistentStore.getHipaaPin().equals(hashedPin)) {
            mNumOfTries = 0;
            mPinValidationHelper.onPinValidated();
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            onPinMismatch();
        }
    }


    /**
     * Shared by confirm, validate and update, so a mismatch in any of them counts. Example: tries
     * 9 becomes 10, which reaches the threshold, so a SignOut event is tracked and sign-out
     * starts; at 3 the error message shows instead.
     */
    private void onPinMismatch() {
        mNumOfTries++;
        if (mNumOfTries >= PIN_RETRY_THRESHOLD) {
            Timber.e("forceSignOut: " + mState);
            mTrackEvent.get().name(AuthTrackName.SignOut).action(BaseTrackAction.Automatic)
                    .param(BaseTrackParamKey.AuthReason, BaseTrackParamValue.AuthReasonWrongHipaaPin)
                    .screenParam(AnywhereTrackScreen.HippaModal)
                    .track();
            forceSignOut();
        } else {
            displayPinValidationErrorMsg();
        }
    }


    /**
     * The screen finishes only after sign-out emits; on error it stays open and shows a toast.
     */
    private void forceSignOut() {
        mDisposableBag.scheduleAdd(mAuthenticationAgent.get().signOut())
                .subscribe(b -> finish(), e -> mToaster.toastFriendly(e));
    }


    /**
     * A correct old PIN moves to _SET, so the next four digits start a new set and confirm cycle
     * while mInitialState stays _UPDATE.
     */
    private void onPinUpdated(final String pin) {
        final String hashedPin = Cryptography.sha256(pin);
        if (mPersistentStore.getHipaaPin().equals(hashedPin)) {
            mNumOfTries = 0;
            initState(PinState._SET);
            updatePinInput("");
        } else {
            onPinMismatch();
        }
    }


    /**
     * With no stored PIN and a Set launch, back signs out. _VALIDATE sends the user to the home
     * screen without finishing. The listed states go back normally, and all others are ignored,
     * e.g. the set and confirm steps after an update passed its old-PIN check.
     */
    @Override
    public void onBackPressed() {
        if ((mPersistentStore.getHipaaPin() == null)
                && (mInitialState == PinState._SET)) {
            Timber.e("getHipaaPin() == null, forceSignOut: " + mState);
            mTrackEvent.get().name(AuthTrackName.SignOut).action(BaseTrackAction.Automatic)
                    .param(BaseTrackParamKey.AuthReason, BaseTrackParamValue.AuthReasonHipaaBackButtonPressed)
                    .screenParam(AnywhereTrackScreen.HippaModal)
                    .track();
            forceSignOut();
        } else if (mState == PinState._VALIDATE) {
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            Timber.d("go to Android home screen: " + mState);
            startActivity(intent);
        } else if (mState == PinState._VALIDATE_ALLOW_BACK
                || mState == PinState._UPDATE
                || mState == PinState._SET_FROM_SETTINGS
                || mInitialState == PinState._SET_FROM_SETTINGS) {
            Timber.d("allow back pressed: " + mState);
            super.onBackPressed();
        }
    }



    /**
     * Example: "125" becomes "12"; when the field empties, the delete button hides. An empty field
     * is left as is, but haptic feedback still plays.
     */
    public void onDeletePinBtnClicked(final View view) {
        final String current = mPinInput.getText().toString();
        if (current.length() > 0) {
            String newPin = current.substring(0, current.length() - 1);
            updatePinInput(newPin);
            if (newPin.length() == 0) {
                mPinDeleteBtn.setVisibility(View.GONE);
            }
        }
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }


    /**
     * Moving the selection to the end keeps the cursor after the last digit.
     */
    private void updatePinInput(final String pin) {
        mPinInput.setText(pin);
        mPinInput.setSelection(pin.length());
    }


    /**
     * Hides the normal title while the error panel shows the remaining tries, then clears the
     * field and hides the delete button for the next attempt.
     */
    private void displayPinValidationErrorMsg() {
        mPinErrorIcon.setVisibility(View.VISIBLE);
        mPinErrorPanel.setVisibility(View.VISIBLE);

        mPinTitle.setVisibility(View.GONE);

        final String errorTitleMsg = getResources()
                .getString(R.string.pin_wrong_passcode_title, PIN_RETRY_THRESHOLD - mNumOfTries);
        mPinErrorTitle.setText(errorTitleMsg);

        final String errorDescMsg = getResources()
                .getString(R.string.pin_wrong_passcode_description, PIN_RETRY_THRESHOLD);
        mPinErrorDescription.setText(errorDescMsg);

        updatePinInput("");
        mPinDeleteBtn.setVisibility(View.GONE);
    }


    private void setTitleTo(final int stringId) {
        mPinTitle.setText(getResources().getString(stringId));
    }


    private void setDescriptionTo(final int stringId) {
        mPinDescription.setText(getResources().getString(stringId));
    }


    /**
     * Returns the same layout that onCreate sets directly.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pin_setting;
    }

}
