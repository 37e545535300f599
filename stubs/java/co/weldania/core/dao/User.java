// Stand-in for the chat SDK's User record: a chat user keyed by the Firebase uid.
package co.weldania.core.dao;

import co.weldania.core.session.ChatSDK;
import co.weldania.firebase.FirebaseNetworkAdapter;

public class User {
    private final String entityID;
    private String name;
    private String avatarURL;

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() { return entityID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatarURL() { return avatarURL; }
    public void setAvatarURL(String avatarURL) { this.avatarURL = avatarURL; }

    public boolean isMe() {
        User me = ChatSDK.currentUser();
        return me != null && entityID.equals(me.getEntityID());
    }

    /** Stores this record in the chat store. */
    public void update() {
        FirebaseNetworkAdapter.saveUser(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof User && entityID.equals(((User) other).entityID);
    }

    @Override
    public int hashCode() {
        return entityID.hashCode();
    }
}
