/*
 * Declares an empty generic interface whose MessageType parameter no member uses.
 */
package app.syvinex;

public interface MessageParser<MessageType> {
}
