package android.ui.debug;

/**
 * Debug trace of the journey flow and the tracking service (events, server answers, distances).
 */
public interface DebugHelper {
    void log(String message);
}
