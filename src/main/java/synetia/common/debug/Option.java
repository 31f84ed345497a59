package synetia.common.debug;

import org.osgi.framework.Bundle;

/**
 * 
 * Interface for debug option.
 * 
 */
public interface Option {

    /**
     * Returns the option
     * 
     * @return option
     */
    public String option();

    /**
     * Debug.isOn looks up this key and the master switch's fullOption in DebugOptions, treating an
     * absent option as false.
     */
    public String fullOption();

    /**
     * Returns the bundle
     * 
     * @return bundle
     */
    public Bundle getBundle();

    /**
     * Return the master switch if nesseccary
     * 
     * @return master switch
     */
    public Option getMasterSwitch();

}
