/*
 * Prepares the default OpenAPI document at startup. Two config mappings are wrapped in
 * RuntimeValues for the recorder, a security filter describing a bearer scheme is filled in, and a
 * map with an empty filter list for every run stage is built. prepareDocument then receives the
 * filter and the map together with the document name.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.OpenApiFilter;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.smallrye.openapi.runtime.filter.AutoBearerTokenSecurityFilter;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Prepares the default OpenAPI document, with the bearer token (JWT) security scheme added and no
 * filter at any stage.
 */
public class SmallRyeOpenApiProcessor$prepareDocuments252117661 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.prepareDocuments");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Both mappings go through SmallRyeConfig's getConfigMapping, so the active config must be
        // SmallRye's or the cast throws ClassCastException.
        Object openApiConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(openApiConfig), new RuntimeValue(httpConfig));
        AutoBearerTokenSecurityFilter securityFilter = new AutoBearerTokenSecurityFilter();
        securityFilter.setBearerFormat("JWT");
        securityFilter.setSecuritySchemeDescription("Authentication");
        // All setters run before the filter is handed over; an empty map, not null, means no
        // extensions are added to the scheme.
        securityFilter.setSecuritySchemeExtensions(new HashMap());
        securityFilter.setSecuritySchemeName("SecurityScheme");
        securityFilter.setSecuritySchemeValue("bearer");
        // LinkedHashMap keeps the stages in insertion order: BUILD, RUN, RUNTIME_STARTUP,
        // RUNTIME_PER_REQUEST.
        Map filters = new LinkedHashMap();
        // Stages are looked up by name with valueOf, which throws IllegalArgumentException if the
        // enum has no such constant. Each stage maps to an empty list, so no user filter runs at
        // any stage.
        filters.put(OpenApiFilter.RunStage.valueOf("BUILD"), new ArrayList());
        filters.put(OpenApiFilter.RunStage.valueOf("RUN"), new ArrayList());
        filters.put(OpenApiFilter.RunStage.valueOf("RUNTIME_STARTUP"), new ArrayList());
        filters.put(OpenApiFilter.RunStage.valueOf("RUNTIME_PER_REQUEST"), new ArrayList());
        recorder.prepareDocument(securityFilter, filters, "<default>");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
