/*
 * A startup step that reads the container another step left in the shared startup context, turns
 * it into a bean container and stores that for later steps such as the validator setup. Steps
 * share values only through these string keys, so this one must run after the step that writes
 * proxykey185 and before any step that reads proxykey187.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Wraps the container from proxykey185 in the bean container published under proxykey187; no
 * listener is registered.
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            Object container = startupContext.getValue("proxykey185");
            startupContext.putValue("proxykey187", arcRecorder.initBeanContainer((ArcContainer) container, new ArrayList()));
        } catch (Throwable ex) {
            // Any failure, checked or not, passes through the rethrow helper unchanged, so deploy
            // needs no throws clause.
            throw rethrow(ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
