/*
 * Supplies a message's config path and its fallback text; MessageProvider expects enum
 * implementations.
 */
package me.pelvelor.lingo;

public interface MessageKeyProvider {
    String getKey();
    String getDefault();
}
