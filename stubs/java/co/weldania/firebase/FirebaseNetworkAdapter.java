// Stand-in for the chat SDK's Firebase network adapter: the chat server kept in memory in this process (users, threads, messages, the signed-in chat user).
package co.weldania.firebase;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.handlers.LocationMessageHandler;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Single;

public class FirebaseNetworkAdapter implements LocationMessageHandler {
    private static final Map<String, User> users = Collections.synchronizedMap(new HashMap<String, User>());
    private static final Map<String, Thread> threads = Collections.synchronizedMap(new HashMap<String, Thread>());
    private static volatile User currentUser;
    private static volatile boolean authenticatedThisSession;

    /**
     * The server side: what the app's backend does when it opens a link or a group chat. Finds or
     * creates the thread with that id, sets its name when one is given, and adds the members (by
     * Firebase uid).
     */
    public static Thread createThreadOnServer(String entityID, String name, boolean group, String creatorUid, String... memberUids) {
        synchronized (threads) {
            Thread thread = threads.get(entityID);
            if (thread == null) {
                thread = new Thread(entityID, name, group, user(creatorUid));
                threads.put(entityID, thread);
            } else if (name != null) {
                thread.setName(name);
            }
            thread.addUser(user(creatorUid));
            for (String uid : memberUids) thread.addUser(user(uid));
            return thread;
        }
    }

    /** The server side of clearing a chat: the thread's messages are gone for that user (by Firebase uid). */
    public static void clearThreadOnServer(String entityID, String uid) {
        Thread thread = threads.get(entityID);
        if (thread != null) for (Message message : thread.getMessages()) message.clearFor(uid);
    }

    /** The server side of deleting a thread's last message. */
    public static void deleteLastMessageOnServer(String entityID) {
        synchronized (threads) {
            Thread thread = threads.get(entityID);
            if (thread != null && !thread.getMessages().isEmpty()) thread.getMessages().remove(thread.getMessages().size() - 1);
        }
    }

    /** A new chat server, as each test's backend is new: no users, threads or signed-in chat user. */
    public static void resetServer() {
        users.clear();
        threads.clear();
        currentUser = null;
        authenticatedThisSession = false;
    }

    public static void saveUser(User user) {
        users.put(user.getEntityID(), user);
    }

    private static User user(String entityID) {
        synchronized (users) {
            User user = users.get(entityID);
            if (user == null) {
                user = new User(entityID);
                users.put(entityID, user);
            }
            return user;
        }
    }

    // auth

    /** Signs the chat user in as the signed-in Firebase user. */
    public Completable authenticate() {
        return Completable.fromAction(() -> {
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser == null) throw new IllegalStateException("No signed-in user");
            currentUser = user(firebaseUser.getUid());
            authenticatedThisSession = true;
        });
    }

    public boolean isAuthenticatedThisSession() {
        return authenticatedThisSession;
    }

    /** Signs out at once; the Completable is already complete. */
    public Completable logout() {
        currentUser = null;
        authenticatedThisSession = false;
        return Completable.complete();
    }

    public User currentUser() {
        return currentUser;
    }

    // core

    /** The chat user record lives in this process, so the push is complete once a user is signed in. */
    public Completable pushUser() {
        return Completable.fromAction(() -> saveUser(signedIn()));
    }

    // db

    public User fetchUserWithEntityID(String entityID) {
        return users.get(entityID);
    }

    public <T> T fetchOrCreateEntityWithEntityID(Class<T> type, String entityID) {
        return type.cast(user(entityID));
    }

    public Thread fetchThreadWithEntityID(String entityID) {
        return threads.get(entityID);
    }

    // thread

    /** Finds the one-to-one thread of the two users, or creates it. */
    public Single<Thread> createThread(String name, User other, User current) {
        return Single.fromCallable(() -> {
            if (other == null || current == null) throw new IllegalArgumentException("Chat user not found");
            synchronized (threads) {
                for (Thread thread : threads.values()) {
                    if (!thread.isGroup() && thread.getUsers().contains(other) && thread.getUsers().contains(current)) {
                        return thread;
                    }
                }
                Thread thread = new Thread(UUID.randomUUID().toString(), name, false, current);
                thread.addUser(current);
                thread.addUser(other);
                threads.put(thread.getEntityID(), thread);
                return thread;
            }
        });
    }

    public Completable sendMessageWithText(String text, Thread thread) {
        return Completable.fromAction(() -> {
            Map<String, Object> values = new HashMap<>();
            values.put("text", text);
            post(thread, Message.TYPE_TEXT, values);
        });
    }

    @Override
    public Completable sendMessageWithLocation(String path, LatLng location, Thread thread, String senderNamePkId) {
        return Completable.fromAction(() -> {
            if (location == null) throw new IllegalArgumentException("No location to send");
            Map<String, Object> values = new HashMap<>();
            values.put("text", senderNamePkId);
            values.put("latitude", location.latitude);
            values.put("longitude", location.longitude);
            values.put("image-url", path);
            post(thread, Message.TYPE_LOCATION, values);
        });
    }

    private static void post(Thread thread, int type, Map<String, Object> values) {
        if (thread == null) throw new IllegalArgumentException("Chat thread not found");
        thread.getMessages().add(new Message(signedIn(), type, values));
    }

    private static User signedIn() {
        User user = currentUser;
        if (user == null) throw new IllegalStateException("Not signed in to chat");
        return user;
    }
}
