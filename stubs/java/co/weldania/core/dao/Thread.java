// Stand-in for the chat SDK's Thread record: a one-to-one or group chat with its members and messages.
package co.weldania.core.dao;

import co.weldania.core.session.ChatSDK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Thread {
    private final String entityID;
    private final boolean group;
    private final User creator;
    private String name;
    private final List<User> users = new CopyOnWriteArrayList<>();
    private final List<Message> messages = new CopyOnWriteArrayList<>();

    public Thread(String entityID, String name, boolean group, User creator) {
        this.entityID = entityID;
        this.name = name;
        this.group = group;
        this.creator = creator;
    }

    public String getEntityID() { return entityID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isGroup() { return group; }
    public User getCreator() { return creator; }
    public List<User> getUsers() { return users; }
    /** The live list, oldest first. */
    public List<Message> getMessages() { return messages; }

    public void addUser(User user) {
        if (!users.contains(user)) users.add(user);
    }

    /** Messages the signed-in chat user has not read yet. */
    public int getUnreadMessagesCount() {
        User me = ChatSDK.currentUser();
        int count = 0;
        if (me != null) {
            for (Message message : messages) {
                if (!message.isReadBy(me)) count++;
            }
        }
        return count;
    }

    public void markRead(User user) {
        for (Message message : messages) message.markReadBy(user);
    }
}
