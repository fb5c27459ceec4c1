package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
            deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __$bytecodeRecorderObjectLookup) {
        // The thread-pool config mapping is fetched under the "quarkus.thread-pool" prefix and
        // wrapped in a RuntimeValue for the recorder constructor.
        Object item_1 = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue value_2 = new io.quarkus.runtime.RuntimeValue(item_1);
        io.quarkus.runtime.ExecutorRecorder recorder_io_quarkus_runtime_ExecutorRecorder = new io.quarkus.runtime.ExecutorRecorder(value_2);
        Object item_4 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here rather than read from configuration.
        io.quarkus.runtime.LaunchMode mode_6 = (io.quarkus.runtime.LaunchMode.NORMAL);
        Object item_7 = context.getValue("proxykey56");
        Object item_9 = context.getValue("proxykey72");
        // Needs "proxykey72", which is put by VertxCoreProcessor.createVertxContextHandlers, so
        // that task must run first. A value of the wrong type fails at these casts with
        // ClassCastException.
        Object result_0 = (recorder_io_quarkus_runtime_ExecutorRecorder.setupRunTime(((io.quarkus.runtime.ShutdownContext)(item_4)), mode_6, ((java.util.concurrent.ThreadFactory)(item_7)), ((org.jboss.threads.ContextHandler)(item_9))));
        // The executor stored here is read by VertxCoreProcessor.build and by
        // SyntheticBeansProcessor.initRuntime.
        context.putValue("proxykey83", result_0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
