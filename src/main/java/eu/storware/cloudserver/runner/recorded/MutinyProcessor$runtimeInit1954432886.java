/*
 * Configures the Mutiny infrastructure with three values already in the StartupContext: a
 * ScheduledExecutorService under proxykey83, the shutdown context, and a ContextHandler under
 * proxykey72.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit1954432886 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Each getValue result is cast directly, so a non-null value of another type under these
        // keys makes this step fail with a ClassCastException.
        new MutinyInfrastructure().configureMutinyInfrastructure(((ScheduledExecutorService) startupContext.getValue("proxykey83")), ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((ContextHandler) startupContext.getValue("proxykey72")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
