/*
 * Sets up context propagation at startup. The runtime executor stored by an earlier task is
 * passed, together with the shutdown context, to configureRuntime. The same executor is then
 * wrapped by initializeManagedExecutor, and the result is stored for later tasks.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService runtimeExecutor = (ExecutorService) startupContext.getValue("proxykey83");
        // The shutdown context is looked up with its class name as the key, unlike the numbered
        // keys used elsewhere.
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(runtimeExecutor, shutdownContext);
        // This is the same key as above, so both recorder calls receive the same executor, and
        // configureRuntime runs before the managed executor is built.
        ExecutorService managedExecutorBase = (ExecutorService) startupContext.getValue("proxykey83");
        Object managedExecutor = recorder.initializeManagedExecutor(managedExecutorBase);
        startupContext.putValue("proxykey88", managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
