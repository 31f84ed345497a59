/*
 * Runs a MiWJob that was given a monitor at construction and checks that run reads that same
 * monitor back via getSecondaryProgressMonitor. It also checks that the job's result is the status
 * run returned.
 */
package synetia.common.progress;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

class MiWJobTest {

    @Test
    void runsWithTheMonitorHandedIn() throws InterruptedException {
        IProgressMonitor outside = new NullProgressMonitor();
        // A one-element array lets the anonymous subclass record a value from the job's thread.
        IProgressMonitor[] seen = new IProgressMonitor[1];
        MiWJob job = new MiWJob("load members", outside) {
            @Override
            protected IStatus run(IProgressMonitor pMonitor) {
                seen[0] = getSecondaryProgressMonitor();
                return Status.OK_STATUS;
            }
        };
        job.schedule();
        // Waits until run has finished, so seen[0] and the result are both set before the asserts.
        job.join();
        assertSame(Status.OK_STATUS, job.getResult());
        assertSame(outside, seen[0]);
    }

}
