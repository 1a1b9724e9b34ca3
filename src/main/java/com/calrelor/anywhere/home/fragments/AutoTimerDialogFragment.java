/*
 * Shows a radio-button picker of fixed auto-timer durations, from 0 to 300 seconds in steps of 30,
 * and reports the chosen number of seconds back through a Listener. The Duration enum pairs each
 * radio button id in the layout with its seconds. Two static maps are built from it, so the
 * "duration" argument can be turned into a button to preselect, and the checked button can be
 * turned back into seconds when OK is pressed. setListener must be called before the positive
 * button is tapped, because the OK handler calls mListener directly.
 */
package com.calrelor.anywhere.home.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class AutoTimerDialogFragment extends BaseDialogFragment {

    public static final String TAG = "AutoTimerDialogFragment";

    /**
     * Maps seconds to Duration and is used only to preselect the radio button. The seconds values
     * in the enum are all distinct, so no entry overwrites another.
     */
    static final Map<Integer, Duration> gDurationBySecMap = new HashMap<>();
    /**
     * Maps radio button view id to Duration and is used to read the user's choice back out of the
     * RadioGroup.
     */
    static final Map<Integer, Duration> gDurationByIdMap = new HashMap<>();

    static {
        // Both maps are filled once, when the class loads, from every enum constant, so adding a
        // constant with a new id and new seconds makes it work in both directions.
        for (Duration d : Duration.values()) {
            gDurationBySecMap.put(d.getDuration(), d);
        }
        for (Duration d : Duration.values()) {
            gDurationByIdMap.put(d.getId(), d);
        }
    }

    /**
     * Each constant ties a RadioButton id in fragment_auto_restart_picker to a duration in
     * seconds. NONE stands for 0 seconds.
     */
    enum Duration {
        NONE(R.id.auto_timer_none, 0),
        THIRTY(R.id.auto_timer_30, 30),
        SIXTY(R.id.auto_timer_60, 60),
        NINETY(R.id.auto_timer_90, 90),
        ONE_HUNDRED_TWENTY(R.id.auto_timer_120, 120),
        ONE_HUNDRED_FIFTY(R.id.auto_timer_150, 150),
        ONE_HUNDRED_EIGHTY(R.id.auto_timer_180, 180),
        TWO_HUNDRED_TEN(R.id.auto_timer_210, 210),
        TWO_HUNDRED_FORTY(R.id.auto_timer_240, 240),
        TWO_HUNDRED_SEVENTY(R.id.auto_timer_270, 270),
        THREE_HUNDRED(R.id.auto_timer_300, 300);

        private int id;
        private int duration;

        Duration(int id, int duration) {
            this.id = id;
            this.duration = duration;
        }

        public int getId() {
            return id;
        }

        public int getDuration() {
            return duration;
        }
    }

    private Listener mListener;

    public interface Listener {
        void onDurationSet(int duration);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_auto_restart_picker, null);

        // Bundle.getInt returns 0 when the key is absent, which maps to NONE. Any other value must
        // be one of the enum's seconds, or the map lookup below returns null.
        int duration = getArguments().getInt("duration");
        RadioGroup durationRadioGroup = (RadioGroup) v.findViewById(R.id.auto_timer_radio_group);

        // For example, an argument of 90 finds NINETY, and the button R.id.auto_timer_90 starts
        // out checked.
        durationRadioGroup.check(gDurationBySecMap.get(duration).getId());
        builder.setView(v)
                .setPositiveButton(R.string.title_okay_button, (dialogInterface, i) -> {
                    // A button is always checked here, because one is checked at creation and
                    // tapping a checked RadioButton does not clear it. For example, if the user
                    // picked the 150 button, the listener receives 150.
                    Duration duration1 = gDurationByIdMap.get(durationRadioGroup.getCheckedRadioButtonId());
                    mListener.onDurationSet(duration1.getDuration());
                })
                .setNegativeButton(R.string.title_cancel_button, (dialogInterface, i) -> {

                });

        // Only the ten non-zero options get their labels built in code. NONE keeps whatever text
        // the layout gives it.
        initializeButtons(durationRadioGroup);
        AlertDialog dialog = builder.create();
        setOnShowDialogListener(dialog);
        return dialog;
    }
    private void initializeButtons(RadioGroup durationRadioGroup) {

        // Each label is the seconds value followed by a space and the localized seconds word, so
        // THIRTY gets "30 " plus that word.
        String appendString = " " + getString(R.string.auto_timer_seconds);

        ((RadioButton) durationRadioGroup.findViewById(Duration.THIRTY.getId())).setText(
                Duration.THIRTY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.SIXTY.getId())).setText(
                Duration.SIXTY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.NINETY.getId())).setText(
                Duration.NINETY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.ONE_HUNDRED_TWENTY.getId())).setText(
                Duration.ONE_HUNDRED_TWENTY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.ONE_HUNDRED_FIFTY.getId())).setText(
                Duration.ONE_HUNDRED_FIFTY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.ONE_HUNDRED_EIGHTY.getId())).setText(
                Duration.ONE_HUNDRED_EIGHTY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.TWO_HUNDRED_TEN.getId())).setText(
                Duration.TWO_HUNDRED_TEN.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.TWO_HUNDRED_FORTY.getId())).setText(
                Duration.TWO_HUNDRED_FORTY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.TWO_HUNDRED_SEVENTY.getId())).setText(
                Duration.TWO_HUNDRED_SEVENTY.getDuration() + appendString);
        ((RadioButton) durationRadioGroup.findViewById(Duration.THREE_HUNDRED.getId())).setText(
                Duration.THREE_HUNDRED.getDuration() + appendString);
    }

    /**
     * The listener is kept in a plain field, not in the arguments, so it has to be set on
     * whichever instance is shown.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

}
