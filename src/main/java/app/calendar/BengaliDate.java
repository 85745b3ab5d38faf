/*
 * Turns a Calendar's day of year and year into a Bengali-calendar day and month label. Callers set
 * a locale string and a Calendar, then call getText, getDay or getRemainder. Each getter reruns
 * computeDay on the stored calendar, so its result follows any later change to that same Calendar
 * object. computeDay picks a set of boundary tables by locale and then by year, and stores a
 * running month index in day and a zero-based offset in remainder. computeText turns these two
 * values into the display string.
 */
package app.calendar;
import java.util.Calendar;

public class BengaliDate {
    /**
     * Running month index, not a day of the month: it runs from 1 to 9 in the 2023 tables, 9 to 21
     * in 2024 and 21 to 24 for any other year, so it keeps counting past 12 across years.
     */
    private int day;
    private String text;
    /**
     * Zero-based day within the month; the initial 1 is replaced on every computeDay call.
     */
    private int remainder = 1;
    /**
     * Only the exact string "bn_BD" selects the first table set; any other non-null value selects
     * the second.
     */
    private String locale;
    private Calendar calendar;

    // Month names in order from Boishakh; month index 1 and 13 name the first.
    private static final String[] MONTHS = {"বৈশাখ", "জ্যৈষ্ঠ", "আষাঢ়", "শ্রাবণ", "ভাদ্র", "আশ্বিন",
            "কার্তিক", "অগ্রহায়ণ", "পৌষ", "মাঘ", "ফাল্গুন", "চৈত্র"};

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * The reference is kept rather than copied, and it is read again on every getter call.
     */
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    // Maps the day of the year to a month index and the day within that month.
    private void computeDay() {
        // setLocale and setCalendar must both have been called first, because a null calendar
        // throws NullPointerException here and a null locale throws it at the equals call.
        int value = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        if (locale.equals("bn_BD")){
            // Each branch subtracts the day of year on which its month starts. Example: bn_BD in
            // 2023 with day 120 is below 135, so day becomes 1 and value becomes 16.
            if(year == 2023){
                if (value < 135) {
                    day = 1;
                    value -= 104;
                } else if (value < 166) {
                    day = 2;
                    value -= 135;
                } else if (value < 197) {
                    day = 3;
                    value -= 166;
                } else if (value < 228) {
                    day = 4;
                    value -= 197;
                } else if (value < 259) {
                    day = 5;
                    value -= 228;
                } else if (value < 290) {
                    day = 6;
                    value -= 259;
                } else if (value < 320) {
                    day = 7;
                    value -= 290;
                } else if (value < 350) {
                    day = 8;
                    value -= 320;
                } else {
                    day = 9;
                    value -= 350;
                }
            } else if(year == 2024){
                // Days before 15 still belong to the month that began late in the previous year,
                // so the 15 days that month already had are added back: day 10 gives month index 9
                // with value 25.
                if (value < 15) {
                    day = 9;
                    value += 365 - 350;
                } else if (value < 45) {
                    day = 10;
                    value -= 15;
                } else if (value < 75) {
                    day = 11;
                    value -= 45;
                } else if (value < 105) {
                    day = 12;
                    value -= 75;
                } else if (value < 136) {
                    day = 13;
                    value -= 105;
                } else if (value < 167) {
                    day = 14;
                    value -= 136;
                } else if (value < 198) {
                    day = 15;
                    value -= 167;
                } else if (value < 229) {
                    day = 16;
                    value -= 198;
                } else if (value < 260) {
                    day = 17;
                    value -= 229;
                } else if (value < 291) {
                    day = 18;
                    value -= 260;
                } else if (value < 321) {
                    day = 19;
                    value -= 291;
                } else if (value < 351) {
                    day = 20;
                    value -= 321;
                } else {
                    day = 21;
                    value -= 351;
                }
            } else {
                // Any year other than 2023 and 2024 uses this table, with month indexes 21 to 24.
                if (value < 15) {
                    day = 21;
                    value += 366 - 351;
                } else if (value < 45) {
                    day = 22;
                    value -= 15;
                } else if (value < 74) {
                    day = 23;
                    value -= 45;
                } else {
                    day = 24;
                    value -= 74;
                }
            }
        }else {
            // Same layout as the bn_BD tables, but with different boundary days.
            if(year == 2023){
                if (value < 136) {
                    day = 1;
                    value -= 105;
                } else if (value < 168) {
                    day = 2;
                    value -= 136;
                } else if (value < 199) {
                    day = 3;
                    value -= 168;
                } else if (value < 231) {
                    day = 4;
                    value -= 199;
                } else if (value < 262) {
                    day = 5;
                    value -= 231;
                } else if (value < 292) {
                    day = 6;
                    value -= 262;
                } else if (value < 322) {
                    day = 7;
                    value -= 292;
                } else if (value < 352) {
                    day = 8;
                    value -= 322;
                } else {
                    day = 9;
                    value -= 352;
                }
            } else if(year == 2024){
                if (value < 16) {
                    day = 9;
                    value += 365 - 352;
                } else if (value < 45) {
                    day = 10;
                    value -= 16;
                } else if (value < 75) {
                    day = 11;
                    value -= 45;
                } else if (value < 105) {
                    day = 12;
                    value -= 75;
                } else if (value < 136) {
                    day = 13;
                    value -= 105;
                } else if (value < 168) {
                    day = 14;
                    value -= 136;
                } else if (value < 199) {
                    day = 15;
                    value -= 168;
                } else if (value < 230) {
                    day = 16;
                    value -= 199;
                } else if (value < 261) {
                    day = 17;
                    value -= 230;
                } else if (value < 292) {
                    day = 18;
                    value -= 261;
                } else if (value < 322) {
                    day = 19;
                    value -= 292;
                } else if (value < 351) {
                    day = 20;
                    value -= 322;
                } else {
                    day = 21;
                    value -= 351;
                }
            } else {
                if (value < 15) {
                    day = 21;
                    value += 366 - 351;
                } else if (value < 44) {
                    day = 22;
                    value -= 15;
                } else if (value < 74) {
                    day = 23;
                    value -= 44;
                } else {
                    day = 24;
                    value -= 74;
                }
            }
        }

        // value now holds the zero-based offset into the month chosen above.
        remainder = value;
    }

    // Sets text to the day within the month counted from 1 and the month's name.
    private void computeText() {
        computeDay();
        // The modulo folds the running index back onto the twelve names: index 13 gives 12 % 12 =
        // 0, the first name, and index 24 gives 11, the last. Example: remainder 16 with day 1
        // produces "17 " followed by the first name.
        text = (remainder + 1) + " " + MONTHS[(day - 1) % MONTHS.length];
    }

    public String getText() {
        computeText();
        return text;
    }

    /**
     * Returns the running month index, which can exceed 12.
     */
    public int getDay() {
        computeDay();
        return day;
    }

    /**
     * Zero-based, unlike the day number that getText shows.
     */
    public int getRemainder() {
        computeDay();
        return remainder;
    }
}
