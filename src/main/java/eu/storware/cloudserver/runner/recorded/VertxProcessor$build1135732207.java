/*
 * Configures Vert.x through VertxEventBusConsumerRecorder, then forces it to start and stores the
 * result under proxykey152. configureVertx receives empty lists of consumer configurations and
 * options customizers and an empty codec map. It also receives the Vert.x supplier under
 * proxykey93, the NORMAL launch mode and the shutdown context.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        ArrayList consumerConfigurations = new ArrayList();
        HashMap messageCodecs = new HashMap();
        ArrayList optionsCustomizers = new ArrayList();
        Object vertx = context.getValue("proxykey93");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((Supplier) vertx, consumerConfigurations, launchMode, (ShutdownContext) shutdownContext, messageCodecs, optionsCustomizers);
        // The same proxykey93 supplier is passed to forceStart only after configureVertx has been
        // called with it.
        Object started = recorder.forceStart((Supplier) context.getValue("proxykey93"));
        context.putValue("proxykey152", started);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
