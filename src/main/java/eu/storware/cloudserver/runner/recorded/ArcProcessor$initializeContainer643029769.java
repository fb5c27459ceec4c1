/*
 * Starts the ArC bean container. It reads the shutdown context and a value stored earlier under
 * proxykey43, passes them to ArcRecorder.initContainer with two false flags, and stores the result
 * under proxykey185. It must run after the task that stores proxykey43, because that value is cast
 * to RuntimeValue here.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Any failure, checked or unchecked, leaves through rethrow unwrapped, so startup sees the
        // original exception type.
        try {
            ArcRecorder arcRecorder = new ArcRecorder();

            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object currentContextFactory = startupContext.getValue("proxykey43");

            startupContext.putValue("proxykey185", arcRecorder.initContainer(((ShutdownContext) shutdownContext), ((RuntimeValue) currentContextFactory), false, false));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Returns a new empty array on each call, and deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
