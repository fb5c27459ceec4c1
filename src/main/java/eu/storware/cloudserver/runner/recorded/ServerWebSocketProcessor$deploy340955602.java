/*
 * Builds the WebSocket server handler at startup from a deployment info value and a server
 * container that earlier tasks stored in the StartupContext, then stores the handler under a new
 * key for later tasks. Any throwable from the recorder is rethrown unchanged through rethrow.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        try {
            WebsocketServerRecorder recorder = new WebsocketServerRecorder();
            // Both inputs must already be in the context, and the casts require RuntimeValue
            // instances.
            RuntimeValue deploymentInfo = (RuntimeValue) startupContext.getValue("proxykey204");
            RuntimeValue serverContainer = (RuntimeValue) startupContext.getValue("proxykey206");
            Object handler = recorder.createHandler(deploymentInfo, serverContainer);
            startupContext.putValue("proxykey208", handler);
        } catch (Throwable undeclared) {
            // The call never returns normally; writing throw lets the catch block end without a
            // return statement.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
