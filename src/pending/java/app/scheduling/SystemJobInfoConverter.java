/*
 * Holds the job configuration and a ComponentName for WorkManager's SystemJobService, built from
 * the application context; the static block only creates a prefixed log tag.
 */
package app.scheduling;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

import jobs.JobConfig;

public final class SystemJobInfoConverter {
    public final JobConfig jobConfig;
    public final ComponentName jobServiceComponent;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, JobConfig jobConfig) {
        this.jobConfig = jobConfig;
        Context applicationContext = context.getApplicationContext();
        this.jobServiceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }
}
