/*
 * Creates tasks, reports whether any is unfinished, and deletes tasks by id in the task table of
 * the metadata datasource. A new row holds the given path with finished set to 0, and allFinished
 * counts the rows still at 0. Each method opens and closes its own pooled connection.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.BooleanDTO;
import eu.storware.cloudserver.dto.CreateTaskRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Tasks wait in the metadata database until ObjectStoreTimer stores their path and marks them
 * finished.
 */
@Path("/tasks")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class TaskController {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    /**
     * Answers the new task's id.
     */
    @POST
    @RolesAllowed("user")
    public long createTask(CreateTaskRequest request) throws SQLException {
        // RETURNING id hands the generated id back as a one-row result, which is why the insert
        // runs through executeQuery.
        try (Connection connection = metadata.getConnection();
                PreparedStatement insert = connection.prepareStatement("INSERT INTO task (path, finished) VALUES (?, 0) RETURNING id")) {
            insert.setString(1, request.path);
            try (ResultSet id = insert.executeQuery()) {
                // A successful insert returns exactly one row, so the result of next() is not
                // checked.
                id.next();
                return id.getLong(1);
            }
        }
    }

    @GET
    @Path("/all-finished")
    @RolesAllowed("user")
    public BooleanDTO allFinished() throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT COUNT(*) FROM task WHERE finished = 0");
                ResultSet unfinished = select.executeQuery()) {
            unfinished.next();
            // COUNT(*) always yields one row; a count of 0, an empty table included, gives true.
            return new BooleanDTO(unfinished.getLong(1) == 0);
        }
    }

    @DELETE
    @RolesAllowed("user")
    public void deleteList(List<Long> ids) throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement delete = connection.prepareStatement("DELETE FROM task WHERE id = ?")) {
            // Each id runs its own DELETE: an id with no row changes nothing and raises no error,
            // an empty list does nothing, and a null element fails when setLong unboxes it.
            for (Long id : ids) {
                delete.setLong(1, id);
                delete.executeUpdate();
            }
        }
    }
}
