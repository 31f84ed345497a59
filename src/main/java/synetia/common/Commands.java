/*
 * Each constant carries a command id string, set by the constructor and returned by id().
 */
package synetia.common;

public enum Commands {
    
    OpenConnection("synetia.ui.command.openConnection"), //$NON-NLS-1$
    OpenSourceMember("synetia.ui.command.openSourceMember"), //$NON-NLS-1$
    OpenDefaultEditor("synetia.ui.editor.command.open.with.default");  //$NON-NLS-1$
    
    /**
     * This field is package-private, so code in the same package can read it without calling id().
     */
    final String id;
    
    private Commands(String id) {
        this.id = id;
    }
    
    public String id() {
        return id;
    }
    
}
