/*
 * Checks an object name for an input dialog and returns the message of the first rule it breaks,
 * or null. The name must be non-empty, at most ten characters, start with a letter, and not be
 * among the names given at construction.
 */
package synetia.common.validator;

import java.util.ArrayList;
import java.util.List;

import synetia.i18n.Messages;

import org.eclipse.jface.dialogs.IInputValidator;

public class ObjectNameValidator implements IInputValidator {

	private List<String> names = new ArrayList<String>();

	public ObjectNameValidator() {

	}

	public ObjectNameValidator(List<String> list) {
		this.names.addAll(list);
	}

	public String isValid(String newText) {

		String errorMessage = null;

		if (newText.length() == 0) {
			errorMessage = Messages.object_name_val_empty;
		} else if (newText.length() > 10) {
			errorMessage = Messages.object_name_val_length;
		} else if (!newText.substring(0, 1).matches("[a-zA-Z]")) {
			errorMessage = Messages.object_name_val_start;
		} else if (this.names.contains(newText)) {
			errorMessage = Messages.object_name_val_exists;
		}

		return errorMessage;
	}
}
