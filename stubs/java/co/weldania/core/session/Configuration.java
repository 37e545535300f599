// Stand-in for the chat SDK's Configuration and its Builder: carries the chat settings.
package co.weldania.core.session;

public class Configuration {
    public boolean inboundPushHandlingEnabled = true;
    public boolean backgroundPushTestModeEnabled = false;
    public int pushNotificationColor = 0xFF1E88E5;
    public String firebaseRootPath;
    public boolean anonymousLoginEnabled;
    public boolean facebookLoginEnabled;
    public boolean googleLoginEnabled;
    public boolean threadDetailsEnabled;

    public static class Builder {
        private String firebaseRootPath = "default";
        private boolean anonymousLoginEnabled, facebookLoginEnabled, googleLoginEnabled, threadDetailsEnabled;

        public Builder firebaseRootPath(String path) { firebaseRootPath = path; return this; }
        public Builder anonymousLoginEnabled(boolean value) { anonymousLoginEnabled = value; return this; }
        public Builder facebookLoginEnabled(boolean value) { facebookLoginEnabled = value; return this; }
        public Builder googleLoginEnabled(boolean value) { googleLoginEnabled = value; return this; }
        public Builder threadDetailsEnabled(boolean value) { threadDetailsEnabled = value; return this; }

        /** Each call gives a fresh Configuration with the values set so far. */
        public Configuration build() {
            Configuration config = new Configuration();
            config.firebaseRootPath = firebaseRootPath;
            config.anonymousLoginEnabled = anonymousLoginEnabled;
            config.facebookLoginEnabled = facebookLoginEnabled;
            config.googleLoginEnabled = googleLoginEnabled;
            config.threadDetailsEnabled = threadDetailsEnabled;
            return config;
        }
    }
}
