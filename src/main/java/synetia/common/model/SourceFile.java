/*
 * Source physical file; it adds nothing to File and is built by QSYSObject.createFile for the
 * sourcefile attribute.
 */
package synetia.common.model;

import org.eclipse.core.resources.IResource;

public class SourceFile extends File {

    protected SourceFile(IConnection pConnection, IResource pFile, Type pType, String pRealType, Attribute pAttribute, String pRealAttribute) {
        super(pConnection, pFile, pType, pRealType, pAttribute, pRealAttribute);
    }

}
