/*
 * Callback with a single run method that takes no arguments and returns nothing.
 */
package firestore.remote;

public interface Task2 {
    void run();
}
