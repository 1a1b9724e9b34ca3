package com.calrelor.nre.data.input;

import java.util.Map;

/**
 * Maps a row index to its DateTime; either part of a DateTime may be null.
 */
public interface DateTimeFieldInput extends FieldInput
{
	Map<Integer, DateTime> getInput();

	void setInput(Map<Integer, DateTime> input);

	class DateTime
	{
		public Date date;
		public Time time;

		public DateTime(Date date, Time time)
		{
			this.date = date;
			this.time = time;
		}

		/**
		 * month is 0-based, as in Calendar.
		 */
		public static class Date
		{
			public int year;
			public int month;
			public int day;

			public Date(int year, int month, int day)
			{
				this.year = year;
				this.month = month;
				this.day = day;
			}
		}

		public static class Time
		{
			public int hour;
			public int minute;
			public int second;

			public Time(int hour, int minute, int second)
			{
				this.hour = hour;
				this.minute = minute;
				this.second = second;
			}
		}
	}
}
