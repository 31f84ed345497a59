/*
 * Runs the same assertions against the ui and listener versions of NumericVerifyListener, built
 * with equal range settings. Each case inserts text at the end of a real SWT Text and reads back
 * what the field holds.
 */
package synetia.common.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Both NumericVerifyListener classes, on a real Text.
 */
class NumericVerifyListenerTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own shell, disposed afterwards.
     */
    private final Shell shell = new Shell(Display.getDefault());

    @AfterEach
    void dispose() {
        shell.dispose();
    }

    private static List<VerifyListener> listeners(boolean pCheckRange, int pStart, int pEnd) {
        return List.of(new NumericVerifyListener(pCheckRange, pStart, pEnd), new synetia.common.listener.NumericVerifyListener(pCheckRange, pStart, pEnd));
    }

    /**
     * Types pTyped at the end of a field that holds pBefore, and answers what the field then holds.
     */
    private String type(VerifyListener pListener, String pBefore, String pTyped) {
        // The listener is added after setText, so the starting text is never verified.
        Text text = new Text(shell, SWT.SINGLE);
        text.setText(pBefore);
        text.addVerifyListener(pListener);
        // Puts the caret at the end, so insert appends.
        text.setSelection(pBefore.length());
        text.insert(pTyped);
        return text.getText();
    }

    @Test
    void letsOnlyDigitsCommaAndPointIn() {
        for (VerifyListener listener : listeners(false, -1, -1)) {
            assertEquals("123", type(listener, "12", "3"));
            assertEquals("1,", type(listener, "1", ","));
            assertEquals("1.", type(listener, "1", "."));
            assertEquals("1", type(listener, "1", "a"));
            // A two-character insertion is refused as a whole.
            assertEquals("1", type(listener, "1", "23"));
        }
    }

    @Test
    void clampsToTheBoundsWhenRangeCheckingIsOn() {
        for (VerifyListener listener : listeners(true, 10, 100)) {
            // With bounds 10 to 100: "999" is clamped to 100, "5" is raised to 10, and "55" is
            // kept.
            assertEquals("100", type(listener, "99", "9"));
            assertEquals("10", type(listener, "", "5"));
            assertEquals("55", type(listener, "5", "5"));
        }
        for (VerifyListener listener : listeners(false, 10, 100)) {
            // With range checking off, the same bounds are ignored.
            assertEquals("999", type(listener, "99", "9"));
            assertEquals("5", type(listener, "", "5"));
        }
    }

}
