/*
 * Creates the websocket server's container factory at startup and stores it in the startup context
 * under proxykey65; the task reads no config.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

/**
 * Publishes the server websocket container factory under proxykey65, which
 * WebsocketClientProcessor.deploy reads.
 */
public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // The factory is made once, here, and any task that reads proxykey65 must run after this
        // one or it finds no value.
        startupContext.putValue("proxykey65", new WebsocketServerRecorder().createFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
