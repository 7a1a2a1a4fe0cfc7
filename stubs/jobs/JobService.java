// Stand-in for the measurement upload JobService (its start/stop are left to a subclass).
package jobs;

import app.measurement.JobServiceDelegate;

public abstract class JobService extends android.app.job.JobService {
    public final Object delegate = new JobServiceDelegate(this);
}
