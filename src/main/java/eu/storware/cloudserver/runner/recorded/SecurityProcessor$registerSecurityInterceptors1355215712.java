/*
 * Creates the security constrainer from a supplier that an earlier startup task stored in the
 * StartupContext, and stores the constrainer under another key for later tasks. This task must
 * therefore run after the one that fills the supplier key.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The value under this key must be a Supplier, or the cast fails.
        Supplier supplier = (Supplier) startupContext.getValue("proxykey17");
        Object constrainer = recorder.createSecurityConstrainer(supplier);
        startupContext.putValue("proxykey75", constrainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
