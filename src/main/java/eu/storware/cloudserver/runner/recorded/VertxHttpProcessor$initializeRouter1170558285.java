package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that adds catch-all routes to the router from proxykey101, then creates a second
 * router under proxykey215 and adds the swagger routes to it.
 */
public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    /**
     * The step name is set before any other work, so it is in place for the whole of deploy_0.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * objects is the empty array from $quarkus$createArray, and deploy_0 never reads it.
     */
    public void deploy_0(StartupContext context, Object[] objects) {
        // These five mappings and the recorder built from them match the setup in the other
        // VertxHttpProcessor tasks, so one recorder here serves every addRoute and
        // initializeRouter call below.
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue httpConfigValue = new RuntimeValue<Object>(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue<Object>(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue<Object>(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue<Object>(valueRegistry);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) buildTimeConfig, (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        // Each addRoute call gets a newly created BasicRoute; the variable is reassigned for each
        // route, and no earlier instance is changed afterwards.
        BasicRoute route = new BasicRoute();
        // Both catch-all routes share order 20500 and the handler from proxykey210, and differ
        // only in path.
        route.setOrder(20500);
        route.setPath("/");
        Object router = context.getValue("proxykey101");
        Object handler = context.getValue("proxykey210");
        // valueOf throws IllegalArgumentException if the name is not a HandlerType constant, so a
        // misspelt literal fails at startup.
        HandlerType handlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) router, (Function) route, (Handler) handler, handlerType);
        route = new BasicRoute();
        route.setOrder(20500);
        route.setPath("/*");
        // The router and handler are read from the context again for each route; the same key
        // returns the same stored object unless it is overwritten in between.
        router = context.getValue("proxykey101");
        handler = context.getValue("proxykey210");
        handlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) router, (Function) route, (Handler) handler, handlerType);
        // This router must be stored under proxykey215 before the swagger routes below read it
        // back; finalizeRouter also reads it as the application router.
        Object initializedRouter = vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey93"));
        context.putValue("proxykey215", initializedRouter);
        route = new BasicRoute();
        // Unlike the catch-all routes, each swagger route sets a name equal to its path and no
        // order.
        route.setName("/api/swagger");
        route.setPath("/api/swagger");
        // The swagger routes read proxykey215, the router created just above, so they go to the
        // second router and not to proxykey101.
        router = context.getValue("proxykey215");
        handler = context.getValue("proxykey213");
        // Only this path uses a BLOCKING handler; the .json, .yaml and .yml variants use NORMAL
        // with the same proxykey213 handler.
        handlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue) router, (Function) route, (Handler) handler, handlerType);
        route = new BasicRoute();
        // Each swagger variant repeats the same name, path, router and handler steps; only the
        // path literal and the handler type differ from the base route.
        route.setName("/api/swagger.json");
        route.setPath("/api/swagger.json");
        router = context.getValue("proxykey215");
        handler = context.getValue("proxykey213");
        handlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) router, (Function) route, (Handler) handler, handlerType);
        route = new BasicRoute();
        route.setName("/api/swagger.yaml");
        route.setPath("/api/swagger.yaml");
        router = context.getValue("proxykey215");
        handler = context.getValue("proxykey213");
        handlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) router, (Function) route, (Handler) handler, handlerType);
        route = new BasicRoute();
        route.setName("/api/swagger.yml");
        route.setPath("/api/swagger.yml");
        router = context.getValue("proxykey215");
        handler = context.getValue("proxykey213");
        handlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) router, (Function) route, (Handler) handler, handlerType);
    }

    /**
     * Returns a new empty array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
