// Stand-in for the chat SDK's Firebase file-storage module: nothing in the app uploads through the chat, so there is nothing to register.
package co.weldania.firebase.file_storage;

public class FirebaseFileStorageModule {
    public static void activate() {
    }
}
