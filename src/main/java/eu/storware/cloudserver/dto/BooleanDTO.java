/*
 * Wraps one boolean answer as a JSON object with a single value field.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotNull;

public class BooleanDTO {

    @NotNull
    public Boolean value;

    public BooleanDTO(Boolean value) {
        this.value = value;
    }
}
