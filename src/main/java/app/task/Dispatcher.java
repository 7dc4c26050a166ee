package app.task;

/**
 * Connected while it has an endpoint; a reset brings that state in line with the endpoint it holds.
 */
public class Dispatcher {
    public Endpoint endpoint;
    public boolean connected;

    /**
     * Only stores the endpoint. Connected stays as it was until onEndpointReset runs.
     */
    public static void setEndpoint(Dispatcher dispatcher, Endpoint endpoint) {
        dispatcher.endpoint = endpoint;
    }

    /**
     * Call this after setEndpoint, or connected keeps its old value.
     */
    public static void onEndpointReset(Dispatcher dispatcher) {
        dispatcher.connected = dispatcher.endpoint != null;
    }
}
