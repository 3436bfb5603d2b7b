package me.pelvelor.itemejector.commands.commodore;

/**
 * Exception thrown when Brigadier isn't supported on
 * the server.
 */
public final class BrigadierUnsupportedException extends UnsupportedOperationException {

    /**
     * Keeps the cause so the underlying failure stays visible in the stack trace.
     */
    public BrigadierUnsupportedException(String message, Throwable cause) {
        super(message, cause);
    }

}
