/*
 * A startup step that reads both the runtime and the build-time "quarkus.http" settings, builds an
 * HTTP security recorder from them and stores the basic-authentication bean supplier it returns in
 * the startup context. Unlike the step that writes proxykey17, this recorder gets the real runtime
 * settings.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes the basic authentication mechanism's bean supplier under proxykey50.
 */
public class HttpSecurityProcessor$initBasicAuth285971087 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Both mappings come from the same prefix; the runtime one is wrapped in a RuntimeValue,
        // while the build-time one is passed as it is.
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(new RuntimeValue(httpConfig), (VertxHttpBuildTimeConfig) httpBuildTimeConfig);
        startupContext.putValue("proxykey50", httpSecurityRecorder.basicAuthenticationMechanismBean());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
