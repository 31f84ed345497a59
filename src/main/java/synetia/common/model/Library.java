/*
 * A library object; it adds nothing to QSYSObject, and QSYSObject.create builds it for the library
 * type.
 */
package synetia.common.model;

import org.eclipse.core.resources.IResource;

public class Library extends QSYSObject {

    protected Library(IConnection pConnection, IResource pFile, Type pType, String pRealType, String pRealAttribute) {
        super(pConnection, pFile, pType, pRealType, pRealAttribute);
    }

}
