package synetia.common;

import java.lang.reflect.Proxy;
import java.util.List;

import synetia.common.model.IConnection;
import synetia.common.model.IRemoteObject;
import synetia.common.model.IRemoteObject.Attribute;
import synetia.common.model.IRemoteObject.Type;
import synetia.common.model.QSYSObject;
import synetia.common.model.SourceMember;
import synetia.common.model.StreamFile;
import synetia.common.text.RpgSyntaxTypeChecker;
import synetia.common.validator.IFSObjectNameValidator;
import synetia.common.validator.ObjectNameValidator;
import synetia.common.validator.ObjectPathValidator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Path;

/**
 * The example: uses the library as the product's other bundles do and prints what comes back.
 */
public class Example {

    /**
     * Small stand-in for the host's IResource or IConnection (a workspace needs a running
     * Eclipse): it answers getName with the last segment of the path and getFullPath with the
     * path, and nothing else.
     */
    public static <T> T standIn(Class<T> pType, String pPath) {
        Path path = new Path(pPath);
        return pType.cast(Proxy.newProxyInstance(Example.class.getClassLoader(), new Class<?>[] { pType }, (proxy, method, args) -> {
            switch (method.getName()) {
            case "getFullPath": return path;
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return path.lastSegment(); // getName, toString
            }
        }));
    }

    public static void main(String[] pArgs) {
        IConnection connection = standIn(IConnection.class, "PROD"); //$NON-NLS-1$
        String root = "/" + IRemoteObject.REMOTE_PROJECT_NAME + "/PROD/QSYS.LIB/MYLIB.LIB"; //$NON-NLS-1$ //$NON-NLS-2$
        List<IRemoteObject> objects = List.of(
                QSYSObject.create(connection, standIn(IResource.class, root), Type.library, "*LIB", null, null), //$NON-NLS-1$
                QSYSObject.create(connection, standIn(IResource.class, root + "/QRPGLESRC.FILE"), Type.file, "*FILE", Attribute.sourcefile, "PF-SRC"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                new SourceMember(connection, standIn(IResource.class, root + "/QRPGLESRC.FILE/HELLO.MBR"), Type.file), //$NON-NLS-1$
                new StreamFile(connection, standIn(IResource.class, "/" + IRemoteObject.REMOTE_PROJECT_NAME + "/PROD/home/me/notes.txt"), Type.streamfile, false)); //$NON-NLS-1$ //$NON-NLS-2$
        for (IRemoteObject object : objects) {
            System.out.println(object.getClass().getSimpleName() + " " + object.getName() + " path=" + object.getPath() + " escaped=" + object.escapedPath() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    + (object instanceof QSYSObject ? " library=" + ((QSYSObject) object).getLibrary() : "")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        String uri = EditorInputUriUtil.buildInputUri("PROD", "/home/me/notes.txt"); //$NON-NLS-1$ //$NON-NLS-2$
        System.out.println("uri=" + uri + " connection=" + EditorInputUriUtil.getConnectionName(uri) + " member path=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + EditorInputUriUtil.getMemberPath(uri) + " full path=" + EditorInputUriUtil.getFullFilePath(uri)); //$NON-NLS-1$

        System.out.println("object name HELLO: " + new ObjectNameValidator().isValid("HELLO") + ", 1HELLO: " + new ObjectNameValidator().isValid("1HELLO")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        System.out.println("object path MYLIB/HELLO: " + new ObjectPathValidator().isValid("MYLIB/HELLO") + ", A/B/C: " + new ObjectPathValidator().isValid("A/B/C")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        System.out.println("IFS name HELLO.PGM: " + new IFSObjectNameValidator().isValid("HELLO.PGM") + ", HELLO: " + new IFSObjectNameValidator().isValid("HELLO")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        System.out.println("full free **FREE: " + RpgSyntaxTypeChecker.isFullFree("**FREE\ndcl-s count int(10);") //$NON-NLS-1$ //$NON-NLS-2$
                + ", fixed H spec: " + RpgSyntaxTypeChecker.isFullFree("     H DFTACTGRP(*NO)")); //$NON-NLS-1$ //$NON-NLS-2$
    }

}
