/*
 * Builds the runtime executor from the quarkus.thread-pool configuration, the thread factory
 * stored under proxykey56 and the context handler stored under proxykey72. It then publishes the
 * executor as proxykey83, which the synthetic bean task wraps and registers.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
            deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __$bytecodeRecorderObjectLookup) {
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        // The ExecutorRecorder constructor takes the configuration wrapped in a RuntimeValue, not
        // the raw mapping.
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here rather than read from the context.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        Object threadFactory = context.getValue("proxykey56");
        // The Vert.x context-handler task stores proxykey72, so that task has to run before this
        // one for the value to be present.
        Object contextHandler = context.getValue("proxykey72");
        Object executor = recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler);
        context.putValue("proxykey83", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
