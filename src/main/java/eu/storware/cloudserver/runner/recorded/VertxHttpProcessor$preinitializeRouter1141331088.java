/*
 * Creates the main Vert.x router and its Mutiny wrapper, which finalizeRouter later reads. The
 * task builds a VertxHttpRecorder from the same config mappings and value registry as the other
 * HTTP tasks. It initializes a router from the Vert.x supplier under proxykey93 and stores it
 * under proxykey101. It then builds the Mutiny router from that stored value and stores it under
 * proxykey111.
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

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] objects) {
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
        // The supplier under proxykey93 must already be in the context. The same key is also read
        // by the openSocket, finalizeRouter and VertxProcessor build tasks.
        Object router = vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey93"));
        context.putValue("proxykey101", router);
        // The router is read back from proxykey101 right after the put above, so the put must come
        // first. Otherwise createMutinyRouter would not receive the router just created.
        Object mutinyRouter = vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey101"));
        context.putValue("proxykey111", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
