/*
 * Creates the OpenAPI document handler at startup. deploy_0 reads two config mappings, one under
 * "quarkus.smallrye-openapi" and one under "quarkus.http". It wraps each in a RuntimeValue for
 * OpenApiRecorder's constructor and asks the recorder for the handler of the document named
 * "<default>". The handler is stored in the StartupContext for later tasks.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        Config openApiSource = ConfigProvider.getConfig();
        Object openApiConfig = ((SmallRyeConfig) openApiSource).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        // getConfig is called a second time, and both casts need a SmallRyeConfig, else a
        // ClassCastException escapes deploy.
        Config httpSource = ConfigProvider.getConfig();
        Object httpConfig = ((SmallRyeConfig) httpSource).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue openApiConfigValue = new RuntimeValue(openApiConfig);
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        // The constructor takes the OpenAPI config first and the HTTP config second.
        OpenApiRecorder recorder = new OpenApiRecorder(openApiConfigValue, httpConfigValue);
        String documentName = "<default>";
        Object handler = recorder.handler(documentName, false);
        startupContext.putValue("proxykey213", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
