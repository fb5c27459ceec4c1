/*
 * Wires shutdown listeners at startup. The task reads the shutdown config mapping, wraps it for
 * ShutdownRecorder, gathers two listeners that earlier tasks stored in the StartupContext, and
 * hands them to the recorder in one call. Unlike most neighbouring tasks, it stores nothing back
 * into the context.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        Config config = ConfigProvider.getConfig();
        Object shutdownConfig = ((SmallRyeConfig) config).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The recorder takes the config wrapped in a RuntimeValue rather than the mapping itself.
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfigValue);
        // The list holds exactly the two values read below, in the order they are added; both keys
        // must already be filled by earlier tasks.
        ArrayList listeners = new ArrayList(2);
        Object firstListener = startupContext.getValue("proxykey8");
        listeners.add(firstListener);
        Object secondListener = startupContext.getValue("proxykey217");
        listeners.add(secondListener);
        recorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
