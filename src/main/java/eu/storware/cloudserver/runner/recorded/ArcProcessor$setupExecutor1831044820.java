/*
 * A startup step that hands the bean container's recorder the executor another step left in the
 * startup context, so it must run after that value is stored.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Hands the container the main executor from proxykey83.
 */
public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        new ArcRecorder().initExecutor((ExecutorService) startupContext.getValue("proxykey83"));
    }

    /**
     * No values are kept for this step, so the array passed to deploy_0 is empty and unused.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
