/*
 * A stream file or directory in the integrated file system. Its name keeps the extension, and its
 * real type records which of the two it is, while the real attribute is empty.
 */
package synetia.common.model;

import org.eclipse.core.resources.IResource;

public class StreamFile extends RemoteObject {

    private final boolean directory;

    public StreamFile(IConnection connection, IResource file, IRemoteObject.Type type, boolean directory) {
        super(connection, file, type, directory ? Type.directory.abbr() : Type.streamfile.abbr(), "");

        this.name = file.getName();
        this.directory = directory;
    }

    public boolean isDirectory() {
        return directory;
    }

    public boolean isFile() {
        return !directory;
    }

    public IResource getLocalResource() {
        return file;
    }

}
