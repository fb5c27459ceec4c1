/*
 * Builds a single execution context handler for the Vert.x core recorder and stores it under
 * proxykey72. The recorder is built from three configuration mappings, each wrapped in a
 * RuntimeValue. The only handler in the list comes from context entry proxykey39. The thread pool
 * task reads proxykey72 when it creates the executor, so this task must run first.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
            deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __$bytecodeRecorderObjectLookup) {
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        // The VertxCoreRecorder constructor needs all three mappings, even though this method uses
        // only executionContextHandler.
        Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // Given a capacity of 1 because exactly one handler is added.
        java.util.List handlers = new java.util.ArrayList(1);
        Object ignoredArcContextKeys = context.getValue("proxykey39");
        handlers.add(ignoredArcContextKeys);
        // Combines the handler list into one context handler object.
        Object contextHandler = recorder.executionContextHandler(handlers);
        context.putValue("proxykey72", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
