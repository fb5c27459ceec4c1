/*
 * Finishes HTTP security setup using both the runtime and the build-time quarkus.http mappings. It
 * stores the prepared security configuration under proxykey195, then passes the authentication
 * handler from proxykey20 and the bean container from proxykey187 to
 * initializeHttpAuthenticatorHandler. Earlier tasks must have stored both of those keys.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeHttpSecurity1654790034 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initializeHttpSecurity");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");

        // Unlike the other two HttpSecurityRecorder tasks, here the RuntimeValue holds the runtime
        // quarkus.http mapping instead of being empty.
        RuntimeValue runtimeValue = new RuntimeValue<>(httpConfig);

        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, ((VertxHttpBuildTimeConfig) httpBuildTimeConfig));

        // The prepared configuration is stored before the authenticator handler is initialized,
        // and the shutdown context is cast inline from its fixed key.
        startupContext.putValue("proxykey195", httpSecurityRecorder.prepareHttpSecurityConfiguration((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));

        Object authenticationHandler = startupContext.getValue("proxykey20");
        Object beanContainer = startupContext.getValue("proxykey187");

        // This call stores nothing in the context and only works on the handler that an earlier
        // task placed under proxykey20.
        httpSecurityRecorder.initializeHttpAuthenticatorHandler(((RuntimeValue) authenticationHandler), ((BeanContainer) beanContainer));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
