/*
 * Hands context propagation its providers and extensions at startup: deploy_0 builds each one with
 * its no-argument constructor, gathers them in two lists and passes both lists to
 * configureStaticInit in a single call.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Configures context propagation with the three context providers and the one extension found on
 * the class path.
 */
public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Capacity 3 equals the three providers added: ArC, RESTEasy and JTA, in that list order.
        List providers = new ArrayList(3);
        providers.add(new ArcContextProvider());
        providers.add(new ResteasyContextProvider());
        providers.add(new JtaContextProvider());
        // Capacity 1 equals the single Mutiny extension added.
        List extensions = new ArrayList(1);
        extensions.add(new MutinyContextManagerExtension());
        // Both lists are complete before this call, and the recorder receives them only here.
        recorder.configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
