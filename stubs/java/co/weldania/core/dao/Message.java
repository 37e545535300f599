// Stand-in for the chat SDK's Message record: a text or location message with its values by key.
package co.weldania.core.dao;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Message {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_LOCATION = 1;

    private final User sender;
    private final int type;
    private final Map<String, Object> values;
    private final Set<String> readBy = new HashSet<>();
    private final Set<String> clearedFor = new HashSet<>();

    public Message(User sender, int type, Map<String, Object> values) {
        this.sender = sender;
        this.type = type;
        this.values = values;
        readBy.add(sender.getEntityID());
    }

    public User getSender() { return sender; }
    public int getType() { return type; }

    public String stringForKey(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public double doubleForKey(String key) {
        return (Double) values.get(key);
    }

    public boolean isReadBy(User user) {
        return readBy.contains(user.getEntityID());
    }

    public void markReadBy(User user) {
        readBy.add(user.getEntityID());
    }

    /** True once the user (by Firebase uid) has cleared the chat on the chat server. */
    public boolean isClearedFor(User user) {
        return clearedFor.contains(user.getEntityID());
    }

    public void clearFor(String uid) {
        clearedFor.add(uid);
    }
}
