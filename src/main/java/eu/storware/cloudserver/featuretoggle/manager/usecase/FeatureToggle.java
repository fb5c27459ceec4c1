package eu.storware.cloudserver.featuretoggle.manager.usecase;

/**
 * A named feature, switched on or off.
 */
public record FeatureToggle(String name, boolean enabled) {
}
