package in.velrito.agricultureengineering.database.helpers;

/**
 * Receives a store task's result on the main thread.
 */
public interface TaskCallback {
    void onComplete(Object data);
}
