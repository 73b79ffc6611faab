package app.tasks;

/** Told the result of a background task (b). */
public interface TaskCallback {
    void b(Object result);
}
