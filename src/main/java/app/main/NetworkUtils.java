package app.main;

/**
 * Network checks used before any request is made.
 */
public class NetworkUtils {

    /**
     * Whether the app is blocked from using the network; splashActivity closes without navigating
     * when it is. Nothing blocks it.
     */
    public static boolean isBlocked() {
        return false;
    }
}
