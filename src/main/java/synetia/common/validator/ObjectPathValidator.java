package synetia.common.validator;

import java.util.ArrayList;
import java.util.List;

import synetia.i18n.Messages;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jface.dialogs.IInputValidator;

public class ObjectPathValidator implements IInputValidator {

	private List<String> names = new ArrayList<String>();

	public ObjectPathValidator() {

	}

	public ObjectPathValidator(List<String> list) {
		this.names.addAll(list);
	}

	public String isValid(String newText) {

		String errorMessage = null;

		// At most one slash is allowed. "LIB/OBJ" checks both parts and "OBJ" checks only the
		// name. "LIB/" splits to one part and is checked as an object name, while "/OBJ" and "/"
		// fail as an empty library.
		String[] parts = newText.split("/");
		int countMatches = StringUtils.countMatches(newText, "/");

		if (countMatches > 1) {
			return Messages.object_path_val_syntax;
		}

		// No lib
		if (parts.length == 1) {
			errorMessage = validateName(parts[0]);
		} else {
			// The library is checked first, so name messages appear only when the library is
			// valid.
			errorMessage = validateLibrary(parts.length == 0 ? "" : parts[0]);
			if (errorMessage == null) {
				errorMessage = validateName(parts[1]);
			}
		}
		return errorMessage;
	}

	private String validateName(String newText) {

		String errorMessage = null;

		if (newText.length() == 0) {
			errorMessage = Messages.object_path_val_name_empty;
		} else if (newText.length() > 10) {
			errorMessage = Messages.object_path_val_name_chars;
		} else if (!newText.substring(0, 1).matches("[a-zA-Z]")) {
			errorMessage = Messages.object_path_val_name_start;
		} else if (this.names.contains(newText)) {
			errorMessage = Messages.object_path_val_name_exists;
		}

		return errorMessage;
	}

	/**
	 * Library names are not compared against the list of existing names.
	 */
	private String validateLibrary(String newText) {

		String errorMessage = null;

		if (newText.length() == 0) {
			errorMessage = Messages.object_path_val_lib_empty;
		} else if (newText.length() > 10) {
			errorMessage = Messages.object_path_val_lib_chars;
		} else if (!newText.substring(0, 1).matches("[a-zA-Z]")) {
			errorMessage = Messages.object_path_val_lib_start;
		}
		return errorMessage;
	}
}
