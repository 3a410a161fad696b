package android.ui.debug;

/**
 * Debug log of the tracking flow: the route view model and the location service report their
 * events and server answers through it.
 */
public interface DebugHelper {
    void log(String message);
}
