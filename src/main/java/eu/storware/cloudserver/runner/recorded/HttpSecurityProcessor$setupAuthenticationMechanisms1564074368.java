/*
 * Turns the authentication handler stored under proxykey20 into the handler published under
 * proxykey78, and also publishes a permission check handler under proxykey80. Only the build-time
 * HTTP config is read, so the recorder's runtime value is left empty.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Read before the recorder is built, but only cast to RuntimeValue when it is passed to
        // getHttpAuthenticatorHandler.
        Object authenticationHandler = startupContext.getValue("proxykey20");

        RuntimeValue runtimeValue = new RuntimeValue<>();

        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, ((VertxHttpBuildTimeConfig) httpBuildTimeConfig));

        startupContext.putValue("proxykey78", httpSecurityRecorder.getHttpAuthenticatorHandler(((RuntimeValue) authenticationHandler)));
        // permissionCheckHandler takes no input from this task, so it does not depend on the value
        // stored under proxykey20.
        startupContext.putValue("proxykey80", httpSecurityRecorder.permissionCheckHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
