package synetia.common.text;

/**
 * Determines whether RPG source code is written in the free or the fixed format.
 */
public class RpgSyntaxTypeChecker {

	/***
	 * Determines whether the Rpg code is in the Full Free Format syntax.
	 * @param code - The RPG code
	 * @return true if the code is Full Free Format.
	 */
	public static boolean isFullFree(String code) {

		//Check for a null string.
		if (code == null) return false;

		//Check for a short string.
		if (code.length() < 6) return false;

		//Check for "**FREE"
		if (code.substring(0, 6).equalsIgnoreCase("**FREE")) return true;

		//Check each line for a CTL-OPT statement or Free Form specification
		String[] lines = code.split("\n");
		// Lines are checked in order, and the first line that matches a free or fixed form
		// decides. Text where no line matches counts as full free.
		for (String line : lines) {
			if (isFreeControlStatement(line) || isFreeDeclareStatement(line)) {
				return true;
			} else if (isFixedHeaderSpecification(line) || isFixedFileSpecification(line)) {
				//This line is Fixed Form.
				return false;
			}
		}

		//Didn't find any fixed form specifications; therefore, this is Full Free.
		return true;
	}

	/**
	 * A line containing a free form control statement specification
	 * @param line
	 * @return true if the line contains a control statement
	 */
	private static boolean isFreeControlStatement(String line) {
		// Leading whitespace and case are ignored, so "  CTL-OPT" also matches.
		if (line.trim().toLowerCase().startsWith("ctl-opt")) {
			return true;
		}
		return false;
	}

	/**
	 * A line containing a free form declare statement specification
	 * @return true if the line contains a free form declaration statement
	 */
	private static boolean isFreeDeclareStatement(String line) {
		if (line.trim().toLowerCase().startsWith("dcl-")) {
			return true;
		}
		return false;
	}

	/**
	 * A line containing a fixed form header specification (H)
	 * @param line
	 * @return true if the line contains a header specification
	 */
	private static boolean isFixedHeaderSpecification(String line) {
		// Position 6 (index 5) holds the specification type. An asterisk in position 7 marks a
		// comment line, which is not counted. The length check guarantees that index 6 exists.
		if (line.length() > 6 && line.substring(5, 6).equalsIgnoreCase("H") && !line.substring(6, 7).equals("*")) {
			return true;
		}
		return false;
	}

	/**
	 * A line containing a fixed form file specification (F)
	 * @param line
	 * @return true if the line is a file specification
	 */
	private static boolean isFixedFileSpecification(String line) {
		// At least 17 characters are needed to read position 17 (index 16). It must be I, O, U or
		// C, and this comparison is case-sensitive.
		if (line.length() > 16 && line.substring(5, 6).equalsIgnoreCase("F") && !line.substring(6, 7).equals("*")
				&& "IOUC".contains(line.substring(16, 17))) {
			return true;
		}
		return false;
	}
}
