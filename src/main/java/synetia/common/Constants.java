/*
 * Holds shared string keys: plugin locations under platform:/plugin/, editor and view identifiers,
 * preference node names, and the two content-assist case choices.
 */
package synetia.common;

public class Constants {

    public final static String L10N = "platform:/plugin/synetia.common"; //$NON-NLS-1$
    public final static String I18N = "platform:/plugin/synetia.i18n"; //$NON-NLS-1$

    public final static String EDITOR = "synetia.editor"; //$NON-NLS-1$
    public final static String EDITOR_READONLY = "synetia.editor.readonly"; //$NON-NLS-1$
    public final static String EDITOR_INPUT_URI = "synetia.editor.inputUri";
    public final static String EDITOR_CONNECTION = "synetia.editor.connection"; //$NON-NLS-1$

    public final static String APPLICATION_PREFERENCES = "synetia.application"; //$NON-NLS-1$
    public final static String CONTEXT_APPLICATION_USER = "synetia.user"; //$NON-NLS-1$

    public final static String TEMPORARY_VIEW = "synetia.view.temporary"; //$NON-NLS-1$

    public final static String EDITOR_PREFERENCES = "synetia.ui.editor"; //$NON-NLS-1$

    /**
     * The constants are lowercase, so name() yields the words uppercase and lowercase.
     */
    public enum ContentAssistCase {
        uppercase, lowercase
    }

}
