/*
 * Creates the HTTP request body handler during startup and stores it in the shared StartupContext
 * under proxykey54, the key the finalizeRouter task reads as its body handler. deploy records the
 * step name on the context and hands off to deploy_0. deploy_0 loads the HTTP, management and
 * shutdown config mappings and wraps the runtime ones and the value registry in RuntimeValue
 * holders. It then builds a VertxHttpRecorder from them and asks it for the handler.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The array from $quarkus$createArray is always empty, so deploy_0 gets its inputs from
        // the config and the context rather than from this argument.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        // VertxHttpBuildTimeConfig and VertxHttpConfig are both bound to the quarkus.http prefix.
        // The build-time mappings reach the recorder as they are, while the runtime mappings are
        // wrapped in RuntimeValue below.
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue httpConfigValue = new RuntimeValue<Object>(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue<Object>(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue<Object>(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue<Object>(valueRegistry);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) buildTimeConfig, (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        // Other tasks find this handler only through this key, so it must stay equal to the key
        // finalizeRouter reads for its body handler.
        context.putValue("proxykey54", vertxHttpRecorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
