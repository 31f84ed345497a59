package synetia.common;

/**
 * Event topic strings are '/'-separated paths. Loader completions share the synetia/ui/loader/
 * prefix, and model changes follow synetia/<kind>/<action>.
 */
public class Events {

    public final static String LIBRARIES_LOADED = "synetia/ui/loader/libraries/loaded"; //$NON-NLS-1$
    public final static String OBJECTS_LOADED = "synetia/ui/loader/objects/loaded"; //$NON-NLS-1$
    /**
     * The path segment here is singular "member", unlike the constant name. Publishers and
     * subscribers should use the constant rather than a typed string.
     */
    public final static String MEMBERS_LOADED = "synetia/ui/loader/member/loaded"; //$NON-NLS-1$
    public final static String OBJECT_CREATED = "synetia/object/created"; //$NON-NLS-1$
    public final static String OBJECT_UPDATED = "synetia/object/updated"; //$NON-NLS-1$
    public final static String OBJECT_DELETED = "synetia/object/deleted"; //$NON-NLS-1$
    public final static String OBJECT_RENAMED = "synetia/object/renamed"; //$NON-NLS-1$

    public static final String MEMBER_CREATED = "synetia/member/created"; //$NON-NLS-1$
    public final static String MEMBER_DELETED = "synetia/member/deleted"; //$NON-NLS-1$
    public final static String MEMBER_RENAMED = "synetia/member/renamed"; //$NON-NLS-1$
    public final static String MEMBER_MOVED = "synetia/member/moved"; //$NON-NLS-1$
    public final static String MEMBER_UPDATED = "synetia/member/updated"; //$NON-NLS-1$

    /**
     * Stream files and directories have their own topics, separate from the object and member
     * topics above.
     */
    public final static String FILES_LOADED = "synetia/ui/loader/files/loaded"; //$NON-NLS-1$
    public final static String STREAMFILE_CREATED = "synetia/streamfile/created"; //$NON-NLS-1$
    public final static String STREAMFILE_DELETED = "synetia/streamfile/deleted"; //$NON-NLS-1$
    public final static String STREAMFILE_RENAMED = "synetia/streamfile/renamed"; //$NON-NLS-1$
    public final static String STREAMFILE_MOVED = "synetia/streamfile/moved"; //$NON-NLS-1$

    public final static String DIRECTORY_CREATED = "synetia/directory/created"; //$NON-NLS-1$
    public final static String DIRECTORY_RENAMED = "synetia/directory/renamed"; //$NON-NLS-1$

    public final static String FILE_DESCRIPTION_LOADED = "synetia/filedesc/loaded"; //$NON-NLS-1$

    /**
     * Editor topics all sit under synetia/editor/. Document changes and setting a document are
     * distinct topics.
     */
    public final static String EDITOR_CONTENT_RECONCILED = "synetia/editor/reconciled"; //$NON-NLS-1$
    public final static String EDITOR_DOCUMENT_CHANGED = "synetia/editor/document/changed"; //$NON-NLS-1$
    public final static String EDITOR_DOCUMENT_SET = "synetia/editor/document/set"; //$NON-NLS-1$
    public final static String EDITOR_HIGHLIGHT_LINE = "synetia/editor/highlight/line"; //$NON-NLS-1$
    public final static String EDITOR_UNDO_ACTION = "synetia/editor/undo"; //$NON-NLS-1$
    public final static String EDITOR_CLEAR_CACHE = "synetia/editor/cache/clear";

    /**
     * Explorer loading is published under synetia/ui/explorer, not under the loader prefix.
     */
    public final static String EXPLORER_LOADED = "synetia/ui/explorer/loaded";

}
