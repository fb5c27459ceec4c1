/*
 * A startup step that runs the Flyway start actions for "metadata" and then for "objects", using
 * the "quarkus.flyway" runtime settings, which decide what each datasource gets at start.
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
 * Runs the start actions of both datasources, the migrations among them.
 */
public class FlywayProcessor$startActions1575138505 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.startActions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        Object flywayConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        FlywayRecorder flywayRecorder = new FlywayRecorder(new RuntimeValue(flywayConfig));
        // The order is fixed: "metadata" goes first, and an exception from it ends this step
        // before "objects" is touched.
        flywayRecorder.doStartActions("metadata");
        flywayRecorder.doStartActions("objects");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
