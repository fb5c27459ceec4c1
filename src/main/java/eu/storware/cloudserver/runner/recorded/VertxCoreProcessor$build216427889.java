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
        Object item_3 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object item_4 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object item_5 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue value_6 = new io.quarkus.runtime.RuntimeValue(item_3);
        io.quarkus.runtime.RuntimeValue value_7 = new io.quarkus.runtime.RuntimeValue(item_4);
        io.quarkus.runtime.RuntimeValue value_8 = new io.quarkus.runtime.RuntimeValue(item_5);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder_io_quarkus_vertx_core_runtime_VertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(value_6, value_7, value_8);
        recorder_io_quarkus_vertx_core_runtime_VertxCoreRecorder.wrapMainExecutorForMutiny(((java.util.concurrent.ScheduledExecutorService)(context.getValue("proxykey83"))));
        // Empty lists mean no event-loop customizers, clustered customizers or clustered hooks are
        // supplied.
        java.util.List eventLoopThreadCustomizers_9 = new java.util.ArrayList();
        java.util.List clusteredVertxCustomizers_10 = new java.util.ArrayList();
        java.util.List clusteredVertxHooks_11 = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode mode_12 = (io.quarkus.runtime.LaunchMode.NORMAL);
        Object item_13 = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object item_16 = context.getValue("proxykey83");
        Object result_0 = (recorder_io_quarkus_vertx_core_runtime_VertxCoreRecorder.configureVertx(mode_12, ((io.quarkus.runtime.ShutdownContext)(item_13)), eventLoopThreadCustomizers_9, clusteredVertxCustomizers_10, clusteredVertxHooks_11, ((java.util.concurrent.ExecutorService)(item_16))));
        // Keys 93, 94 and 95 are wrapped by SyntheticBeansProcessor.initRuntime into keys 171, 173
        // and 172, so that task must run after this one.
        context.putValue("proxykey93", result_0);
        Object result_1 = (recorder_io_quarkus_vertx_core_runtime_VertxCoreRecorder.mainSupplier());
        context.putValue("proxykey94", result_1);
        Object result_2 = (recorder_io_quarkus_vertx_core_runtime_VertxCoreRecorder.bossSupplier());
        context.putValue("proxykey95", result_2);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
