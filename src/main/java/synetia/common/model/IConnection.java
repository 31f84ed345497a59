/*
 * Contract for a connection to an IBM i system, built on the AS400 class from the IBM Toolbox for
 * Java. It holds the display name, host, credentials and secure flag, tracks the connect and
 * disconnect state, and carries the library settings that decide which libraries are shown and
 * which user library list, job description and object library apply.
 */
package synetia.common.model;

import com.ibm.as400.access.AS400;

import java.util.List;
import java.util.Set;

public interface IConnection {

    public void setName(String name);

    public String getName();

    public void setSystemName(String systemName);

    public String getSystemName();

    public AS400 getSystem();

    public void setUsername(String username);

    public String getUsername();

    public void setPassword(String password);

    /**
     * The password is passed to connect itself, separately from setPassword, and any failure
     * surfaces as a checked Exception that callers must handle.
     */
    public void connect(String pPassword) throws Exception;

    public boolean isConnected();

    public void disconnect() throws Exception;

    public int getSystemVersion();

    public boolean isSecure();

    public void setSecure(boolean pSecure);

    public boolean showAllLibraries();

    public void setShowAllLibraries(boolean pShow);

    public boolean showLibraryList();

    public void setShowLibraryList(boolean pShow);

    public Set<String> getListedLibraries();

    public void setListedLibraries(Set<String> pLibraries);

    public void addListedLibrary(String pLibrary);

    public void removeListedLibrary(String pLibrary);

    public boolean isReplaceUserLibraryList();

    public void setReplaceUserLibraryList(boolean pReplaceUserLibraryList);

    public List<String> getCustomUserLibraries();

    public void setCustomUserLibraries(List<String> customUserLibraries);

    public String getJobDescription();

    public void setJobDescription(String jobDescription);

    public String getObjectLibrary();

    public void setObjectLibrary(String objectLibrary);

    /**
     * Applying a user library list is declared to throw Exception, unlike the plain setters above
     * it, so callers must handle failure here.
     */
    public void setUserLibraryList(List<String> pUserLibraryList) throws Exception;

    public boolean ping();

}
