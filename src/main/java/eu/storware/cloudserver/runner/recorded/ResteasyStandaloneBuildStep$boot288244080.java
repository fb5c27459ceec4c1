/*
 * Boots RESTEasy on Vert.x. It reads three config mappings, builds a ResteasyStandaloneRecorder,
 * publishes a request handler under proxykey210 and a failure handler under proxykey211, and then
 * calls start. Both handlers are built from the supplier stored under proxykey93 and the executor
 * stored under proxykey83. start runs last, after both handlers are in the context.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyStandaloneBuildStep$boot288244080 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // quarkus.http is bound twice, once as build-time config and once as runtime config, and
        // only the runtime mapping goes into the RuntimeValue.
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");

        RuntimeValue runtimeValue = new RuntimeValue<>(httpConfig);

        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(((ResteasyVertxConfig) resteasyVertxConfig), ((VertxHttpBuildTimeConfig) httpBuildTimeConfig), runtimeValue);

        Object requestSupplier = startupContext.getValue("proxykey93");
        Object requestExecutor = startupContext.getValue("proxykey83");

        // The map passed to vertxRequestHandler is an empty immutable map, so no entries can be
        // added to it.
        Map emptyMap = Collections.emptyMap();
        startupContext.putValue("proxykey210", resteasyStandaloneRecorder.vertxRequestHandler(((Supplier) requestSupplier), ((Executor) requestExecutor), emptyMap));

        // The same two keys are read a second time, not reused from the request handler's
        // variables, and then cast again in the call below.
        Object failureSupplier = startupContext.getValue("proxykey93");
        Object failureExecutor = startupContext.getValue("proxykey83");

        startupContext.putValue("proxykey211", resteasyStandaloneRecorder.vertxFailureHandler(((Supplier) failureSupplier), ((Executor) failureExecutor), true, true, true));
        // start receives the shutdown context and a false flag, and is called only after both
        // handlers have been stored.
        resteasyStandaloneRecorder.start((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    /**
     * Returns a new empty array on each call, and deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
