/*
 * Checks RemoteObjectTester.test against a source file built by QSYSObject.create. "type" and
 * "attribute" match only the object's real type and attribute strings. An unknown property, a null
 * expected value, a receiver that is not a remote object, and a source member all answer false.
 */
package synetia.common.expressions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import synetia.common.Example;
import synetia.common.model.IConnection;
import synetia.common.model.IRemoteObject;
import synetia.common.model.IRemoteObject.Attribute;
import synetia.common.model.IRemoteObject.Type;
import synetia.common.model.QSYSObject;
import synetia.common.model.SourceMember;

import org.eclipse.core.resources.IResource;
import org.junit.jupiter.api.Test;

class RemoteObjectTesterTest {

    /**
     * Path below the remote project root for connection PROD; the segment after the connection is
     * the object path.
     */
    private static final String FILE = "/RemoteFileSystem/PROD/QSYS.LIB/MYLIB.LIB/QRPGLESRC.FILE";

    private final RemoteObjectTester tester = new RemoteObjectTester();
    private final IConnection connection = Example.standIn(IConnection.class, "PROD");

    @Test
    void testsTypeAndAttribute() {
        IRemoteObject file = QSYSObject.create(connection, Example.standIn(IResource.class, FILE), Type.file, "*FILE", Attribute.sourcefile, "PF-SRC");
        assertTrue(tester.test(file, "type", new Object[0], "*FILE"));
        assertFalse(tester.test(file, "type", new Object[0], "*LIB"));
        assertTrue(tester.test(file, "attribute", new Object[0], "PF-SRC"));
        assertFalse(tester.test(file, "attribute", new Object[0], "PF-DTA"));
        assertFalse(tester.test(file, "name", new Object[0], "QRPGLESRC"));
        assertFalse(tester.test(file, "type", new Object[0], null));
        // Here the receiver is a plain String, not a remote object.
        assertFalse(tester.test(FILE, "type", new Object[0], "*FILE"));
    }

    @Test
    void memberHasNoTypeOrAttribute() {
        SourceMember member = new SourceMember(connection, Example.standIn(IResource.class, FILE + "/HELLO.MBR"), Type.file);
        // The member is created with Type.file, yet "type" answers false, matching its null
        // getType.
        assertFalse(tester.test(member, "type", new Object[0], "*FILE"));
        assertFalse(tester.test(member, "attribute", new Object[0], "PF"));
    }

}
