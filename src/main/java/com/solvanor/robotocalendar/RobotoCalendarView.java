/*
 * Shows one month as a grid of TextViews. The constructor inflates the title, the arrows and the
 * container, then initializeCalendar rebuilds every row for the month of the Calendar it is given.
 * The arrows only notify the RobotoCalendarListener, so moving to another month is up to the
 * listener, which must call initializeCalendar again. Day cells capture the month's first-day
 * Calendar and clone it on each click, so a selection never changes the month being shown.
 */
package com.solvanor.robotocalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvanor.robotocalendarlibrary.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month calendar: a title with arrow buttons, a row of weekday names and one row per week.
 * The days are built in code each time a month is shown.
 */
public class RobotoCalendarView extends LinearLayout {

	/**
	 * Callbacks for a tapped day and for the two arrows; every event is dropped while no listener
	 * is set.
	 */
	public interface RobotoCalendarListener {
		void onDateSelected(Date date);

		void onRightButtonClick();

		void onLeftButtonClick();
	}

	private RobotoCalendarListener listener;
	private final TextView dateTitle;
	private final LinearLayout daysContainer;

	public RobotoCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.roboto_calendar_picker_layout, this, true);
		dateTitle = (TextView) findViewById(R.id.dateTitle);
		daysContainer = (LinearLayout) findViewById(R.id.daysContainer);
		findViewById(R.id.leftButton).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onLeftButtonClick();
				}
			}
		});
		findViewById(R.id.rightButton).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onRightButtonClick();
				}
			}
		});
		// The view starts on the current month, so it is never empty before a caller picks one.
		initializeCalendar(Calendar.getInstance());
	}

	public void setRobotoCalendarListener(RobotoCalendarListener listener) {
		this.listener = listener;
	}

	public void initializeCalendar(Calendar calendar) {
		// Working on a clone leaves the caller's Calendar untouched, and zeroing the time makes
		// each selected Date midnight of that day.
		final Calendar month = (Calendar) calendar.clone();
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.set(Calendar.HOUR_OF_DAY, 0);
		month.set(Calendar.MINUTE, 0);
		month.set(Calendar.SECOND, 0);
		month.set(Calendar.MILLISECOND, 0);
		Locale locale = Locale.getDefault();
		dateTitle.setText(new SimpleDateFormat("MMMM yyyy", locale).format(month.getTime()));

		// Clearing first keeps repeated calls from stacking a second grid under the first.
		daysContainer.removeAllViews();
		int firstDayOfWeek = month.getFirstDayOfWeek();
		String[] weekdays = new DateFormatSymbols(locale).getShortWeekdays();
		// This first row holds the seven weekday names, starting at the locale's first day of the
		// week: with MONDAY (2) first, i = 0 reads index 2 and i = 6 wraps to (1 + 6) % 7 + 1 = 1,
		// SUNDAY.
		LinearLayout row = newRow();
		for (int i = 0; i < 7; i++) {
			// Calendar numbers the weekdays 1 (SUNDAY) to 7 (SATURDAY).
			row.addView(newCell(weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]));
		}

		// Blank cells before day 1 put it under its weekday column.
		int blanks = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
		int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Cells are rounded up to whole weeks: a 31-day month that starts two columns in needs (2
		// + 31 + 6) / 7 * 7 = 35 cells, while six blanks push it to 42.
		int cells = (blanks + days + 6) / 7 * 7;
		for (int i = 0; i < cells; i++) {
			if (i % 7 == 0) {
				row = newRow();
			}
			// Cell i holds day i - blanks + 1; an index outside 1..days becomes an empty cell with
			// no click listener.
			final int day = i - blanks + 1;
			if (day < 1 || day > days) {
				row.addView(newCell(""));
				continue;
			}
			TextView cell = newCell(String.valueOf(day));
			cell.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						Calendar date = (Calendar) month.clone();
						date.set(Calendar.DAY_OF_MONTH, day);
						listener.onDateSelected(date.getTime());
					}
				}
			});
			row.addView(cell);
		}
	}

	private LinearLayout newRow() {
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		// The row is attached at once, so rows appear in the order newRow is called.
		daysContainer.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return row;
	}

	private TextView newCell(String text) {
		TextView cell = new TextView(getContext());
		cell.setText(text);
		cell.setGravity(Gravity.CENTER);
		// Eight density-independent pixels converted to pixels, for example 16 at density 2.0.
		int padding = Math.round(8 * getResources().getDisplayMetrics().density);
		cell.setPadding(0, padding, 0, padding);
		// Zero width with weight 1 shares each row's width equally among its seven cells.
		cell.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		return cell;
	}
}
