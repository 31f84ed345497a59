/*
 * Verify listener for SWT Text fields. It accepts only single digit, comma or period insertions.
 * With range checking on, it clamps the resulting integer by replacing the field text with the
 * nearest bound. The bounds default to -1 and checking is off by default; both can be set at
 * construction or later.
 */
package synetia.common.listener;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Text;

public class NumericVerifyListener implements VerifyListener {

    private int rangeStart = -1;
    private int rangeEnd = -1;
    private boolean checkRange = false;
    /**
     * True while this listener sets the field to a bound, so that its own setText passes.
     */
    private boolean clamping = false;

    public NumericVerifyListener() {
        // empty
    }

    public NumericVerifyListener(boolean enable, int start, int end) {
        this.checkRange = enable;
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    public void enableRangeChecking() {
        this.checkRange = true;
    }

    public void disableRangeChecking() {
        this.checkRange = false;
    }

    public void setCheckRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    public void verifyText(VerifyEvent e) {
        // Empty text, such as a deletion, always passes, and so does any edit made while clamping
        // is set.
        if (e.text.length() > 0 && !clamping) {
            // The pattern matches exactly one character, so input of several characters at once is
            // rejected. Digits, comma and period pass. Only the bound set below passes whole.
            if (!e.text.matches("[0-9,\\.]")) {
                e.doit = false;
            } else if (checkRange) {
                try {
                    Text widget = (Text) e.widget;
                    String text = widget.getText();
                    Point selection = widget.getSelection();
                    // Builds the text as it would read after the edit: with text 12, the caret at
                    // the end and 5 typed, the result is 125.
                    String string = text.substring(0, selection.x) + e.text + text.substring(selection.y, text.length());
                    // A comma or period makes parsing fail, and the catch below then drops the
                    // insertion.
                    int x = Integer.parseInt(string);
                    // The insertion is emptied and the field is set to the bound. With range 1 to
                    // 100, text 99 and 9 typed, the value 999 makes the field 100.
                    if (x < rangeStart || x > rangeEnd) {
                        if (x < rangeStart) {
                            e.text = "";
                            // setText raises another verify event, and this flag lets it pass
                            // instead of being rejected as multi-character text.
                            clamping = true;
                            widget.setText(String.valueOf(rangeStart));
                            clamping = false;
                        } else if (x > rangeEnd) {
                            e.text = "";
                            clamping = true;
                            widget.setText(String.valueOf(rangeEnd));
                            clamping = false;
                        }
                    }
                } catch (NumberFormatException e1) {
                    e.text = "";
                }
            }
        }
    }

}
