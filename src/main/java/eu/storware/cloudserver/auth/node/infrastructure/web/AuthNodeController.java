/*
 * Checks a posted name and password against the two configured node credentials and, on a match,
 * answers a token signed through SmallRye JWT that carries the configured issuer, the caller's
 * name as upn and a role set. AuthController calls loginNode directly, so both login endpoints
 * share this one check.
 */
package eu.storware.cloudserver.auth.node.infrastructure.web;

import eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import io.smallrye.jwt.build.Jwt;

import jakarta.annotation.security.PermitAll;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.Set;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Logs the configured default node user in: answers a signed token that carries the role "user",
 * or 401 for any other credentials.
 */
@Path("/auth/node/login")
public class AuthNodeController {

    @ConfigProperty(name = "default.node.user.username")
    String username;

    @ConfigProperty(name = "default.node.user.password")
    String password;

    @ConfigProperty(name = "mp.jwt.verify.issuer")
    String issuer;

    /**
     * The claim name the role set is written under, "groups" when the property is unset.
     */
    @ConfigProperty(name = "quarkus.security.roles-claim-name", defaultValue = "groups")
    String rolesClaimName;

    @POST
    @PermitAll
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.TEXT_PLAIN)
    public Response loginNode(@Valid LoginNodeRequest request) {
        // The configured value is the receiver, so a null request field gives false rather than an
        // exception; both fields must match, or the answer is 401 with no body.
        if (!username.equals(request.username) || !password.equals(request.password)) {
            return Response.status(Response.Status.UNAUTHORIZED).build();
        }
        // The role set is always just "user", whichever name passed the check.
        String token = Jwt.issuer(issuer).upn(request.username).claim(rolesClaimName, Set.of("user")).sign();
        return Response.ok(token).build();
    }
}
