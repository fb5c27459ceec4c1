/*
 * A startup step that builds a logging setup recorder from the build-time and runtime
 * "quarkus.log" settings and the runtime "quarkus.console" settings. It then has the recorder
 * initialize logging with no discovered filters and no extra components, and keeps the listener
 * that comes back in the startup context.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Sets up logging from the "quarkus.log" settings and publishes its shutdown listener under
 * proxykey8. No extension adds handlers, formatters or a banner.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1072790680 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Three mappings come from the one SmallRye config, two under "quarkus.log" and one under
        // "quarkus.console"; only the build-time one goes to the recorder unwrapped.
        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        Object logRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        Object consoleRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        LoggingSetupRecorder recorder = new LoggingSetupRecorder((LogBuildTimeConfig) logBuildTimeConfig, new RuntimeValue(logRuntimeConfig), new RuntimeValue(consoleRuntimeConfig));
        DiscoveredLogComponents discoveredLogComponents = new DiscoveredLogComponents();
        // The filter-name map is empty, so no filter class is known by name.
        discoveredLogComponents.setNameToFilterClass(Collections.emptyMap());
        // The positional arguments: category default levels, no dev UI handler, six empty lists of
        // additional handlers and formatters, no banner.
        Object shutdownListener = recorder.initializeLogging(discoveredLogComponents, new LinkedHashMap<>(), false, null,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null,
                LaunchMode.valueOf("NORMAL"), true);
        // The listener is only stored here; whatever needs it must read it by this key after this
        // step has run.
        startupContext.putValue("proxykey8", shutdownListener);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
