package synetia.common.ui;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Text;

/**
 * Class to be applied as a verify listener on a text input field.<p>
 * 
 * It only allows text input of digits and the "comma" and "point" characters. The latter to simplify
 * locale specific behaviour of text input with respect to number input.<p>
 * 
 * Usage: Apply just this class on a Text control.<p>
 * Usage with range checking: Instantiate the class, then call methods to state the range of allowed values.
 *
 */
public class NumericVerifyListener implements VerifyListener {

	public NumericVerifyListener() {
	}

	/**
	 * The bounds are inclusive. The defaults are -1..-1, with checking off.
	 */
	public NumericVerifyListener(boolean checkRange, int rangeStart, int rangeEnd) {
		this.checkRange = checkRange;
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
	}

	private int rangeStart = -1;
	private int rangeEnd = -1;
	private boolean checkRange = false;

	/**
	 * True while this listener sets the field to a bound, so that its own setText passes.
	 */
	private boolean clamping = false;

	/**
	 * Enable range checking.
	 */
	public void enableRangeChecking() {
		this.checkRange = true;
	}

	/**
	 * Disable range checking.
	 */
	public void disableRangeChecking() {
		this.checkRange = false;	
	}

	/**
	 * This only sets the bounds. Checking stays on or off until enableRangeChecking or
	 * disableRangeChecking is called.
	 */
	public void setCheckRange(int pRangeStart, int pRangeEnd) {
		this.rangeStart = pRangeStart;
		this.rangeEnd = pRangeEnd;
	}

	/**
	 * Indicates that the text of a text control has changed.
	 * 
	 * @param e
	 *            an event containing information about the text change
	 */
	public void verifyText(VerifyEvent e) {

		// An empty e.text, as in a deletion, is always allowed, even if the result leaves the
		// range. The pattern matches exactly one character, so pasting several characters is
		// rejected; only the bound that this listener sets itself passes whole.
		if (e.text.length() > 0 && !this.clamping) {

			//Only allow a single digit, comma or point
			if (!e.text.matches("[0-9,\\.]")) e.doit = false;

			//Only allow valid integers within the specified range
			else if (this.checkRange) {

				//Ensure that the resulting string is a valid number
				try {

					Text widget = (Text)e.widget;
					String text = widget.getText();
					Point selection = widget.getSelection();
					// Builds the text as it will be after the edit, with the selection replaced.
					// For example, "12" with the caret at 2 plus "3" gives "123".
					String string = text.substring(0, selection.x) + e.text + text.substring(selection.y, text.length());
					// A comma or point fails parseInt and the insertion is dropped, so with range
					// checking on only digits get through.
					int i = Integer.parseInt(string);

					//Ensure that we are not currently below or above the acceptable range
					if (i < this.rangeStart || i > this.rangeEnd) {
						if (i < this.rangeStart) {
							// Out-of-range input is dropped and the field is set to the nearest
							// bound. For example, in range 1..100, "99" followed by "9" gives
							// "100".
							e.text = "";
							this.clamping = true;
							widget.setText(String.valueOf(this.rangeStart));
							this.clamping = false;
						} else if (i > this.rangeEnd) {
							e.text = "";
							this.clamping = true;
							widget.setText(String.valueOf(this.rangeEnd));
							this.clamping = false;
						}
					}
				} catch (NumberFormatException e1) {e.text = "";}
			}
		}
	}
}
