/*
 * A startup step that passes a one-element list of detectors, taken from the shared startup
 * context, to the Quarkus blocking-operation control.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the I/O thread detector from proxykey58, so that blocking operations can tell an I/O
 * thread from a worker.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Sized for the single detector this step adds; the raw list takes the context value
        // without a cast.
        List detectors = new ArrayList(1);
        detectors.add(startupContext.getValue("proxykey58"));
        new BlockingOperationRecorder().control(detectors);
    }

    /**
     * The empty array handed to deploy_0, which does not read it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
