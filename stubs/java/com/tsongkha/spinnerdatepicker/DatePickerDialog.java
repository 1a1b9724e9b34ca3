// Stand-in for the spinner date picker library (com.tsongkha.spinnerdatepicker, not served here),
// written from the app's callers (nre DateTimePanel): the dialog its builder returns.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

/**
 * A dialog with a spinner-mode DatePicker; OK hands the chosen date to the callback.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, int year,
                     int monthOfYear, int dayOfMonth, boolean showTitle, boolean showDaySpinner) {
        super(context);
        // without a style the platform DatePicker takes its spinner mode
        DatePicker picker = new DatePicker(
                spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context, null, 0, 0);
        picker.setCalendarViewShown(false);
        picker.init(year, monthOfYear, dayOfMonth, (view, y, m, d) -> {
            if (showTitle) {
                updateTitle(y, m, d);
            }
        });
        if (!showDaySpinner) {
            View day = picker.findViewById(context.getResources().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        if (showTitle) {
            updateTitle(year, monthOfYear, dayOfMonth);
        }
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            picker.clearFocus();
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> cancel());
    }

    private void updateTitle(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        setTitle(DateFormat.getDateFormat(getContext()).format(calendar.getTime()));
    }
}
