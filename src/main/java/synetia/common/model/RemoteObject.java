/*
 * Shared implementation of IRemoteObject backed by a workspace IResource. The name comes from the
 * resource's base name, the path from its full path minus the project and connection prefix, and
 * equality from the connection plus the resource. A static map built once from the Type codes
 * turns a code string back into a Type.
 */
package synetia.common.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.core.resources.IResource;

public abstract class RemoteObject implements IRemoteObject {

    private static final Map<String, IRemoteObject.Type> typeLookupMap = new HashMap<String, IRemoteObject.Type>();

    protected final IConnection connection;
    protected final IResource file;
    protected String name;
    protected final IRemoteObject.Type type;

    protected IRemoteObject.Attribute attr;
    
    private String rawCreationDate;
    private String rawChangeDate;
    
    /**
     * A code with no entry falls back to defaultType instead of null, so callers never need a null
     * check; for example *PGM gives program, while an unlisted code gives defaultType.
     */
    public static IRemoteObject.Type getTypeByValue(String value) {
        IRemoteObject.Type t = typeLookupMap.get(value);
        if (t == null) {
            return Type.defaultType;
        }
        return t;
    }

    static {
        // Runs once when the class loads, so the map is filled before any static lookup; if two
        // codes were equal, the later constant would win.
        for (IRemoteObject.Type t : IRemoteObject.Type.values()) {
            typeLookupMap.put(t.abbr(), t);
        }
    }

    /**
     * For a more correct type qualifier
     */
    private String fRealType;

    private String fRealAttr;

    protected RemoteObject(IConnection connection, IResource file, IRemoteObject.Type type, String pRealType, String pRealAttribute) {
        this.connection = connection;
        this.file = file;
        this.type = type;

        fRealType = pRealType;
        fRealAttr = pRealAttribute;
        // getBaseName drops the extension, so a resource named MYLIB.LIB gives MYLIB; StreamFile
        // replaces this with the full name.
        name = FilenameUtils.getBaseName(file.getName());
    }

    @Override
    public IConnection getConnection() {
        return connection;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public IRemoteObject.Attribute getAttribute() {
        return attr;
    }

    @Override
    public void setAttribute(IRemoteObject.Attribute attr) {
        this.attr = attr;
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        // For /RemoteFileSystem/conn/QSYS.LIB/MYLIB.LIB the cut is 16 + 1 + 4 + 1 = 22 characters,
        // which removes /RemoteFileSystem/conn and leaves /QSYS.LIB/MYLIB.LIB with its leading
        // slash.
        return file.getFullPath().toString().substring(IRemoteObject.REMOTE_PROJECT_NAME.length() + 1 + connection.getName().length() + 1);
    }
    
    

    private boolean childrenLoaded = false;

    @Override
    public boolean areChildrenLoaded() {
        return childrenLoaded;
    }

    @Override
    public void setChildrenLoaded(boolean childrenLoaded) {
        this.childrenLoaded = childrenLoaded;
    }
    
    @Override
    public String escapedPath() {
        String path = getPath();
        // Slashes become # so the whole path fits in one name; connection c and path
        // /QSYS.LIB/A.LIB give c-#QSYS.LIB#A.LIB.
        path = path.replaceAll("/", "#");
        path = connection.getName() + "-" + path;

        return path;
    }
    
    
    @Override
    public String getRawCreationDate() {
        return rawCreationDate;
    }
    
    @Override
    public void setRawCreationDate(String rawCreationDate) {
        this.rawCreationDate = rawCreationDate;
    }
    
    @Override
    public String getRawChangeDate() {
        return rawChangeDate;
    }
    
    @Override
    public void setRawChangeDate(String rawChangeDate) {
        this.rawChangeDate = rawChangeDate;
    }

    /**
     * Same encoding as the instance method, for callers that have only a connection name and a
     * path.
     */
    public static String escapedPath(String connection, String path) {
        path = path.replaceAll("/", "#");
        path = connection + "-" + path;

        return path;
    }

    @Override
    public String getRealAttribute() {
        return fRealAttr;
    }

    @Override
    public String getRealType() {
        return fRealType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connection, file);
    }

    @Override
    public boolean equals(Object obj) {
        // Objects are equal only when they have exactly the same class, connection and resource;
        // name, types, attribute and dates are ignored, which matches hashCode.
        if (this == obj)
            return true;
        if (obj == null )
            return false;
        if (getClass() != obj.getClass())
            return false;
        RemoteObject other = (RemoteObject) obj;
        if (Objects.equals(connection, other.connection) && Objects.equals(file, other.file)) {
            return true;
        }
        return false;
    }

}
