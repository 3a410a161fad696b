package com.garvebex.member.android.core.services;

import android.app.job.JobService;

/**
 * Base of the app's job services; a subclass supplies onStartJob and onStopJob.
 */
public abstract class BaseJobService extends JobService {
}
