package synetia.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EditorInputUriUtilTest {

    @Test
    void readsBackWhatWasBuilt() {
        // The names hold spaces, parentheses, a hyphen and a question mark, which must come back
        // unchanged from the URI.
        for (String connection : new String[] { "PROD", "dev_400-2 (test)", "Test system?" }) {
            String uri = EditorInputUriUtil.buildInputUri(connection, "/home/me/src/hello.rpgle");
            assertTrue(uri.startsWith("remotefile://"), uri);
            assertEquals(connection, EditorInputUriUtil.getConnectionName(uri));
            assertEquals("/home/me/src/hello.rpgle", EditorInputUriUtil.getMemberPath(uri));
            // The full file path is the connection name joined directly to the member path, with
            // no separator.
            assertEquals(connection + "/home/me/src/hello.rpgle", EditorInputUriUtil.getFullFilePath(uri));
        }
    }

}
