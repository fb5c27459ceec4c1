/*
 * A startup step that builds, from the "quarkus.flyway" runtime settings, the pieces Quarkus uses
 * to make Flyway beans for the "metadata" and "objects" datasources, and leaves each in the
 * startup context under its own key for the bean container to pick up.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes, for each datasource, the suppliers and functions of its Flyway container and Flyway
 * beans: proxykey114 to proxykey118 for "metadata", proxykey119 to proxykey122 for "objects".
 */
public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // One recorder serves both datasources, and each call names the datasource it is for.
        Object flywayConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        FlywayRecorder flywayRecorder = new FlywayRecorder(new RuntimeValue(flywayConfig));
        // Each container function is built to create its Flyway and to leave the datasource's
        // active check alone.
        startupContext.putValue("proxykey114", flywayRecorder.flywayCheckActiveSupplier("metadata"));
        startupContext.putValue("proxykey116", flywayRecorder.flywayContainerFunction("metadata", true, false));
        // A second active-check supplier for the same datasource, paired with the Flyway function
        // below as proxykey114 is paired with the container function.
        startupContext.putValue("proxykey117", flywayRecorder.flywayCheckActiveSupplier("metadata"));
        startupContext.putValue("proxykey118", flywayRecorder.flywayFunction("metadata"));
        // The "objects" block mirrors the "metadata" one key for key; readers find each value only
        // by its exact key, so changing a key here means changing its reader as well.
        startupContext.putValue("proxykey119", flywayRecorder.flywayCheckActiveSupplier("objects"));
        startupContext.putValue("proxykey120", flywayRecorder.flywayContainerFunction("objects", true, false));
        startupContext.putValue("proxykey121", flywayRecorder.flywayCheckActiveSupplier("objects"));
        startupContext.putValue("proxykey122", flywayRecorder.flywayFunction("objects"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
