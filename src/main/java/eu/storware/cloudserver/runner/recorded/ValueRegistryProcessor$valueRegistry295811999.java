/*
 * Takes the value registry that an earlier task left in the startup context, wraps it in a
 * RuntimeValue for the recorder, and stores the result of the recorder's valueRegistry call by
 * key.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the value registry's bean supplier under proxykey66.
 */
public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // The key must already be filled, so this task has to run after the one that stores the
        // registry.
        Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
        startupContext.putValue("proxykey66", new ValueRegistryRecorder(new RuntimeValue(valueRegistry)).valueRegistry());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
