/*
 * Assembles the final HTTP router at startup and hands it to VertxHttpRecorder.finalizeRouter. It
 * first creates the graceful shutdown handler, then wraps six handlers left in the StartupContext
 * by earlier tasks into prioritized Filters.SimpleFilter entries. It also collects the router,
 * Vert.x, body handler and executor values for that call. The task reads keys written by other
 * tasks: proxykey54 from the bodyHandler task, proxykey202 from the cors task, and proxykey101 and
 * proxykey111 from preinitializeRouter. Those tasks therefore have to run before this one.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] objects) {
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
        // The recorder is built exactly as in the other HTTP tasks, from the quarkus.http,
        // quarkus.management and quarkus.shutdown mappings plus the value registry.
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) buildTimeConfig, (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        Object gracefulShutdownHandler = vertxHttpRecorder.createGracefulShutdownHandler();
        // The handler stored here is read back under proxykey217 further down as the
        // GracefulShutdownFilter argument, so this put must stay ahead of that read.
        context.putValue("proxykey217", gracefulShutdownHandler);
        // Capacity 6 matches the six filters added below. Each filter takes its handler from a
        // context key and its priority from a literal or a SecurityHandlerPriorities constant, and
        // the filters are added in this order.
        ArrayList filters = new ArrayList(6);
        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        // The first five filters are normal request handlers with the failure flag false. Only the
        // last one, at AUTH_FAILURE_HANDLER priority, is marked as a failure handler.
        filter.setFailureHandler(false);
        filter.setHandler((Handler) context.getValue("proxykey25"));
        // Priorities 199 and 101 are literal values, while the other four come from
        // SecurityHandlerPriorities constants.
        filter.setPriority(199);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) context.getValue("proxykey78"));
        filter.setPriority(SecurityHandlerPriorities.AUTHENTICATION);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) context.getValue("proxykey80"));
        filter.setPriority(SecurityHandlerPriorities.AUTHORIZATION);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        // proxykey202 holds the CORS handler that the cors task puts into the context.
        filter.setHandler((Handler) context.getValue("proxykey202"));
        filter.setPriority(SecurityHandlerPriorities.CORS);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) context.getValue("proxykey208"));
        filter.setPriority(101);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(true);
        filter.setHandler((Handler) context.getValue("proxykey211"));
        filter.setPriority(SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        filters.add(filter);
        // No management filters are registered, so finalizeRouter receives an empty list for them.
        ArrayList managementFilters = new ArrayList();
        Object liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // proxykey215 may hold no value, so Optional.ofNullable turns an unset key into an empty
        // Optional instead of a null argument.
        Optional applicationRouter = Optional.ofNullable(context.getValue("proxykey215"));
        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[]{};
        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        ArrayList routeCustomizers = new ArrayList();
        Optional emptyOptional = Optional.empty();
        Object routerConsumer = context.getValue("proxykey198");
        Object vertx = context.getValue("proxykey93");
        Object httpRouter = context.getValue("proxykey101");
        Object mutinyRouter = context.getValue("proxykey111");
        // LaunchMode.valueOf looks up the enum constant by name and throws
        // IllegalArgumentException for a name that has no constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // This is the handler the bodyHandler task stored under proxykey54.
        Object bodyHandler = context.getValue("proxykey54");
        Object gracefulShutdownFilter = context.getValue("proxykey217");
        Object executor = context.getValue("proxykey83");
        // Each context value is cast to the parameter type here, so a key holding another type
        // fails with ClassCastException at startup. The four null arguments and the path strings
        // /api/agent/ and /api/agent/q/ are fixed values in this call.
        vertxHttpRecorder.finalizeRouter((Consumer) routerConsumer, filters, managementFilters, (Supplier) vertx,
                (LiveReloadConfig) liveReloadConfig, applicationRouter, (RuntimeValue) httpRouter, (RuntimeValue) mutinyRouter, null, null,
                "/api/agent/", "/api/agent/q/", launchMode, requireBodyHandlerConditions, (Handler) bodyHandler, (GracefulShutdownFilter) gracefulShutdownFilter,
                (Executor) executor, (LogBuildTimeConfig) logBuildTimeConfig, null, null, routeCustomizers, emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
