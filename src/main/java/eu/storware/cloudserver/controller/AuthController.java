/*
 * Accepts a login body at /auth/login, copies its two fields into a LoginNodeRequest and calls the
 * injected node login bean. The status and token text come back from AuthNodeController.loginNode
 * unchanged.
 */
package eu.storware.cloudserver.controller;

import eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController;
import eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.cloudserver.dto.LoginRequest;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

/**
 * The plain login: the same check and token as the node login.
 */
@Path("/auth/login")
public class AuthController {

    @Inject
    AuthNodeController authNodeController;

    @POST
    @PermitAll
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.TEXT_PLAIN)
    public Response login(LoginRequest request) {
        LoginNodeRequest nodeRequest = new LoginNodeRequest();
        nodeRequest.username = request.username;
        nodeRequest.password = request.password;
        // The credential check and token content live only in loginNode, so a change there changes
        // both endpoints.
        return authNodeController.loginNode(nodeRequest);
    }
}
