/*
 * Builds three security check objects with one recorder and stores each in the startup context
 * under its own key, so they exist before any task that reads those keys.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

/**
 * Publishes the security checks that createSecurityCheckStorage registers: proxykey125 and
 * proxykey126 permit all (the two logins), proxykey135 allows the role "user".
 */
public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each permitAll key gets its own call. A reader finds a check only by its exact key, so
        // the keys here and in the readers must match.
        startupContext.putValue("proxykey125", recorder.permitAll());
        startupContext.putValue("proxykey126", recorder.permitAll());
        startupContext.putValue("proxykey135", recorder.rolesAllowed("user"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
