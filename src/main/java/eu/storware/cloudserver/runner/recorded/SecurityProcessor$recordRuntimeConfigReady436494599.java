/*
 * Signals the security check recorder that the runtime configuration is ready. It stores nothing
 * in the startup context, so its whole effect depends on running at the right point in startup.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

/**
 * Tells the security checks that the runtime config is ready.
 */
public class SecurityProcessor$recordRuntimeConfigReady436494599 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.recordRuntimeConfigReady");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Called only for its effect; nothing is returned or kept.
        new SecurityCheckRecorder().setRuntimeConfigReady();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
