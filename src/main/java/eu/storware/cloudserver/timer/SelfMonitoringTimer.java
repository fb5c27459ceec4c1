/*
 * Every thirty minutes, starting thirty minutes after start, logs the heap in use, the heap
 * maximum and the live thread count, all taken from the platform MX beans.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;

import org.jboss.logging.Logger;

/**
 * Logs heap use and thread count.
 */
@ApplicationScoped
public class SelfMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(SelfMonitoringTimer.class);

    @Scheduled(every = "30m", delayed = "30m", identity = "SelfMonitoringTimer")
    void action() {
        MemoryUsage heap = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
        // Integer division by 1024 * 1024 rounds down to whole MB; a getMax of -1, meaning no
        // defined maximum, divides to 0.
        LOG.infof("Heap used %d MB of %d MB, %d threads", heap.getUsed() / (1024 * 1024), heap.getMax() / (1024 * 1024),
                ManagementFactory.getThreadMXBean().getThreadCount());
    }
}
