/*
 * Reads every path from the stored_path table of the objects datasource in id order and writes
 * them to the file named in the request, for callers with the "user" role. The whole list is built
 * in memory, and the database connection is closed before the file is written.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.DumpAllStoredPathsRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jboss.logging.Logger;

@Path("/purge")
@RolesAllowed("user")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    /**
     * Writes every stored path, one a line, to the file the request names.
     */
    @POST
    @Path("/dump-stored-paths")
    @Consumes(MediaType.APPLICATION_JSON)
    public void dumpAllStoredPaths(DumpAllStoredPathsRequest request) throws SQLException, IOException {
        List<String> paths = new ArrayList<>();
        try (Connection connection = objects.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT path FROM stored_path ORDER BY id");
                ResultSet rows = select.executeQuery()) {
            while (rows.next()) {
                paths.add(rows.getString(1));
            }
        }
        // With no options, Files.write creates the file or truncates an existing one and writes
        // each path as a UTF-8 line; a missing parent folder or a null path makes it throw.
        Files.write(java.nio.file.Path.of(request.path), paths);
        LOG.infof("Dumped %d stored paths to %s", paths.size(), request.path);
    }
}
