/*
 * Checks that a dialog entry has the form NAME.TYPE. It returns the message for the first rule
 * broken, or null if none is. Accepted types are those listed by QSYSObjectTypeTable, plus MBR in
 * any case.
 */
package synetia.common.validator;

import com.ibm.as400.access.QSYSObjectTypeTable;

import java.util.ArrayList;
import java.util.Arrays;

import synetia.i18n.Messages;

import org.eclipse.jface.dialogs.IInputValidator;

public class IFSObjectNameValidator implements IInputValidator {

	private ArrayList<String> validSuffices = new ArrayList<String>();

	public IFSObjectNameValidator() {
		this.validSuffices.addAll(Arrays.asList(QSYSObjectTypeTable.getSupportedObjectTypes()));
	}

	public String isValid(String newText) {

		String errorMessage = null;

		// No . in there at all?
		if (!newText.contains(".")) {
			errorMessage = Messages.ifs_name_val_valsuffix;
		} else {

			// Break the string into name and identifier
			String[] parts = newText.split("\\.");
			// split drops trailing empty parts, so "ABC." gives one part and "A.B.C" gives three;
			// both fail the part count below.
			String newName = parts.length > 0 ? parts[0] : "";

			String identifier = null;

			if (parts.length == 2) {
				identifier = parts[1];
			}

			if (parts.length != 2) {
				errorMessage = Messages.ifs_name_val_partlen;
			} else if (!this.validSuffices.contains(identifier) && !identifier.toUpperCase().equals("MBR")) {
				errorMessage = Messages.ifs_name_val_valsuffix;
			} else if (newName.length() == 0) {
				errorMessage = Messages.ifs_name_val_empty;
			}

			else if (newName.length() > 10) {
				errorMessage = Messages.ifs_name_val_length;
			}

			else if (!newName.substring(0, 1).matches("[a-zA-Z]")) {
				errorMessage = Messages.ifs_name_val_chars;
			}
		}

		return errorMessage;
	}
}
