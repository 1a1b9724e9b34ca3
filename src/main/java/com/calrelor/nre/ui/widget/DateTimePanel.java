/*
 * Shows a date button, a time button or both for each choice of a date-time field, and records
 * picks into the field's input map, keyed by choice index. bindField rebuilds the rows, fills each
 * button from stored input or from hint text, and wires each button to a picker dialog. Each pick
 * callback goes through onDateTimeChanged, which merges the new half with the stored other half
 * and then notifies the Panel. The two SimpleDateFormat fields are set in bindField and read by
 * the button-update helpers, so bindField must run before those helpers. Protected hooks let
 * subclasses change the layout, dialog themes, picker style, styling and injection.
 */
package com.calrelor.nre.ui.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.calrelor.nre.R;
import com.calrelor.nre.data.Localizable;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.DateTimeField;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DateTimeFieldInput;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.TestingIdentifier;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class DateTimePanel extends LinearLayout implements FieldInputWidget {

    /**
     * Marks a date or time part that a callback does not supply; onDateTimeChanged then keeps the
     * stored part, and a part still at this value becomes null.
     */
    private static final int UNSET_VALUE = -1;

    public DateTimePanel(Context context) {
        super(context);
        // Each constructor injects right away, so the @Inject fields are set before bindField can
        // be called.
        inject();
    }

    public DateTimePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public DateTimePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Inject
    FlowContainer mFlowContainer;
    @Inject
    Context mContext;
    @Inject
    UiTheme mUiTheme;
    @Inject
    Handler mHandler;
    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    /**
     * Replaced on each bindField; the pick callbacks of the latest bind read and update these.
     */
    private DateTimeField mField;
    private DateTimeFieldInput mFieldInput;

    @Override
    public void bindField(final Panel panel, Field field, FieldInput fieldInput) {

        // Clears rows from any earlier bind, because each pass appends one inflated container per
        // choice.
        this.removeAllViews();

        mField = (DateTimeField)field;
        mFieldInput = (DateTimeFieldInput) fieldInput;
        List<String> choices = mField.getChoices();
        // Stored picks keyed by choice index; an entry may hold only a date or only a time.
        Map<Integer, DateTimeFieldInput.DateTime> input = mFieldInput.getInput();

        Localizable localizable = Localizable.get(mFlowContainer.getDocument());

        // Both formats follow the device locale, so month names and the AM/PM marker are
        // localized.
        Locale locale = mContext.getResources().getConfiguration().locale;
        // Twelve-hour text with a marker, matching the 12-hour picker below; 14:05 shows as 02:05
        // PM in an English locale.
        fieldInputTimeFormat = new SimpleDateFormat("hh:mm a", locale);
        fieldInputDateFormat = new SimpleDateFormat(mField.getDateFormat().getFormat(), locale);
        for (int i = 0; i < choices.size(); i++) {
            final int index = i;
            String choiceLabel = choices.get(i);

            panel.getLayoutInflater().inflate(getDateTimeContainerLayoutId(), this, true);

            // Inflating with attachToRoot true adds the container as the last child of this panel,
            // so the last child index fetches the row just inflated.
            View container = getChildAt(getChildCount()-1);

            TextView tv = (TextView) container.findViewById(R.id.date_time_title);
            mHtmlFormatter.setText(tv, choiceLabel, mUiTheme.getFieldBodyTextOnEditableBackground());

            final Button dateButton = (Button) container.findViewById(R.id.date_picker_button);
            final Button timeButton = (Button) container.findViewById(R.id.time_picker_button);


            // get current time, use it if input is unset
            final Calendar calendar = Calendar.getInstance();

            // True only when an entry is stored for this choice index.
            boolean hasInputForPick = !Collectionz.isEmpty(input) && input.containsKey(i);

            boolean hasDateToPrePopulate = false;
            boolean hasTimeToPrePopulate = false;

            // Calendar.MONTH is zero-based, like the month argument of DatePickerDialog and
            // GregorianCalendar, so month values pass between them unchanged.
            final int defaultYear = calendar.get(Calendar.YEAR);
            final int defaultMonth = calendar.get(Calendar.MONTH);
            final int defaultDay = calendar.get(Calendar.DATE);
            final int defaultHour = calendar.get(Calendar.HOUR_OF_DAY);
            final int defaultMinute = calendar.get(Calendar.MINUTE);

            // use input if available, otherwise use defaults
            int yearToPrePopulate = defaultYear;
            int monthToPrePopulate = defaultMonth;
            int dayToPrePopulate = defaultDay;

            int hourToPrePopulate = defaultHour;
            int minuteToPrePopulate = defaultMinute;

            // Stored date and time parts override the current-time defaults independently, so a
            // stored date with no time still opens the time picker at the current time.
            if (hasInputForPick) {
                final DateTimeFieldInput.DateTime dateTime = input.get(i);
                // preselect whatever info user inputed
                if (dateTime != null) {
                    if (dateTime.date != null) {
                        yearToPrePopulate = dateTime.date.year;
                        monthToPrePopulate = dateTime.date.month;
                        dayToPrePopulate = dateTime.date.day;
                        hasDateToPrePopulate = true;
                        updateDateButton(dateButton, yearToPrePopulate, monthToPrePopulate, dayToPrePopulate);
                    }

                    if (dateTime.time != null) {
                        hourToPrePopulate = dateTime.time.hour;
                        minuteToPrePopulate = dateTime.time.minute;
                        hasTimeToPrePopulate = true;
                        updateTimeButton(timeButton, hourToPrePopulate, minuteToPrePopulate);
                    }
                }
            }

            if (mField.hasDateInfo()) {
                dateButton.setVisibility(View.VISIBLE);
                Drawable calendarDrawable = mUiTheme.getDateDrawable();
                dateButton.setCompoundDrawables(null, null, calendarDrawable, null);
                // useSpinnerStylePicker returns true here, so the spinner builder path runs unless
                // a subclass overrides it.
                if (!useSpinnerStylePicker()) {
                    // The dialog is built once per bind and reused on every click of this button;
                    // a theme id of 0 leaves it on the context's default dialog theme.
                    Dialog datePicker = new DatePickerDialog(getContext(), getDateDialogThemeId(),
                            (view, year, monthOfYear, dayOfMonth) -> {
                                // Date picks pass UNSET_VALUE for hour and minute, so
                                // onDateTimeChanged keeps any stored time.
                                onDateTimeChanged(panel, index, year, monthOfYear, dayOfMonth, UNSET_VALUE, UNSET_VALUE);
                                updateDateButton(dateButton, year, monthOfYear, dayOfMonth);
                            }, yearToPrePopulate, monthToPrePopulate, dayToPrePopulate);
                    styleDialog(datePicker);
                    dateButton.setOnClickListener(view -> datePicker.show());
                } else {
                    AlertDialog datePicker = new SpinnerDatePickerDialogBuilder()
                            .context(getContext())
                            .callback((view, year, monthOfYear, dayOfMonth) -> {
                                onDateTimeChanged(panel, index, year, monthOfYear, dayOfMonth, UNSET_VALUE, UNSET_VALUE);
                                updateDateButton(dateButton, year, monthOfYear, dayOfMonth);
                            })
                            .spinnerTheme(getDateDialogThemeId())
                            .showTitle(true)
                            .showDaySpinner(true)
                            .defaultDate(yearToPrePopulate, monthToPrePopulate, dayToPrePopulate)
                            .build();
                    // datePicker is typed as AlertDialog, a subclass of AppCompatDialog, so Java
                    // overload resolution calls the deprecated styleDialog(AppCompatDialog) here
                    // and not styleDialog(Dialog).
                    styleDialog(datePicker);

                    dateButton.setOnClickListener(view -> datePicker.show());
                }

                // Without a stored date the button shows the localized format hint, chosen by the
                // field's day order; if Localizable.get returned null the button keeps its layout
                // text.
                if (hasDateToPrePopulate) {
                    updateDateButton(dateButton, yearToPrePopulate, monthToPrePopulate, dayToPrePopulate);
                } else if (localizable != null) {
                    if (mField.getDateFormat() == DateTimeField.DateFormat.MonthDayYear) {
                        dateButton.setText(localizable.getMonthDayYearHint());
                    } else {
                        dateButton.setText(localizable.getDayMonthYearHint());
                    }
                }
            }

            if (mField.hasTimeInfo()) {
                timeButton.setVisibility(View.VISIBLE);

                Drawable clockDrawable = mUiTheme.getTimeDrawable();
                timeButton.setCompoundDrawables(null, null, clockDrawable, null);
                // Using NOT 24 hour mode
                final boolean is24Hours = false;

                final TimePickerDialog timePicker = new TimePickerDialog(getContext(), getTimeDialogThemeId(),
                        (view, hourOfDay, minute) -> {
                            // Time picks pass UNSET_VALUE for the date, so a stored date survives.
                            onDateTimeChanged(panel, index, UNSET_VALUE, UNSET_VALUE, UNSET_VALUE, hourOfDay, minute);
                            updateTimeButton(timeButton, hourOfDay, minute);
                        }, hourToPrePopulate, minuteToPrePopulate, is24Hours);
                styleDialog(timePicker);
                timeButton.setOnClickListener(view -> timePicker.show());
                if (hasTimeToPrePopulate) {
                    updateTimeButton(timeButton, hourToPrePopulate, minuteToPrePopulate);
                } else if (localizable != null) {
                    timeButton.setText(localizable.getTimeHint());
                }
            }
            // The styling hooks run for both buttons on every row, even when a button was not made
            // visible for this field.
            styleDateButton(dateButton);
            styleTimeButton(timeButton);
        }
    }

    private SimpleDateFormat fieldInputDateFormat;
    private SimpleDateFormat fieldInputTimeFormat;

    /**
     * Merges one pick with the stored entry for that index and writes the whole map back. Example:
     * with a stored date and no time, a time pick of 14:30 arrives as year UNSET_VALUE, hour 14,
     * minute 30; the date is copied from the stored entry, giving the stored Date plus Time(14,
     * 30, 0).
     */
    private void onDateTimeChanged(Panel panel, int index, int year, int monthOfYear, int dayOfMonth,
                                           int hourOfDay, int minute) {
        Map<Integer, DateTimeFieldInput.DateTime> input = mFieldInput.getInput();
        // With no map yet a new one is created; setInput below attaches it to the input object.
        if (input == null) {
            input = new HashMap<>();
        }

        DateTimeFieldInput.DateTime existingDateTime = input.get(index);
        if (existingDateTime != null) {
            // keep parts if the values are unset
            if (year == UNSET_VALUE && existingDateTime.date != null) {
                year = existingDateTime.date.year;
                monthOfYear = existingDateTime.date.month;
                dayOfMonth = existingDateTime.date.day;
            }

            // The stored time is restored only when both hour and minute are unset, which is how
            // the date callbacks send them.
            if (hourOfDay == UNSET_VALUE && minute == UNSET_VALUE && existingDateTime.time != null) {
                hourOfDay = existingDateTime.time.hour;
                minute = existingDateTime.time.minute;
            }
        }

        DateTimeFieldInput.DateTime.Date date = year == UNSET_VALUE? null
                : new DateTimeFieldInput.DateTime.Date(year, monthOfYear, dayOfMonth);
        DateTimeFieldInput.DateTime.Time time = hourOfDay == UNSET_VALUE && minute == UNSET_VALUE? null
                : new DateTimeFieldInput.DateTime.Time(hourOfDay, minute, 0);
        // Replaces the entry instead of changing it, so both parts must be resolved above.
        DateTimeFieldInput.DateTime localDateTime = new DateTimeFieldInput.DateTime(date, time);

        input.put(index, localDateTime);

        mFieldInput.setInput(input);
        // The Panel is told after setInput, so it sees the updated map.
        panel.onFieldInputChanged(mField, mFieldInput);
    }

    private void updateDateButton(Button button, int year, int monthOfYear, int dayOfMonth) {
        // Month is zero-based here too; the formatter's pattern comes from the field's date
        // format.
        final Calendar selectedDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        button.setText(fieldInputDateFormat.format(selectedDate.getTime()));
    }

    private void updateTimeButton(Button button, int hourOfDay, int minute) {
        // Year, month and day are placeholders; only hour and minute reach the hh:mm a output.
        Calendar selectedTime = new GregorianCalendar(0, 0, 0, hourOfDay, minute);
        button.setText(fieldInputTimeFormat.format(selectedTime.getTime()));
    }

    @Override
    public View getKeyboardFocusView() {
        // DateTime fields are not edittext fields, so no keyboard here
        return null;
    }

    @Override
    public void onConstraintValidated(ConstraintError error) {
        // Not needed
    }

    /** Helper methods for styling day selection widget. **/
    protected void styleDialog(Dialog dialog) {
        // to be optionally overriden by client of the control
    }

    /**
     * Reached from the spinner date path, because AlertDialog is an AppCompatDialog; overrides
     * meant to style the spinner date dialog belong here.
     */
    @Deprecated
    protected void styleDialog(AppCompatDialog dialog) {
        // to be optionally overriden by client of the control
    }

    protected void styleDateButton(Button button) {
        // to be optionally overriden by client of the control
    }

    protected void styleTimeButton(Button button) {
        // to be optionally overriden by client of the control
    }
    /**
     * Construction hook for implementing classes to perform injection in their own way
     */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    protected int getDateTimeContainerLayoutId() {
        return R.layout.nre_date_time_container;
    }

    protected int getDateDialogThemeId() {
        // Spinner dialogs get the AppCompat light alert theme, while the platform DatePickerDialog
        // gets 0, which means its default theme.
        return useSpinnerStylePicker()?
                R.style.Theme_AppCompat_Light_Dialog_Alert
                : 0;
    }
    protected int getTimeDialogThemeId() {
        // A value of 0 leaves TimePickerDialog on its default theme.
        return 0;
    }

    protected boolean useSpinnerStylePicker() {
        return true;
    }
}
