/*
 * Expected rules for isFullFree: a "**free" marker in any case decides true. Otherwise the first
 * non-comment line decides: free-form code means true, a fixed-form spec means false. Null or text
 * shorter than the marker is false.
 */
package synetia.common.text;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RpgSyntaxTypeCheckerTest {

    @Test
    void tellsFullFreeFromFixedForm() {
        assertTrue(RpgSyntaxTypeChecker.isFullFree("**free\n     H DEBUG"));
        assertTrue(RpgSyntaxTypeChecker.isFullFree("// program\n  CTL-OPT DFTACTGRP(*NO);\n     H DEBUG"));
        assertTrue(RpgSyntaxTypeChecker.isFullFree("dcl-s count int(10);\n     H DEBUG"));
        assertFalse(RpgSyntaxTypeChecker.isFullFree("     H DFTACTGRP(*NO)\ndcl-s count int(10);"));
        assertFalse(RpgSyntaxTypeChecker.isFullFree("     FQSYSPRT   O    F  132        PRINTER"));
        // An F line with X where a fixed F spec has O is not taken as fixed form, so the free line
        // after it decides.
        assertTrue(RpgSyntaxTypeChecker.isFullFree("     FQSYSPRT   X\ncount = 1;"));
    }

    @Test
    void skipsCommentLines() {
        assertTrue(RpgSyntaxTypeChecker.isFullFree("     H* a comment\n     F* another comment\ndcl-s count int(10);"));
    }

    @Test
    void nullAndShortTextAreNotFullFree() {
        assertFalse(RpgSyntaxTypeChecker.isFullFree(null));
        // Five characters, one short of the six-character marker.
        assertFalse(RpgSyntaxTypeChecker.isFullFree("**FRE"));
    }

}
