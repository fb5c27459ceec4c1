/*
 * Two methods driven by the container: one runs once on the startup event and sets the
 * java.util.logging level of the eu.storware.cloudserver category from configuration, and the
 * other is scheduled to log the version as a liveness message.
 */
package eu.storware.cloudserver.timer;

import io.quarkus.runtime.StartupEvent;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import java.util.logging.Level;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Logs that the agent is alive. At start it sets the level of the application's log category.
 */
@ApplicationScoped
public class AgentLifeTimer {

    private static final Logger LOG = Logger.getLogger(AgentLifeTimer.class);

    @ConfigProperty(name = "quarkus.application.version")
    String version;

    @ConfigProperty(name = "microserver.cloudagent.log.level")
    String logLevel;

    void setLogLevel(@Observes StartupEvent event) {
        // Level.parse accepts a level name such as INFO or FINE, or an integer; any other value
        // throws IllegalArgumentException during startup.
        java.util.logging.Logger.getLogger("eu.storware.cloudserver").setLevel(Level.parse(logLevel));
    }

    /**
     * The first run comes ten minutes after start, then one every ten minutes.
     */
    @Scheduled(every = "10m", delayed = "10m", identity = "AgentLifeTimer")
    void action() {
        LOG.infof("Agent %s is alive", version);
    }
}
