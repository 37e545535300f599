// Stand-in for the chat SDK's MessageAction: the type of an action offered on a message.
package co.weldania.core.message_action;

public class MessageAction {
}
