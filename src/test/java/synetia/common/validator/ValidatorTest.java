/*
 * Checks that each validator's isValid answers null for accepted input and the exact Messages text
 * for each kind of rejection.
 */
package synetia.common.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import synetia.i18n.Messages;

import org.eclipse.jface.dialogs.IInputValidator;
import org.junit.jupiter.api.Test;

class ValidatorTest {

    private static void assertMessage(String pExpected, IInputValidator pValidator, String pInput) {
        // A key missing from the bundle must not let a check pass by comparing equal empty or
        // absent texts.
        assertFalse(pExpected == null || pExpected.isEmpty(), "message text is missing");
        assertEquals(pExpected, pValidator.isValid(pInput), pInput);
    }

    @Test
    void objectName() {
        ObjectNameValidator validator = new ObjectNameValidator(List.of("TAKEN"));
        assertNull(validator.isValid("NEWPGM"));
        // Lower-case "taken" is accepted although "TAKEN" is listed, so the existing-name check is
        // case-sensitive.
        assertNull(validator.isValid("taken"));
        assertMessage(Messages.object_name_val_empty, validator, "");
        // Eleven characters, one more than the name allows.
        assertMessage(Messages.object_name_val_length, validator, "ABCDEFGHIJK");
        assertMessage(Messages.object_name_val_start, validator, "1ABC");
        assertMessage(Messages.object_name_val_exists, validator, "TAKEN");
    }

    @Test
    void objectPath() {
        ObjectPathValidator validator = new ObjectPathValidator(List.of("TAKEN"));
        assertNull(validator.isValid("MYLIB/NEWPGM"));
        assertNull(validator.isValid("NEWPGM"));
        // Three slash-separated parts are a syntax error.
        assertMessage(Messages.object_path_val_syntax, validator, "A/B/C");
        assertMessage(Messages.object_path_val_lib_empty, validator, "/OBJ");
        // A lone slash gives the empty-library message, not the empty-name one.
        assertMessage(Messages.object_path_val_lib_empty, validator, "/");
        // An eleven-character library name gets the lib_chars message.
        assertMessage(Messages.object_path_val_lib_chars, validator, "ABCDEFGHIJK/OBJ");
        assertMessage(Messages.object_path_val_lib_start, validator, "1LIB/OBJ");
        // Empty input with no slash is taken as an empty object name.
        assertMessage(Messages.object_path_val_name_empty, validator, "");
        assertMessage(Messages.object_path_val_name_chars, validator, "MYLIB/ABCDEFGHIJK");
        assertMessage(Messages.object_path_val_name_start, validator, "MYLIB/_OBJ");
        // The existing-name check also applies after a library prefix.
        assertMessage(Messages.object_path_val_name_exists, validator, "MYLIB/TAKEN");
    }

    @Test
    void ifsObjectName() {
        IFSObjectNameValidator validator = new IFSObjectNameValidator();
        assertNull(validator.isValid("MYPGM.PGM"));
        assertNull(validator.isValid("QRPGLESRC.mbr"));
        assertMessage(Messages.ifs_name_val_valsuffix, validator, "MYPGM");
        // The upper-case suffix ".PGM" is accepted, but lower-case ".pgm" is not; the lower-case
        // ".mbr" above is accepted.
        assertMessage(Messages.ifs_name_val_valsuffix, validator, "MYPGM.pgm");
        // Three dot-separated parts instead of a name and a suffix.
        assertMessage(Messages.ifs_name_val_partlen, validator, "A.B.PGM");
        assertMessage(Messages.ifs_name_val_empty, validator, ".PGM");
        assertMessage(Messages.ifs_name_val_length, validator, "ABCDEFGHIJK.PGM");
        // A leading digit gives the chars message.
        assertMessage(Messages.ifs_name_val_chars, validator, "1ABC.PGM");
    }

}
