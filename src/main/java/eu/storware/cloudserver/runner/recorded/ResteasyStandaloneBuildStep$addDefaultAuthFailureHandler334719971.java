/*
 * A startup task: deploy records the step name, then deploy_0 reads two config mappings, builds a
 * RESTEasy standalone recorder from them, and stores its default auth failure handler in the
 * shared startup context. It reads no earlier context value, so it needs no other task to run
 * first.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Publishes the default authentication failure handler under proxykey25.
 */
public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Two mappings are read: "quarkus.resteasy.vertx" and the build-time "quarkus.http".
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        // Each lookup casts the active config to SmallRyeConfig, so a different config
        // implementation fails here with ClassCastException.
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");

        // The RuntimeValue is left empty; unlike the boot task, no runtime HTTP config is wrapped
        // here.
        RuntimeValue runtimeValue = new RuntimeValue<>();

        // The casts narrow the Object mappings to the constructor's parameter types.
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(((ResteasyVertxConfig) resteasyVertxConfig), ((VertxHttpBuildTimeConfig) httpBuildTimeConfig), runtimeValue);

        // This handler is the task's only output.
        startupContext.putValue("proxykey25", resteasyStandaloneRecorder.defaultAuthFailureHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
