// Stand-in for the measurement job service helper: tells the job service a job is done.
package app.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class JobServiceDelegate {
    public final JobService service;

    public JobServiceDelegate(JobService service) { this.service = service; }

    public void jobFinished(JobParameters params) { service.jobFinished(params, false); }
}
