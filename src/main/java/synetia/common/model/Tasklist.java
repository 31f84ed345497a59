/*
 * Tasks for one editor URI; the array starts empty rather than null.
 */
package synetia.common.model;

public class Tasklist {

    public String editorUri;
    public Task[] tasks = new Task[0];
}
