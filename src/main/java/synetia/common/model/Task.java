/*
 * A single task entry holding a description, source, input URI and line, set through the
 * constructor or directly through the public fields.
 */
package synetia.common.model;

public class Task {

    public String description;
    public String source;
    public int line;

    public String inputUri;

    public Task() {
    }

    public Task(String description, String source, String inputUri, int line) {
        this.description = description;
        this.source = source;
        this.line = line;
        this.inputUri = inputUri;
    }
}
