/*
 * A startup step that reads the "quarkus.http" build-time settings, makes an HTTP security
 * recorder from them and stores the supplier it creates in the shared startup context. Runtime
 * HTTP settings are not needed, so the recorder gets an empty RuntimeValue.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes the supplier of additional security event properties under proxykey17, which
 * SecurityProcessor.registerSecurityInterceptors reads.
 */
public class HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.addRoutingCtxToSecurityEventsForCdiBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(new RuntimeValue<>(), (VertxHttpBuildTimeConfig) httpBuildTimeConfig);
        // The key is the only link to its reader, so this value must be written before that reader
        // runs.
        startupContext.putValue("proxykey17", httpSecurityRecorder.createAdditionalSecEventPropsSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
