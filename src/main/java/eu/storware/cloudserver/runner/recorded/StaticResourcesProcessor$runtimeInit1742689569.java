/*
 * Builds the static resources route at startup from the HTTP build-time and runtime config, and
 * stores it under proxykey198 for later tasks to read by key.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes the static resources route under proxykey198, which finalizeRouter reads. Its known
 * paths are the files under META-INF/resources: none today.
 */
public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Both mappings use the same prefix, quarkus.http, but different interfaces. The
        // build-time one goes to the recorder as is, and the runtime one is wrapped in a
        // RuntimeValue.
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        StaticResourcesRecorder recorder = new StaticResourcesRecorder((VertxHttpBuildTimeConfig) httpBuildTimeConfig, new RuntimeValue(httpConfig));
        // An empty set, not null, is passed, so the recorder is given no known file paths.
        Set knownPaths = new HashSet();
        // Any task reading proxykey198 must run after this one.
        startupContext.putValue("proxykey198", recorder.start(knownPaths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
