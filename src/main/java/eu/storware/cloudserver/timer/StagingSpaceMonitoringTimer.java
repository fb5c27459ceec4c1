/*
 * Every ten seconds, logs the usable space of the process's working directory in MB, and skips a
 * run while the previous one is still going.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;

import org.jboss.logging.Logger;

/**
 * Logs the free space of the data directory, the working directory that holds the databases.
 */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        // getAbsoluteFile resolves the path against the current working directory, so the result
        // depends on where the process was started.
        File dataDirectory = new File("").getAbsoluteFile();
        // Integer division rounds the usable bytes down to whole MB.
        LOG.infof("Free space in %s: %d MB", dataDirectory, dataDirectory.getUsableSpace() / (1024 * 1024));
    }
}
