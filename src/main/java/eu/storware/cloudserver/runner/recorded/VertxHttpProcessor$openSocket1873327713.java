/*
 * Starts the HTTP server by building a VertxHttpRecorder from the quarkus.http, quarkus.management
 * and quarkus.shutdown mappings and calling its startServer. startServer receives the Vert.x
 * supplier under proxykey93, the shutdown context, the NORMAL launch mode, the supplier stored
 * under proxykey41 and an empty list of host config sources. The whole body runs inside a try
 * block whose catch passes any Throwable to sneakyThrow. As a result, checked exceptions raised
 * while starting the server leave deploy_0 without being declared or wrapped.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        // Catching Throwable rather than Exception means Errors also go through sneakyThrow, which
        // rethrows them unchanged.
        try {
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
            ArrayList hostConfigSources = new ArrayList();
            Object vertx = context.getValue("proxykey93");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object ioThreads = context.getValue("proxykey41");
            // The four boolean literals are fixed arguments to startServer. The Supplier,
            // ShutdownContext and List casts fail with ClassCastException if the context keys hold
            // other types.
            vertxHttpRecorder.startServer((Supplier) vertx, (ShutdownContext) shutdownContext, launchMode, false, true, (Supplier) ioThreads, (List) hostConfigSources, false, false);
        }
        catch (Throwable throwable) {
            // Writing throw here lets the catch block end the method as far as Java's flow rules
            // are concerned. sneakyThrow throws first, so the original throwable, not a wrapper,
            // reaches the caller of deploy.
            throw sneakyThrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because T is erased, the cast has no effect at runtime and the throwable is thrown as it
        // is. The generic throws T lets a checked exception escape without a throws clause on the
        // callers.
        throw (T) throwable;
    }
}
