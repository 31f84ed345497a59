/*
 * Keeps the input validators' message texts as public static String fields. NLS fills each field
 * from the synetia.i18n.messages bundle, matching fields to keys by name, when the class first
 * loads. The validators and ValidatorTest read the fields directly.
 */
package synetia.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the input validators, read from messages.properties beside this class.
 */
public class Messages extends NLS {

    /**
     * Base name of the bundle, which resolves to messages.properties in the synetia.i18n package.
     */
    private static final String BUNDLE_NAME = "synetia.i18n.messages"; //$NON-NLS-1$

    public static String object_name_val_empty;
    public static String object_name_val_length;
    public static String object_name_val_start;
    public static String object_name_val_exists;

    public static String object_path_val_syntax;
    public static String object_path_val_name_empty;
    public static String object_path_val_name_chars;
    public static String object_path_val_name_start;
    public static String object_path_val_name_exists;
    public static String object_path_val_lib_empty;
    public static String object_path_val_lib_chars;
    public static String object_path_val_lib_start;

    public static String ifs_name_val_valsuffix;
    public static String ifs_name_val_partlen;
    public static String ifs_name_val_empty;
    public static String ifs_name_val_length;
    public static String ifs_name_val_chars;

    static {
        // Runs before any field can be read. A field whose key is missing from the bundle does not
        // stay null; NLS fills it with a placeholder text.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Only the static fields are used, so there are no instances.
     */
    private Messages() {
    }

}
