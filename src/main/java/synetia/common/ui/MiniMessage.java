package synetia.common.ui;

import java.awt.MouseInfo;
import java.awt.PointerInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * SWT implementation of a mockup of a sticky note that pops up shortly and then fades away.<p>
 * 
 * The popup does not require the user to click anything.<p>
 * 
 * Usage:<p>
 * - Create a new message object with the display duration in milliseconds 
 * (set <code>waitBeforeFade</code> to <code>0</code> for no display time).<p>
 * - To display the message above the current mouse pointer, pass the message to <b>open</b>.<p>
 * - To display the message above a particular Control, first pass the control to <b>above</b>.<p>
 * - To display the message and block the code while it is displayed, pass the message to <b>openWait</b>.<p>
 * - To display the message asynchronously in the UI thread, pass the message to <b>submit</b>.<p>
 * <p>
 * Examples:
 * <code>
 * MiniMessage.get(1000).above(control).submit("Hello World!");
 * MiniMessage.get(1000).open("Hello World!");
 * </code>
 *
 */
public class MiniMessage {

    /**
     * Each doOpen replaces these fields, so the Fader and getLocation always work on the shell
     * this instance opened most recently.
     */
    private StyledText fStyledText;
    private Shell fShell;

    /**
     * Determines the duration this message is displayed to the user.
     * Once the duration is over, the application performs a fading of this popup.
     */
    private int fWaitBeforeFade = 0;

    /**
     * The control above which this popup shall be displayed.
     */
    private Control fControl;

    /**
     * Constructs the MiniMessage object.
     * This object is currently constructed by the static <b>get</b> method and does not have other constructors.
     */
    private MiniMessage(int waitBeforeFade) {
    	this.fWaitBeforeFade = waitBeforeFade;
    }

    /**
     * waitBeforeFade is in milliseconds. A value of 0 or less starts fading right away.
     */
    public static MiniMessage get(int waitBeforeFade) {
    	return new MiniMessage(waitBeforeFade);	
    }

    /**
     * <code>null</code> - cursor location
     */
    public MiniMessage above(Control pControl) {
    	// A null, disposed or parentless control makes getLocation fall back to the mouse pointer.
    	this.fControl = pControl;
    	return this;
    }

    /**
     * Opens, runs and then closes the message. Execution of code will be paused while the message is displayed.
     * @param text
     */
    public void openWait(String text) {
    	this.doOpen(text, true);
    }

    /**
     * Shortly displays the specified message to the user, in a sticky note. 
     * Returns immediately and does not wait for the message to disappear.
     * @param text
     */
    public void submit(final String text) {
    	// asyncExec lets submit be called from any thread. The shell is built later in the UI
    	// thread, and submit returns before the note is shown.
    	Display.getDefault().asyncExec(() -> doOpen(text, false));
    }

    /**
     * Shortly displays the specified message to the user, in a sticky note. 
     * Does not wait for the message to disappear.
     * @param text
     */
    public void open(String text) {
    	this.doOpen(text, false);
    }

