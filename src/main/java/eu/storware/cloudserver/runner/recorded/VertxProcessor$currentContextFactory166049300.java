/*
 * Asks the event bus consumer recorder for a current context factory at startup and stores it in
 * the startup context; the task reads no config.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * Publishes the Vert.x current context factory under proxykey43, which
 * ArcProcessor.initializeContainer reads.
 */
public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // A new recorder is built for this single call, and readers of proxykey43 must run after
        // this task.
        startupContext.putValue("proxykey43", new VertxEventBusConsumerRecorder().currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
