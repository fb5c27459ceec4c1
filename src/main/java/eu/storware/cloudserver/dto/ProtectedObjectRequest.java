/*
 * Body of a store call: a non-empty list whose entries are each validated.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

public class ProtectedObjectRequest {

    @NotEmpty
    public List<@Valid NameAndGuid> protectedObjects;
}
