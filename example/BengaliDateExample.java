/*
 * Command-line driver that builds a BengaliDate from a locale argument and a Gregorian date
 * argument, then prints three getter results.
 */
import app.calendar.BengaliDate;
import java.util.GregorianCalendar;

// Prints the month index, the remainder and the text for a locale and a date YYYY-MM-DD.
public class BengaliDateExample {
    public static void main(String[] args) {
        // args[1] must be YYYY-MM-DD; missing arguments or non-numeric parts throw before
        // printing.
        String[] parts = args[1].split("-");
        BengaliDate date = new BengaliDate();
        date.setLocale(args[0]);
        // Calendar months are zero-based, so 2024-02-19 becomes month 1.
        date.setCalendar(new GregorianCalendar(Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2])));
        System.out.println(date.getDay());
        System.out.println(date.getRemainder());
        System.out.println(date.getText());
    }
}
