/*
 * Checks how the model classes derive their class, name, path, library, type and equality from a
 * connection and a resource path. The resources come from Example.standIn: getName answers the
 * last path segment, getFullPath the path, and equals compares identity.
 */
package synetia.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import synetia.common.Example;
import synetia.common.model.IRemoteObject.Attribute;
import synetia.common.model.IRemoteObject.Type;

import org.eclipse.core.resources.IResource;
import org.junit.jupiter.api.Test;

class ModelTest {

    private static final IConnection CONNECTION = Example.standIn(IConnection.class, "PROD");
    private static final String LIBRARY = "/RemoteFileSystem/PROD/QSYS.LIB/MYLIB.LIB";

    private static IResource resource(String pPath) {
        return Example.standIn(IResource.class, pPath);
    }

    @Test
    void createPicksTheClassByTypeAndAttribute() {
        IResource file = resource(LIBRARY + "/QRPGLESRC.FILE");
        assertSame(Library.class, QSYSObject.create(CONNECTION, resource(LIBRARY), Type.library, "*LIB", null, null).getClass());

        // The caller passes "*OTHER", but SourceFile reports "*FILE", so the chosen class decides
        // the real type.
        IRemoteObject source = QSYSObject.create(CONNECTION, file, Type.file, "*OTHER", Attribute.sourcefile, "PF-SRC");
        assertSame(SourceFile.class, source.getClass());
        assertEquals(Attribute.sourcefile, source.getAttribute());
        assertEquals("*FILE", source.getRealType());

        IRemoteObject data = QSYSObject.create(CONNECTION, file, Type.file, "*OTHER", Attribute.datafile, "PF-DTA");
        assertSame(File.class, data.getClass());
        assertEquals(Attribute.datafile, data.getAttribute());
        assertEquals("*FILE", data.getRealType());

        // A logical-file attribute gives neither SourceFile nor File. The plain QSYSObject drops
        // the attribute and keeps the passed real type.
        IRemoteObject logical = QSYSObject.create(CONNECTION, file, Type.file, "*OTHER", Attribute.logicalfile, "LF");
        assertSame(QSYSObject.class, logical.getClass());
        assertNull(logical.getAttribute());
        assertEquals("*OTHER", logical.getRealType());

        IRemoteObject program = QSYSObject.create(CONNECTION, resource(LIBRARY + "/HELLO.PGM"), Type.program, "*PGM", null, "RPGLE");
        assertSame(QSYSObject.class, program.getClass());
        assertEquals(Type.program, program.getType());
    }

    @Test
    void namesAndPaths() {
        QSYSObject file = (QSYSObject) QSYSObject.create(CONNECTION, resource(LIBRARY + "/QRPGLESRC.FILE"), Type.file, "*FILE", Attribute.sourcefile, "PF-SRC");
        // Derivation example: for ".../MYLIB.LIB/QRPGLESRC.FILE" the name is the last segment
        // without ".FILE". The path drops "/RemoteFileSystem/PROD". The escaped path is "PROD-"
        // plus the path with each "/" turned into "#". The library comes from the "MYLIB.LIB"
        // segment.
        assertEquals("QRPGLESRC", file.getName());
        assertEquals("/QSYS.LIB/MYLIB.LIB/QRPGLESRC.FILE", file.getPath());
        assertEquals("PROD-#QSYS.LIB#MYLIB.LIB#QRPGLESRC.FILE", file.escapedPath());
        assertEquals("MYLIB", file.getLibrary());
    }

    @Test
    void typeByAbbreviation() {
        // Lookup needs the leading asterisk: "*PGM" finds program, while "PGM" and null both fall
        // back to defaultType.
        assertEquals(Type.program, RemoteObject.getTypeByValue("*PGM"));
        assertEquals(Type.defaultType, RemoteObject.getTypeByValue("PGM"));
        assertEquals(Type.defaultType, RemoteObject.getTypeByValue(null));
    }

    @Test
    void equalityIsConnectionResourceAndClass() {
        IResource file = resource(LIBRARY + "/QRPGLESRC.FILE");
        RemoteObject source = (RemoteObject) QSYSObject.create(CONNECTION, file, Type.file, "*FILE", Attribute.sourcefile, "PF-SRC");
        // Creating from an existing object and the same resource gives an equal object.
        assertEquals(source, QSYSObject.create(source, file));
        // Same connection and resource, but the datafile attribute yields class File, so the
        // objects are not equal.
        assertNotEquals(source, QSYSObject.create(CONNECTION, file, Type.file, "*FILE", Attribute.datafile, "PF-DTA"));
        // Connections compare by identity, so this connection is unequal even apart from its name.
        assertNotEquals(source, QSYSObject.create(Example.standIn(IConnection.class, "TEST"), file, Type.file, "*FILE", Attribute.sourcefile, "PF-SRC"));
    }

    @Test
    void sourceMember() {
        // Created with Type.program, yet getType answers null, and setAttribute has no effect. The
        // real type and attribute stay "*FILE" and "PF".
        SourceMember member = new SourceMember(CONNECTION, resource(LIBRARY + "/QRPGLESRC.FILE/HELLO.MBR"), Type.program);
        assertEquals("HELLO", member.getName());
        // The source file name comes from the parent segment, QRPGLESRC.FILE, without its ".FILE".
        assertEquals("QRPGLESRC", member.getSourceFile());
        assertEquals("MYLIB", member.getLibrary());
        assertEquals("PROD-#QSYS.LIB#MYLIB.LIB#QRPGLESRC.FILE#HELLO.MBR", member.escapedPath());
        assertNull(member.getType());
        assertNull(member.getAttribute());
        member.setAttribute(Attribute.sourcefile);
        assertNull(member.getAttribute());
        assertEquals("*FILE", member.getRealType());
        assertEquals("PF", member.getRealAttribute());
    }

    @Test
    void streamFileAsDirectoryAndAsFile() {
        // A directory reports real type "*DIR"; a stream file reports "*STMF" with an empty real
        // attribute.
        StreamFile directory = new StreamFile(CONNECTION, resource("/RemoteFileSystem/PROD/home/me"), Type.directory, true);
        assertTrue(directory.isDirectory());
        assertEquals("*DIR", directory.getRealType());

        StreamFile file = new StreamFile(CONNECTION, resource("/RemoteFileSystem/PROD/home/me/notes.txt"), Type.streamfile, false);
        assertFalse(file.isDirectory());
        assertTrue(file.isFile());
        // Unlike the QSYS names, a stream file keeps its extension in the name.
        assertEquals("notes.txt", file.getName());
        assertEquals("/home/me/notes.txt", file.getPath());
        assertEquals("*STMF", file.getRealType());
        assertEquals("", file.getRealAttribute());
    }

}
