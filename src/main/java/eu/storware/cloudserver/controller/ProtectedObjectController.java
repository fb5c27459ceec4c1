/*
 * Stores and lists protected objects, each a name and a guid, in the protected_object table of the
 * metadata datasource. A POST upserts every listed object over one connection and one statement; a
 * GET returns them all sorted by name. The body is validated before store runs: the list must be
 * non-empty, and each entry needs a non-blank name and a guid of at most 36 characters.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.NameAndGuid;
import eu.storware.cloudserver.dto.ProtectedObjectRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The protected objects, each stored once by its guid.
 */
@Path("/protected-objects")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class ProtectedObjectController {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @POST
    public void store(@Valid @NotNull ProtectedObjectRequest request) throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement upsert = connection.prepareStatement("INSERT OR REPLACE INTO protected_object (guid, name) VALUES (?, ?)")) {
            // The one prepared statement is reused, with both parameters rebound for each entry
            // before it runs. When guid is a unique key, two entries with the same guid leave the
            // later name stored.
            for (NameAndGuid protectedObject : request.protectedObjects) {
                upsert.setString(1, protectedObject.guid);
                upsert.setString(2, protectedObject.name);
                upsert.executeUpdate();
            }
        }
    }

    @GET
    public List<NameAndGuid> list() throws SQLException {
        List<NameAndGuid> protectedObjects = new ArrayList<>();
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT name, guid FROM protected_object ORDER BY name");
                ResultSet rows = select.executeQuery()) {
            while (rows.next()) {
                // Columns are read by position, following the SELECT: 1 is name, 2 is guid.
                NameAndGuid protectedObject = new NameAndGuid();
                protectedObject.name = rows.getString(1);
                protectedObject.guid = rows.getString(2);
                protectedObjects.add(protectedObject);
            }
        }
        return protectedObjects;
    }
}
