/*
 * Creates the HTTP authentication handler from the quarkus.http build-time config and stores it
 * under proxykey20. The initializeHttpSecurity and setupAuthenticationMechanisms tasks read it
 * back from that key. This step reads no runtime HTTP config, so the recorder gets an empty
 * RuntimeValue.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$createHttpAuthenticationHandler1734501983 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");

        RuntimeValue runtimeValue = new RuntimeValue<>();

        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, ((VertxHttpBuildTimeConfig) httpBuildTimeConfig));

        // The handler is stored as returned, and the tasks that read proxykey20 cast it to
        // RuntimeValue.
        startupContext.putValue("proxykey20", httpSecurityRecorder.authenticationMechanismHandler(true, false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
