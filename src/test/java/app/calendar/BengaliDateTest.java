/*
 * JUnit tests that pin BengaliDate's day, remainder and text for fixed pairs of locale and
 * Gregorian date. They also check that the getters follow later changes to the Calendar object
 * that was passed in.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;

public class BengaliDateTest {
    private static BengaliDate date(String locale, Calendar calendar) {
        BengaliDate date = new BengaliDate();
        date.setLocale(locale);
        date.setCalendar(calendar);
        return date;
    }

    /**
     * All three getters are checked, so a mismatch in any one fails the test.
     */
    private static void assertDate(int day, int remainder, String text, BengaliDate date) {
        assertEquals(day, date.getDay());
        assertEquals(remainder, date.getRemainder());
        assertEquals(text, date.getText());
    }

    @Test
    public void bnBdTables() {
        assertDate(2, 5, "6 জ্যৈষ্ঠ", date("bn_BD", new GregorianCalendar(2023, Calendar.MAY, 20)));
        assertDate(24, 5, "6 চৈত্র", date("bn_BD", new GregorianCalendar(2025, Calendar.MARCH, 20)));
    }

    @Test
    public void otherLocaleTables() {
        assertDate(11, 5, "6 ফাল্গুন", date("bn_IN", new GregorianCalendar(2024, Calendar.FEBRUARY, 19)));
    }

    @Test
    public void januaryDaysStayInPoush() {
        // The same January date gives remainder 20 under bn_BD but 18 under bn_IN in 2024, while
        // in 2025 both locales agree.
        assertDate(9, 20, "21 পৌষ", date("bn_BD", new GregorianCalendar(2024, Calendar.JANUARY, 5)));
        assertDate(9, 18, "19 পৌষ", date("bn_IN", new GregorianCalendar(2024, Calendar.JANUARY, 5)));
        assertDate(21, 20, "21 পৌষ", date("bn_BD", new GregorianCalendar(2025, Calendar.JANUARY, 5)));
        assertDate(21, 20, "21 পৌষ", date("bn_IN", new GregorianCalendar(2025, Calendar.JANUARY, 5)));
    }

    @Test
    public void gettersFollowChangedCalendar() {
        Calendar calendar = new GregorianCalendar(2023, Calendar.MAY, 20);
        BengaliDate date = date("bn_BD", calendar);
        // Text is read once before the mutation, so a result kept from the May 2023 date would
        // fail the February 2024 assertions below.
        date.getText();
        // This mutates the instance already passed to setCalendar, without calling setCalendar
        // again.
        calendar.set(2024, Calendar.FEBRUARY, 19);
        assertDate(11, 5, "6 ফাল্গুন", date);
    }
}
