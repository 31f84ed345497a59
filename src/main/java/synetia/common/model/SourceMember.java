/*
 * A member inside a source file. It stores the file code and PF as its real type and attribute,
 * yet returns null from getType and getAttribute, reports its children as always loaded, and
 * ignores both setters.
 */
package synetia.common.model;

import org.eclipse.core.resources.IResource;

public class SourceMember extends QSYSObject {

    private String sourceType;
    private IResource fFile;
    
    public SourceMember(IConnection connection, IResource file, IRemoteObject.Type type) {
        super(connection, file, IRemoteObject.Type.file, Type.file.abbr(), IRemoteObject.Attribute.physicalfile.attr());
        fFile = file;
    }

    @Override
    public Type getType() {
        return null;
    }

    @Override
    public Attribute getAttribute() {
        return null;
    }

    @Override
    public boolean areChildrenLoaded() {
        return true;
    }

    @Override
    public void setChildrenLoaded(boolean value) {
    }

    @Override
    public void setAttribute(Attribute attr) {
    }

    public String getSourceFile() {
        // For /QSYS.LIB/LIB.LIB/SRC.FILE/MBR.MBR the split begins with an empty element, so index
        // 3 is SRC.FILE, which gives SRC.
        return getPath().split("\\/")[3].replaceAll("\\.FILE", "");
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    
    public IResource getLocalResource() {
        return fFile;
    }
    
    @Override
    public String escapedPath() {
        String path = getPath();
        path = path.replaceAll("/", "#");
        path = connection.getName() + "-" + path;

        return path;
    }

}
