/*
 * Every minute, after a first delay of one minute, checks a long-lived connection to the objects
 * datasource and times a count of stored_path through it. The connection stays in a field between
 * runs, and SKIP keeps a run from starting while the previous one is still going, so scheduled
 * runs never overlap on it.
 */
package eu.storware.cloudserver.db;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Holds a connection to the objects database: checks it, renews it when it is no longer valid,
 * and with the slow query log on, logs a check query slower than the threshold.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    private static final Logger LOG = Logger.getLogger(DBPreviewConnectionHolder.class);

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    @ConfigProperty(name = "microserver.slowquerylog")
    boolean slowQueryLog;

    /**
     * In milliseconds; compared against the wall-clock time of the count query.
     */
    @ConfigProperty(name = "microserver.slowquerylog.threshold")
    int slowQueryLogThreshold;

    private Connection connection;

    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() throws SQLException {
        // The first run finds no connection; later runs renew it when isValid, waiting up to 5
        // seconds, reports it broken, and the old one is closed before it is replaced.
        if (connection == null || !connection.isValid(5)) {
            if (connection != null) {
                connection.close();
            }
            connection = objects.getConnection();
            LOG.info("Connected to the objects database");
        }
        long start = System.currentTimeMillis();
        try (PreparedStatement select = connection.prepareStatement("SELECT COUNT(*) FROM stored_path");
                ResultSet count = select.executeQuery()) {
            count.next();
        }
        // Example: with a threshold of 200, a 250 ms query logs "250 ms", but exactly 200 ms is
        // not logged because the test is strictly greater.
        long elapsed = System.currentTimeMillis() - start;
        if (slowQueryLog && elapsed > slowQueryLogThreshold) {
            LOG.warnf("Slow query on the objects database: %d ms", elapsed);
        }
    }
}
