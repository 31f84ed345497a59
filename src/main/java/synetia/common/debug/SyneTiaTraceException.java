/*
 * A throwable that keeps its message in its own field instead of passing it to the superclass;
 * getMessage returns that field, which is null when unset.
 */
package synetia.common.debug;

public class SyneTiaTraceException extends Throwable {

    private String fMessage;

    private static final long serialVersionUID = 1L;

    public SyneTiaTraceException() {
        // empty
    }

    public SyneTiaTraceException(String message) {
        fMessage = message;
    }

    @Override
    public String getMessage() {
        return fMessage;
    }

}
