/*
 * One protected object, used both as a posted entry and as a listed row.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

public class NameAndGuid {

    @NotBlank
    public String name;

    @NotBlank
    @Size(max = 36)
    public String guid;
}
