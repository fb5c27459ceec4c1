/*
 * JSON body of the plain login; unlike LoginNodeRequest, it carries no blank checks.
 */
package eu.storware.cloudserver.dto;

public class LoginRequest {

    public String username;

    public String password;
}
