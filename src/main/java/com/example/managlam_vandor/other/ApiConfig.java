/*
 * Expands a start and end date in dd-MM-yyyy text into one string per day, stepping a Calendar
 * forward a day at a time.
 */
package com.example.managlam_vandor.other;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ApiConfig {
    // Lists every day between the two dates, inclusive, as "day-month-year-dayOfWeek"
    public static ArrayList<String> getDates(String dateString1, String dateString2)
    {
        ArrayList<String> dates = new ArrayList<>();
        DateFormat df1 = new SimpleDateFormat("dd-MM-yyyy");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df1.parse(dateString1);
            date2 = df1.parse(dateString2);
        } catch (ParseException e) {
            // A parse failure is only logged, and the null date then throws the AssertionError
            // below.
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        if (date1 == null) {
            throw new AssertionError();
        }
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        if (date2 == null) {
            throw new AssertionError();
        }
        cal2.setTime(date2);

        // Inclusive loop: equal dates give one entry, and a start after the end gives an empty
        // list.
        while (!cal1.after(cal2)) {
            // MONTH is zero-based, so 1 is added; fields are not zero-padded, and DAY_OF_WEEK runs
            // from 1 for Sunday to 7 for Saturday.
            String date=cal1.get(Calendar.DAY_OF_MONTH) + "-" + (cal1.get(Calendar.MONTH) + 1) + "-" + cal1.get(Calendar.YEAR)+"-"+cal1.get(Calendar.DAY_OF_WEEK);
            dates.add(date);
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }
}
