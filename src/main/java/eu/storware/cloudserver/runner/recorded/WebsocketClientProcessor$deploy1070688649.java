/*
 * Through the recorder, builds websocket deployment info from empty endpoint sets and publishes it
 * under proxykey204. It then combines that info with the bean container and container factory,
 * which it reads from the startup context, into a server container published under proxykey206.
 * The try block lets deploy_0 pass on any failure from the recorder calls without declaring
 * checked exceptions.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;

import java.util.HashSet;

/**
 * Creates the websocket deployment info (proxykey204) and server container (proxykey206) that
 * ServerWebSocketProcessor.deploy turns into a handler. The application has no websocket
 * endpoint, so all three sets of class names are empty.
 */
public class WebsocketClientProcessor$deploy1070688649 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("WebsocketClientProcessor.deploy");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        try {
            WebsocketCoreRecorder recorder = new WebsocketCoreRecorder();
            // 65536 is the default maximum frame size; the last flag leaves dispatch to a worker off.
            RuntimeValue deploymentInfo = recorder.createDeploymentInfo(new HashSet<>(), new HashSet<>(), new HashSet<>(), 65536, false);
            startupContext.putValue("proxykey204", deploymentInfo);
            // Earlier tasks must have stored proxykey187 and proxykey65; the values are cast as
            // they are found.
            Object beanContainer = startupContext.getValue("proxykey187");
            Object factory = startupContext.getValue("proxykey65");
            // deploymentInfo was stored one step earlier, so it stays published even if creating
            // the container throws.
            startupContext.putValue("proxykey206", recorder.createServerContainer((BeanContainer) beanContainer, deploymentInfo, (ServerWebSocketContainerFactory) factory));
        } catch (Throwable ex) {
            // rethrow never returns; the throw in front of it only satisfies Java's rule that the
            // catch block must end abruptly.
            throw rethrow(ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at run time, so t is thrown exactly as it is, and the type
        // inferred for T at the call site lets a checked throwable pass without a throws clause.
        throw (T) t;
    }
}
