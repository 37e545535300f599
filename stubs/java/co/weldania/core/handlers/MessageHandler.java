// Stand-in for the chat SDK's MessageHandler: the base type of the message senders.
package co.weldania.core.handlers;

public interface MessageHandler {
}
