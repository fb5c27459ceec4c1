/*
 * Creates the I/O thread detector at startup from a VertxCoreRecorder and stores it in the startup
 * context; unlike the other VertxCoreProcessor tasks, it reads no config mapping.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Publishes the I/O thread detector under proxykey58 for BlockingOperationControlBuildStep. The
 * recorder needs no config for it, so its three RuntimeValues stay empty.
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue<>(), new RuntimeValue<>(), new RuntimeValue<>());
        // The detector is stored under proxykey58 by key, so any reader must run after this task.
        startupContext.putValue("proxykey58", recorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
