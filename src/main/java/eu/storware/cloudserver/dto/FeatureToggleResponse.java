/*
 * Filled through its constructor by FeatureToggleController, for both list and update replies.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;

public class FeatureToggleResponse {

    @NotBlank
    public String name;

    public boolean enabled;

    public FeatureToggleResponse(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
