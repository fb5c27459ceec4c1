package eu.storware.cloudserver;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The start checks the settings the application injects.
 */
class StartupSettingsIT {

    @Test
    void settingOfWrongTypeStopsTheStart() throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process process = new ProcessBuilder(java, "-Dmicroserver.slowquerylog.threshold=abc", "-Dquarkus.http.port=0",
                "-jar", "target/quarkus-app/quarkus-run.jar").redirectErrorStream(true).start();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertNotEquals(0, process.exitValue());
        assertTrue(output.contains("microserver.slowquerylog.threshold"), output);
    }
}
