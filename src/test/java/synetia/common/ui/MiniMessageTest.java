/*
 * Exercises MiniMessage on the default Display. get takes the note's lifetime in milliseconds;
 * openWait blocks until the note is gone; submit can be called from another thread; above places
 * the note over a control. Open notes are found as shells whose only child is a StyledText holding
 * the text.
 */
package synetia.common.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class MiniMessageTest {

    /**
     * SWT calls must come from the thread that owns this Display, so the tests run their checks on
     * it.
     */
    private final Display display = Display.getDefault();

    /**
     * The open note that shows pText, or null.
     */
    private Shell note(String pText) {
        for (Shell shell : display.getShells()) {
            Control[] children = shell.getChildren();
            if (children.length == 1 && children[0] instanceof StyledText && pText.equals(((StyledText) children[0]).getText())) {
                return shell;
            }
        }
        return null;
    }

    /**
     * Pumps events for up to five seconds and sleeps 5 ms when none are queued, so waiting does
     * not spin the CPU.
     */
    private void runEventLoopUntil(BooleanSupplier pCondition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!pCondition.getAsBoolean() && System.currentTimeMillis() < end) {
            if (!display.readAndDispatch()) {
                Thread.sleep(5);
            }
        }
        assertTrue(pCondition.getAsBoolean(), "not reached within 5 s");
    }

    @Test
    void openWaitReturnsOnceTheNoteIsGone() {
        int shells = display.getShells().length;
        long start = System.currentTimeMillis();
        MiniMessage.get(100).openWait("Saved");
        // openWait must block for at least the 100 ms lifetime.
        assertTrue(System.currentTimeMillis() - start >= 100);
        // The note's shell has been disposed, so the shell count is back to where it was.
        assertEquals(shells, display.getShells().length);
    }

    @Test
    void submitShowsTheNoteOnTheUiThread() throws InterruptedException {
        // join only ensures that submit returned on the other thread. The note appears once the UI
        // thread runs its event loop below.
        Thread other = new Thread(() -> MiniMessage.get(50).submit("Copied"));
        other.start();
        other.join();
        runEventLoopUntil(() -> note("Copied") != null);
        Shell note = note("Copied");
        runEventLoopUntil(note::isDisposed);
    }

    @Test
    void aboveCentresTheNoteOnTheControl() throws InterruptedException {
        Shell shell = new Shell(display);
        shell.setBounds(100, 100, 400, 300);
        Button button = new Button(shell, SWT.PUSH);
        button.setBounds(150, 200, 80, 30);
        shell.open();
        // open returns without waiting, so the note can still be found while it is shown.
        MiniMessage.get(50).above(button).open("Above");
        Shell note = note("Above");
        assertNotNull(note);
        int centre = note.getLocation().x + note.getSize().x / 2;
        // The button spans x 150 to 230 in the shell, so its centre is 190. toDisplay maps that
        // point to screen coordinates, and one pixel of tolerance allows for integer halving.
        assertTrue(Math.abs(shell.toDisplay(190, 0).x - centre) <= 1, "note centre " + centre);
        runEventLoopUntil(note::isDisposed);
        shell.dispose();
    }

}
