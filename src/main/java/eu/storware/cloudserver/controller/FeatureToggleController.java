/*
 * Lists and sets named on/off feature toggles kept in the feature_toggle table of the metadata
 * datasource, for callers with the "user" role. Each request opens its own pooled connection in
 * try-with-resources, so nothing is shared between calls and SQL errors reach the caller as
 * SQLException. Both rows and updates pass through FeatureToggle before being mapped into the
 * response shape.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.dto.FeatureToggleResponse;
import eu.storware.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jboss.logging.Logger;

@Path("/feature-toggles")
@RolesAllowed("user")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @GET
    public List<FeatureToggleResponse> list() throws SQLException {
        // Rows are sorted by name, so the list order is stable; an empty table gives an empty
        // list.
        List<FeatureToggleResponse> toggles = new ArrayList<>();
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT name, enabled FROM feature_toggle ORDER BY name");
                ResultSet rows = select.executeQuery()) {
            while (rows.next()) {
                // Columns are read by position, following the SELECT: 1 is name, 2 is enabled.
                toggles.add(mapToFeatureToggleResponse(new FeatureToggle(rows.getString(1), rows.getBoolean(2))));
            }
        }
        return toggles;
    }

    /**
     * Switches the named feature on or off, creating its toggle when there is none.
     */
    @PUT
    @Path("/{name}")
    public FeatureToggleResponse update(@PathParam("name") String name, UpdateFeatureToggleRequest request) throws SQLException {
        // INSERT OR REPLACE drops any row that clashes on a unique key before inserting, so when
        // name is such a key, repeated PUTs for one name leave a single row holding the latest
        // value.
        try (Connection connection = metadata.getConnection();
                PreparedStatement upsert = connection.prepareStatement("INSERT OR REPLACE INTO feature_toggle (name, enabled) VALUES (?, ?)")) {
            upsert.setString(1, name);
            upsert.setBoolean(2, request.enabled);
            upsert.executeUpdate();
        }
        LOG.infof("Feature toggle %s set to %s", name, request.enabled);
        // The answer echoes the request rather than reading the row back.
        return mapToFeatureToggleResponse(new FeatureToggle(name, request.enabled));
    }

    /**
     * Shared by list and update so both answer in the same shape.
     */
    FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        return new FeatureToggleResponse(featureToggle.name(), featureToggle.enabled());
    }
}
