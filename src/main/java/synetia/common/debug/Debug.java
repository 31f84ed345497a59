/*
 * Writes info, warning and error messages and method entry and exit traces to the bundle log,
 * through one shared instance and gated per option. The constructor registers that instance as a
 * debug-options listener. optionsChanged stores the options and sets the global DEBUG flag, and
 * isOn checks both, plus the option's master switch, before any gated write. The error(String,
 * Throwable) and warning forms ignore the options and always log.
 */
package synetia.common.debug;

import com.calnemex.common.util.ServiceUtils;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Hashtable;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;

/**
 * 
 * Singleton that writes debug output to the bundle log, depending on the
 * current debug options.
 * 
 */
public class Debug implements DebugOptionsListener {

    private final static String BUNDLE_ID = "synetia.common"; //$NON-NLS-1$

    /**
     * Created during class initialisation, so the listener is registered the first time Debug is
     * used.
     */
    private static Debug fInstance = new Debug();

    /**
     * Null until optionsChanged runs. isOn reads it only after DEBUG is true, and the same
     * callback sets this field first.
     */
    private DebugOptions fDebugOptions;

    private final ILog log = Platform.getLog(Debug.class);

    /**
     * This class sets DEBUG only in optionsChanged. It stays false until the first options
     * callback, so isOn returns false before then. It has no initialiser: that would run after
     * fInstance above, whose registration may already have called optionsChanged.
     */
    public static boolean DEBUG;

    private Debug() {
        registerDebugOptionsListener();
    }

    private void registerDebugOptionsListener() {
        // The listener.symbolic.name property tells the debug service which bundle's options this
        // listener receives.
        final Hashtable<String, Object> props = new Hashtable<>(4);
        props.put("listener.symbolic.name", BUNDLE_ID);
        ServiceUtils.registerService(getClass(), DebugOptionsListener.class, this, props);
    }

    public void info(Option pOption, String pMessage) {
        if (isOn(pOption)) {
            log.info(pMessage);
        }
    }

    public void warn(Option pOption, String pMessage) {
        if (isOn(pOption)) {
            log.warn(pMessage);
        }
    }
    
    public void error(Option pOption, String pMessage) {
        if (isOn(pOption)) {
            log.error(pMessage);
        }
    }

    public void info(Option pOption, String pMessage, Throwable pError) {
        if (isOn(pOption)) {
            log.info(pMessage, pError);
        }
    }

    public void warn(Option pOption, String pMessage, Throwable pError) {
        if (isOn(pOption)) {
            log.warn(pMessage, pError);
        }
    }
    
    public void error(Option pOption, String pMessage, Throwable pError) {
        if (isOn(pOption)) {
            log.error(pMessage, pError);
        }
    }
    
    public void traceEntry(Option pOption, Object... pParms) {
        if (isOn(pOption)) {
            // A fresh exception's stack trace has this method at index 0 and its caller at index
            // 1, which names the traced method.
            @SuppressWarnings("all")
            Exception e = new Exception();
            String className = e.getStackTrace()[1].getClassName();
            String methodName = e.getStackTrace()[1].getMethodName();
            // Null varargs stay null; otherwise the array becomes a list, so the message shows its
            // elements, for example [a, 3].
            log.info(MessageFormat.format("entry: {0}#{1} parms:{2}", className, methodName, pParms == null ? pParms : Arrays.asList(pParms))); //$NON-NLS-1$
        }
    }

    public void traceExit(Option pOption, Object pResult) {
        if (isOn(pOption)) {
            @SuppressWarnings("all")
            Exception e = new Exception();
            String className = e.getStackTrace()[1].getClassName();
            String methodName = e.getStackTrace()[1].getMethodName();
            log.info(MessageFormat.format("exit: {0}#{1} result:{2}", className, methodName, pResult)); //$NON-NLS-1$
        }
    }
    
    @Override
    public void optionsChanged(DebugOptions pDebugOptions) {
        fDebugOptions = pDebugOptions;
        // DEBUG is static, so the most recent options received apply to every caller.
        DEBUG = pDebugOptions.isDebugEnabled();
        log.info("SyneTia logging changed (debug=" + DEBUG + ")");
    }

    public boolean isOn(Option pOption) {
        // All three must hold: global debug, the master switch's option and the option itself. A
        // key that is absent counts as false.
        if (DEBUG && fDebugOptions.getBooleanOption(pOption.getMasterSwitch().fullOption(), false) && fDebugOptions.getBooleanOption(pOption.fullOption(), false)) {
            return true;
        }
        return false;
    }

    public static Debug getInstance() {
        return fInstance;
    }
    
    public void error(String pMessage, Throwable pThrowable) {
        // A null throwable is replaced with a new exception, so the log entry still carries a
        // stack trace for this call.
        Throwable e = pThrowable == null ? new Exception("error generated") : pThrowable; //$NON-NLS-1$
        log.error(pMessage, e);
    }
    
    public void warning(String pMessage, Throwable pThrowable) {
        Throwable e = pThrowable == null ? new Exception("warning generated") : pThrowable;  //$NON-NLS-1$
        log.warn(pMessage, e);
    }

    /**
     * Debug output is written at info level, so it is gated exactly like info.
     */
    public void debug(Option pOption, String pString) {
        info(pOption, pString);
    }

    public void debug(Option pOption, String pString, Throwable pThrowable) {
        info(pOption, pString, pThrowable);
    }

}
