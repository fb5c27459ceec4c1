/*
 * Login body for the node endpoint; its @Valid check rejects a missing or blank name or password.
 */
package eu.storware.cloudserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

/**
 * The credentials a node logs in with.
 */
public class LoginNodeRequest {

    @NotBlank
    public String username;

    @NotBlank
    public String password;
}
