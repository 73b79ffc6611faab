package com.vungle.warren.utility;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Vungle SDK's job executor: the Executor that JobScheduler hands due jobs to.
 */
public interface JobExecutor extends Executor {
}
