package synetia.common.progress;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

/**
 * The base class for all extended jobs in MiW.<p>
 * 
 * It takes two parameters in its constructor:<p>
 * - pName to set the name of the job that is shown to the user in the Progress View.<p>
 * - secondaryProgressMonitor is a ProgressMonitor passed from outside of this job.<p>
 *
 */
public abstract class MiWJob extends Job {

	/**
	 * This is the progress monitor passed in from the calling object.
	 */
    private IProgressMonitor fSecondaryProgressMonitor;

	/**
	 * The secondary monitor is stored exactly as given, null included. This class never reports
	 * progress to it; it only hands it out again through getSecondaryProgressMonitor.
	 */
	public MiWJob(String pName, IProgressMonitor secondaryProgressMonitor) {
		super(pName);
		this.fSecondaryProgressMonitor = secondaryProgressMonitor;
	}

	/**
	 * Gives access to the "fSecondaryProgressMonitor", which contains the ProgressMonitor passed in from outside
	 */
	public IProgressMonitor getSecondaryProgressMonitor() {
		return this.fSecondaryProgressMonitor;
	}

}
