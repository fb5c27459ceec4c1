/*
 * JSON body of a toggle update; a missing enabled reads as false, the primitive's default.
 */
package eu.storware.cloudserver.dto;

public class UpdateFeatureToggleRequest {

    public boolean enabled;
}
