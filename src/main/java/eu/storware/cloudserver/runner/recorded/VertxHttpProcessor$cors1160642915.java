/*
 * Builds the CORS handler from the quarkus.http runtime config and the router read under
 * proxykey195. It publishes the handler under proxykey202, which finalizeRouter registers as the
 * filter with CORS priority.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue<Object>(httpConfig);
        CORSRecorder corsRecorder = new CORSRecorder(httpConfigValue);
        // A value must already be stored under proxykey195, since it is cast to RuntimeValue and
        // passed straight to corsHandler.
        Object router = context.getValue("proxykey195");
        context.putValue("proxykey202", corsRecorder.corsHandler((RuntimeValue) router));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
