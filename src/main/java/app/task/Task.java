package app.task;

/**
 * A unit of work that is run once, with no argument and no result.
 */
public interface Task {
    void run();
}
