/*
 * Argument check that throws IllegalArgumentException with the given message when the condition is
 * false.
 */
package me.pelvelor.lingo;

public class Util {
    public static void validate(boolean value, String message) throws IllegalArgumentException {
        if (!value)
            throw new IllegalArgumentException(message);
    }
}
