/*
 * Contract for a store of remote objects grouped by connection. Libraries, their objects, file
 * members and stream files can be added, looked up by path, walked from child to parent or parent
 * to children, and cleared either for one connection or entirely.
 */
package synetia.common.model;

import java.util.List;

import org.eclipse.core.resources.IWorkspace;

public interface IWorkspaceStore {

    public void addLibraries(IConnection pConnection, List<String> libraries);

    public void setWorkspace(IWorkspace pWorkspace);

    public IWorkspace getWorkspace();

    public void add(IRemoteObject pRemoteObject);

    public IRemoteObject get(IConnection pConnection, String pPath);
    
    public boolean contains(IRemoteObject pRemoteObject);

    public void remove(IRemoteObject pRemoteObject);

    public List<IRemoteObject> getLibraries(IConnection pConnection);

    public List<IRemoteObject> getObjects(IRemoteObject pLibrary);

    /**
     * One getLibrary overload takes an object already held in the store, while the other takes a
     * connection and an object name.
     */
    public IRemoteObject getLibrary(IRemoteObject pObject);

    public List<IRemoteObject> getMembers(IRemoteObject pFile);
    
    public IRemoteObject getLibrary(IConnection pConnection, String pObjectName);
    
    public SourceFile getSourceFile(IConnection pConnection, SourceMember pMember);

    public void clear();

    public void clear(IConnection pConnection);
    
    public IRemoteObject addLibrary(IConnection pConnection, String pLibrary);

    public List<IRemoteObject> getStreamFiles(IConnection pConnection, String pPath);

    /**
     * Unlike getStreamFiles, this variant is meant to descend into subdirectories below the given
     * path rather than list a single level.
     */
    public List<IRemoteObject> getStreamFilesRecursively(IConnection pConnection, String pPath);

    public IRemoteObject getParentFile(IRemoteObject pRemoteObject);

    public List<IRemoteObject> getPathElements(IConnection pConnection, String pPath);

}
