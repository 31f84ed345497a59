package synetia.common.model;

import java.util.LinkedList;
import java.util.List;

/**
 * Describes one content type: its editor and build command, optional IFS editor and command ids,
 * and the file extensions mapped to it.
 */
public class ContentType {

    private final String id;
    private final String name;
    private String description;
    private final String editorId;
    private final String commandId;
    private String ifsEditorId;
    private String ifsCommandId;

    /**
     * A list of (file)extensions that this content type will be associated with
     */
    private List<String> mappings = new LinkedList<String>();

    /**
     * 
     * @param id The id of this content type
     * @param name The name of this content type
     * @param editorId The id of this eclipe editor id
     * @param commandId The id of this content types build command
     */
    public ContentType(String id, String name, String editorId, String commandId) {
        this.id = id;
        this.name = name;
        this.editorId = editorId;
        this.commandId = commandId;
    }
    
    /**
     * Like the four-argument constructor, but also sets the IFS ids. With the shorter form they
     * stay null until their setters run.
     */
    public ContentType(String id, String name, String editorId, String commandId, String ifsEditorId, String ifsCommandId) {
        this.id = id;
        this.name = name;
        this.editorId = editorId;
        this.commandId = commandId;
        this.ifsEditorId = ifsEditorId;
        this.ifsCommandId = ifsCommandId;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live list, so changes made through it change this content type.
     */
    public List<String> getMappings() {
        return mappings;
    }

    /**
     * Copies into the existing list, so lists from getMappings stay current. Passing that same
     * list clears it first and leaves it empty. Null input fails in addAll.
     */
    public void setMappings(List<String> mappings) {
        this.mappings.clear();
        this.mappings.addAll(mappings);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEditorId() {
        return editorId;
    }

    public String getCommandId() {
        return commandId;
    }

    public String getIfsEditorId() {
        return ifsEditorId;
    }

    public void setIfsEditorId(String ifsEditorId) {
        this.ifsEditorId = ifsEditorId;
    }

    public String getIfsCommandId() {
        return ifsCommandId;
    }

    public void setIfsCommandId(String ifsCommandId) {
        this.ifsCommandId = ifsCommandId;
    }

    @Override
    public String toString() {
        return "ContentType [id=" + id + ", name=" + name + ", description=" + description + ", editorId=" + editorId
                + ", commandId=" + commandId + ", ifsEditorId=" + ifsEditorId + ", ifsCommandId=" + ifsCommandId
                + ", mappings=" + mappings + "]";
    }

}
