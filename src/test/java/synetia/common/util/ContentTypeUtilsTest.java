/*
 * getPreferredContentType answers the first type whose id is not "synetia.ui.editor.default". When
 * every type has that id, it answers the last one; null or an empty list gives null.
 */
package synetia.common.util;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import synetia.common.model.ContentType;

import org.junit.jupiter.api.Test;

class ContentTypeUtilsTest {

    /**
     * The id doubles as the name; the editor and command values do not affect the choice.
     */
    private static ContentType type(String pId) {
        return new ContentType(pId, pId, "editor", "command");
    }

    @Test
    void prefersTheFirstThatIsNotTheDefault() {
        ContentType rpg = type("synetia.ui.editor.rpg");
        assertSame(rpg, ContentTypeUtils.getPreferredContentType(List.of(type("synetia.ui.editor.default"), rpg, type("synetia.ui.editor.cl"))));
        ContentType lastDefault = type("synetia.ui.editor.default");
        // Both entries have the default id, and the second instance is expected, as assertSame
        // checks.
        assertSame(lastDefault, ContentTypeUtils.getPreferredContentType(List.of(type("synetia.ui.editor.default"), lastDefault)));
        assertNull(ContentTypeUtils.getPreferredContentType(null));
        assertNull(ContentTypeUtils.getPreferredContentType(List.of()));
    }

}
