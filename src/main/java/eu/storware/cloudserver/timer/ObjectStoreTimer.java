/*
 * Every second, copies the path of each unfinished row in the metadata task table into the
 * stored_path table of the objects database, then marks that task finished. The two data sources
 * use separate connections with no shared transaction. A task is marked finished only after its
 * insert has returned, and a failure after the insert leaves the task unfinished, so the next run
 * inserts its path again.
 */
package eu.storware.cloudserver.timer;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores the path of each unfinished task among the stored paths, then marks the task finished.
 */
@ApplicationScoped
public class ObjectStoreTimer {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    /**
     * SKIP stops a run from starting while the previous one is still going, so two runs never copy
     * the same task at the same time.
     */
    @Scheduled(every = "1s", delayed = "1s", identity = "ObjectStoreTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() throws SQLException {
        // All rows are read and the metadata connection is closed before any insert, so no
        // connection stays open across the loop; LinkedHashMap keeps the id order.
        Map<Long, String> unfinished = new LinkedHashMap<>();
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT id, path FROM task WHERE finished = 0 ORDER BY id");
                ResultSet rows = select.executeQuery()) {
            while (rows.next()) {
                unfinished.put(rows.getLong(1), rows.getString(2));
            }
        }
        // An SQLException ends the run at the failing task; earlier tasks stay finished and later
        // ones wait for the next run.
        for (Map.Entry<Long, String> task : unfinished.entrySet()) {
            try (Connection connection = objects.getConnection();
                    PreparedStatement insert = connection.prepareStatement("INSERT INTO stored_path (path) VALUES (?)")) {
                insert.setString(1, task.getValue());
                insert.executeUpdate();
            }
            // The update runs only after the insert succeeded, so a task is never marked finished
            // without its path having been written.
            try (Connection connection = metadata.getConnection();
                    PreparedStatement finish = connection.prepareStatement("UPDATE task SET finished = 1 WHERE id = ?")) {
                finish.setLong(1, task.getKey());
                finish.executeUpdate();
            }
        }
    }
}
