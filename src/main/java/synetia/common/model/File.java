/*
 * A file object in the QSYS file system; the attribute passed in is stored through setAttribute
 * only when it is non-null.
 */
package synetia.common.model;

import org.eclipse.core.resources.IResource;

public class File extends QSYSObject {

    protected File(IConnection pConnection, IResource pFile, Type pType, String pRealType, Attribute pAttr, String pRealAttr) {
        super(pConnection, pFile, pType, pRealType, pRealAttr);
        
        if (pAttr != null) {
            setAttribute(pAttr);
        }
        
    }

}
