package synetia.common;

/**
 * These keys share the EDITOR_PREFERENCES prefix "synetia.ui.editor".
 */
public class PreferenceConstants {

    public final static String CONTENT_ASSIST_CONVERT_CASE = "synetia.ui.editor.content.assist.convert.case";
    public final static String CONTENT_ASSIST_CASE = "synetia.ui.editor.content.assist.case";

}
