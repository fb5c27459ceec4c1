package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
            deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __$bytecodeRecorderObjectLookup) {
        Object item_1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object item_2 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object item_3 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue value_4 = new io.quarkus.runtime.RuntimeValue(item_1);
        io.quarkus.runtime.RuntimeValue value_5 = new io.quarkus.runtime.RuntimeValue(item_2);
        io.quarkus.runtime.RuntimeValue value_6 = new io.quarkus.runtime.RuntimeValue(item_3);
        // This is a separate recorder instance, built from the same three config prefixes used in
        // VertxCoreProcessor.build.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder_io_quarkus_vertx_core_runtime_VertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(value_4, value_5, value_6);
        // The capacity of 1 matches the single handler added below.
        java.util.List handlers_7 = new java.util.ArrayList(1);
        // "proxykey39" must already be on the context; it becomes the only entry in the handler
        // list.
        Object item_8 = context.getValue("proxykey39");
        handlers_7.add(item_8);
        Object result_0 = (recorder_io_quarkus_vertx_core_runtime_VertxCoreRecorder.executionContextHandler(handlers_7));
        // ThreadPoolSetup.createExecutor reads "proxykey72" as an
        // org.jboss.threads.ContextHandler. This task must run before it, and the stored result
        // must support that cast.
        context.putValue("proxykey72", result_0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
