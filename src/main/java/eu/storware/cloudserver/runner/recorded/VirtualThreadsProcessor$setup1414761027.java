/*
 * Reads the virtual-threads settings, passes them to the recorder, and lets the recorder set up
 * virtual threads using the shutdown context and the normal launch mode. It then stores the
 * recorder's current supplier in the startup context, where later startup tasks read it by key.
 * deploy first records the step name in the context, then calls deploy_0 with an empty recorded
 * array.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Sets up the virtual thread executor and publishes its supplier under proxykey48.
 */
public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // getConfigMapping belongs to SmallRye's config type, hence the cast; the mapping binds
        // the properties under the prefix quarkus.virtual-threads.
        Object virtualThreadsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder((VirtualThreadsConfig) virtualThreadsConfig);
        // The shutdown context is read from the startup context under its class name, so a task
        // that stores it must run before this one.
        recorder.setupVirtualThreads((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"));
        // Later tasks read the supplier back under proxykey48, so the key must match theirs
        // exactly.
        startupContext.putValue("proxykey48", recorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        // No recorded objects are needed, so deploy_0 gets an empty array and never reads it.
        return new Object[0];
    }
}
