/*
 * Creates the Vert.x instance at startup. It builds a VertxCoreRecorder from three config
 * mappings, wraps the executor stored under proxykey83 for Mutiny, and calls configureVertx with
 * that executor and empty customizer lists. The resulting Vert.x object and the recorder's main
 * and boss suppliers are then stored on the shared StartupContext. ThreadPoolSetup.createExecutor
 * must run first, because it stores proxykey83.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build216427889 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("VertxCoreProcessor.build");
            deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __$bytecodeRecorderObjectLookup) {
        // Three mappings are read, one for each prefix: "quarkus.vertx", "quarkus.thread-pool" and
        // "quarkus.shutdown". Each wraps a separate getConfig() lookup.
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        // The recorder constructor takes RuntimeValue arguments in the order vertx, thread-pool,
        // shutdown, so each mapping is wrapped separately.
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The same proxykey83 value is cast to ScheduledExecutorService here and to
        // ExecutorService for configureVertx. It must implement the scheduled interface, or this
        // cast throws ClassCastException.
        recorder.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService) context.getValue("proxykey83"));
        // Empty lists mean no event-loop customizers, clustered customizers or clustered hooks are
        // supplied.
        java.util.List eventLoopThreadCustomizers = new java.util.ArrayList();
        java.util.List clusteredVertxCustomizers = new java.util.ArrayList();
        java.util.List clusteredVertxHooks = new java.util.ArrayList();
        // The launch mode is fixed at NORMAL rather than read from configuration.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey83");
        // The executor is read from the context a second time instead of reusing the earlier cast.
        Object vertx = recorder.configureVertx(launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, eventLoopThreadCustomizers, clusteredVertxCustomizers, clusteredVertxHooks, (java.util.concurrent.ExecutorService) executor);
        // Keys 93, 94 and 95 are wrapped by SyntheticBeansProcessor.initRuntime into keys 171, 173
        // and 172, so that task must run after this one.
        context.putValue("proxykey93", vertx);
        // Both suppliers come from the recorder that configureVertx has already run on. Traced
        // forward, proxykey95 becomes proxykey172 and proxykey94 becomes proxykey173, which are
        // the sources for the two EventLoopGroup identifiers in the runtime beans map.
        context.putValue("proxykey94", recorder.mainSupplier());
        context.putValue("proxykey95", recorder.bossSupplier());
    }

    /**
     * Returns an empty array that deploy_0 receives but does not use.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
