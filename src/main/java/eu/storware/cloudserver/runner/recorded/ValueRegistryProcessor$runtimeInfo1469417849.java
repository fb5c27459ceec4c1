/*
 * Reads the value registry that an earlier task put into the startup context, loads the HttpServer
 * class by name and asks the recorder for runtime info on it. Any failure, checked ones included,
 * leaves deploy_0 unwrapped.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the supplier of the HTTP server's runtime information under proxykey68.
 */
public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        try {
            // This key must already have been filled by an earlier task.
            Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
            ValueRegistryRecorder recorder = new ValueRegistryRecorder(new RuntimeValue(valueRegistry));
            // The class is loaded and initialized through the thread's context class loader. A
            // missing class raises the checked ClassNotFoundException, which is why the body sits
            // in a try block.
            Class httpServer = Class.forName("io.quarkus.vertx.http.HttpServer", true, Thread.currentThread().getContextClassLoader());
            startupContext.putValue("proxykey68", recorder.runtimeInfo(httpServer));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged. The
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(ex).
        throw (T) t;
    }
}
