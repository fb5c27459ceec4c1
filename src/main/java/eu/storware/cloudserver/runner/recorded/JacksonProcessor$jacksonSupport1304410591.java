/*
 * A startup task: deploy records the step name, then deploy_0 asks a fresh, config-free recorder
 * for a Jackson supplier and stores it in the shared startup context for other tasks to fetch by
 * key.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * Publishes the Jackson supplier under proxykey46.
 */
public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Set first, so the name is current while deploy_0 runs.
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        JacksonRecorder jacksonRecorder = new JacksonRecorder();

        // The supplier is built from an empty Optional.
        Optional propertyNamingStrategyClassName = Optional.empty();
        startupContext.putValue("proxykey46", jacksonRecorder.supplier(propertyNamingStrategyClassName));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
