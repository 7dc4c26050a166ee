package app.task;

/**
 * Where a dispatcher hands its work.
 */
public interface Endpoint {
}