    /**
     * Open and manage the life cycle of this shell in the UI thread.
     * Draw a mockup of a sticky note above the control or the mouse pointer with a specific text.
     * @param text - The text or label to display
     * @param wait - Wait for the message to complete?
     */
    private void doOpen(String text, boolean wait) {

    	try {

    		//Create the shell
    		Display display = Display.getDefault();
    		// NO_FOCUS, together with the focus restore below, keeps the note from taking keyboard
    		// focus away from the active control.
    		this.fShell = new Shell(display, SWT.ON_TOP | SWT.NO_FOCUS | SWT.NO_TRIM);

    		//Shell layout
    		GridLayout gridLayout = new GridLayout(1, false);
    		gridLayout.marginWidth = 1;
    		gridLayout.marginHeight = 1;
    		gridLayout.verticalSpacing = 0;
    		gridLayout.horizontalSpacing = 0;

    		//Create the content for the shell
    		this.createContents(this.fShell, 0);
    		// This must follow createContents, because createContents creates fStyledText.
    		this.setText(text);

    		//Remember the control that currently has the focus, if any
    		Control focusControl = display.getFocusControl();

    		//Packing
    		this.fShell.setLayout(gridLayout);
    		// Packing must happen before setLocation, because getLocation uses the packed shell
    		// size to place the note above its anchor.
    		this.fShell.pack();

    		//Shell opening
    		this.fShell.setLocation(this.getLocation());
    		this.fShell.open();
    		this.fShell.layout();

    		//Restore focus
    		if (focusControl != null) focusControl.forceFocus();

    		//Message fading, started in the current thread
    		Thread thread = new Thread(new Fader(this.fWaitBeforeFade));
    		// run() executes the Fader synchronously in this UI thread. It only schedules display
    		// timers, so doOpen is not blocked here. With a positive delay, this first call only
    		// schedules itself.
    		thread.run();

    		//Wait until the shell is disposed
    		while (wait && !this.fShell.isDisposed()) {
    			// The event loop runs only when wait is true. The Fader timers fire inside it
    			// until the shell is disposed.
    			if (!display.readAndDispatch()) {
    				display.sleep();
    			}
    		}
    	} catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Each step lowers alpha by 5 and waits fTimerWait ms. Going from 255 to 5 takes 50 steps,
     * about 500 ms after the initial delay. The next run at alpha 5 disposes the shell.
     */
    private class Fader implements Runnable {

    	/**
    	 * The current opacity of the sticky note.
    	 */
    	int fAlpha = 255;

    	/**
    	 * Determines how fast this popup will disappear.
    	 * The higher this timer is set, the slower the popup will disappear.
    	 */
    	private int fTimerWait = 10;

    	/**
    	 * Determines how long the popup shall be displayed before it starts hiding.
    	 */
    	private int fWaitBeforeFade = 0;

    	public Fader(int waitBeforeFade) {
    		this.fWaitBeforeFade = waitBeforeFade;
    	}

    	@Override
    	public void run() {

    		if (this.fWaitBeforeFade > 0) {
    			MiniMessage.this.fShell.getDisplay().timerExec(this.fWaitBeforeFade, this);
    			// Clearing the delay sends the rescheduled run into the fade branch instead of
    			// waiting again.
    			fWaitBeforeFade = 0;
    		}

    		else {

    			//This is the final execution. No further timer.
    			if (this.fAlpha <= 5) {
    				MiniMessage.this.fShell.dispose();    					
    			}

    			//Fade a step further and schedule the next step
    			else {

    				this.fAlpha = this.fAlpha - 5;
    				if (this.fAlpha < 255) {
    					MiniMessage.this.fShell.setAlpha(this.fAlpha);
    				}
    				MiniMessage.this.fShell.getDisplay().timerExec(this.fTimerWait, this);
    			}	
    		}
    	}
    }

    /**
     * Determines where this shell shall be placed on the screen.
     * @return the location on the display
     */
    private Point getLocation() {

    	if (this.fControl == null || this.fControl.isDisposed() || this.fControl.getParent() == null) {
    		PointerInfo pointerInfo = MouseInfo.getPointerInfo();
    		// Moving the y coordinate up by the shell height puts the bottom edge of the note at
    		// the pointer.
    		return new Point(pointerInfo.getLocation().x, pointerInfo.getLocation().y - this.fShell.getSize().y);
    	}

    	// The note is centred horizontally on the control. For example, a control at x=100 with
    	// width 80 and a shell of width 60 gives x = 100 + 40 - 30 = 110. The result is converted
    	// from parent to display coordinates.
    	return this.fControl.getParent().toDisplay(
    			this.fControl.getLocation().x + this.fControl.getSize().x / 2 - this.fShell.getSize().x / 2,
    			this.fControl.getLocation().y - this.fShell.getSize().y - 10);
    }

    private void setText(String string) {
    	this.fStyledText.setText(string);
    }

    /**
     * Create contents of the message.
     * @param parent
     */
    private void createContents(Composite parent, int style) {

    	GridLayout gridLayout = new GridLayout();
    	gridLayout.marginWidth = 9;
    	gridLayout.marginHeight = 9;
    	parent.setLayout(gridLayout);

    	this.fStyledText = new StyledText(parent, SWT.BORDER);
    	this.fStyledText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
    	this.fStyledText.setEditable(false);
    	// Disabled and non-editable, so the text can be neither selected nor changed.
    	this.fStyledText.setEnabled(false);
    	this.fStyledText.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_DARK_GREEN));
    	this.fStyledText.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
    }
}
