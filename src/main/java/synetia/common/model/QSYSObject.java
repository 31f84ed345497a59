/*
 * Base class for objects in the QSYS library file system, and the factory that picks their
 * concrete class. create dispatches on Type, handing files to createFile and building a Library
 * for libraries, while createFile dispatches on Attribute to SourceFile or File; any other case
 * becomes a plain QSYSObject.
 */
package synetia.common.model;

import com.ibm.as400.access.QSYSObjectPathName;

import org.eclipse.core.resources.IResource;

public class QSYSObject extends RemoteObject {

    protected QSYSObject(IConnection pConnection, IResource pFile, Type pType, String pRealType, String pRealAttribute) {
        super(pConnection, pFile, pType, pRealType, pRealAttribute);
    }

    /**
     * getPath must be a QSYS path for the toolbox parser, so /QSYS.LIB/MYLIB.LIB/SRC.FILE gives
     * the library name MYLIB.
     */
    public String getLibrary() {
        QSYSObjectPathName obj = new QSYSObjectPathName(getPath());
        return obj.getLibraryName();
    }

    public static IRemoteObject create(IConnection pConnection, IResource pFile, Type pType, String pRealType, Attribute pAttribute, String pRealAttribute) {
        if (Type.file.equals(pType)) {
            return createFile(pConnection, pFile, pAttribute, pRealAttribute, pRealType);
        } else if (Type.library.equals(pType)) {
            return new Library(pConnection, pFile, pType, pRealType, pRealAttribute);
        }

        return new QSYSObject(pConnection, pFile, pType, pRealType, pRealAttribute);
    }

    /**
     * Builds an object of the same kind for another resource, copying the connection, both types
     * and both attributes from the given object.
     */
    public static IRemoteObject create(RemoteObject pRemoteObject, IResource pFile) {
        return create(pRemoteObject.getConnection(), pFile, pRemoteObject.getType(), pRemoteObject.getRealType(), pRemoteObject.getAttribute(), pRemoteObject.getRealAttribute());
    }

    public static IRemoteObject createFile(IConnection pConnection, IResource pFile, Attribute pAttribute, String pRealAttribute, String pRealType) {
        if (Attribute.sourcefile.equals(pAttribute)) {
            // Source and data files always get Type.file's code as their real type, ignoring
            // pRealType, while the fallback below keeps pRealType.
            return new SourceFile(pConnection, pFile, Type.file, Type.file.abbr(), pAttribute, pRealAttribute);
        } else if (Attribute.datafile.equals(pAttribute)) {
            return new File(pConnection, pFile, Type.file, Type.file.abbr(), pAttribute, pRealAttribute);
        }
        // The attribute is not set on this fallback, so getAttribute returns null for it.
        return new QSYSObject(pConnection, pFile, Type.file, pRealType, pRealAttribute);
    }

}
