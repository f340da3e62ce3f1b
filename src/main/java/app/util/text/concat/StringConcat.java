/*
 * Joins two strings into a new String, or into a StringBuilder that can take further appends.
 */
package app.util.text.concat;

public class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
