/*
 * Starts the packaged application as a separate JVM with one system property changed, then checks
 * the outcome. A setting of the wrong type must stop the start with a non-zero exit and an output
 * that names the property. A renamed roles claim must still let a freshly issued token pass the
 * role check. Both tests need the application already built into target/quarkus-app.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The start checks the settings the application injects.
 */
class StartupSettingsIT {

    /**
     * Captures the port number from the startup log line, skipping the host up to the colon.
     */
    private static final Pattern LISTENING = Pattern.compile("Listening on: http://[^:]+:(\\d+)");

    private static Process start(String setting) throws IOException {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Port 0 lets the system pick a free port, which is why the port is read back from the
        // log; merging the error stream lets one reader see all output.
        return new ProcessBuilder(java, setting, "-Dquarkus.http.port=0",
                "-jar", "target/quarkus-app/quarkus-run.jar").redirectErrorStream(true).start();
    }

    @Test
    void settingOfWrongTypeStopsTheStart() throws Exception {
        Process process = start("-Dmicroserver.slowquerylog.threshold=abc");
        // The process must end by itself within 60 seconds, so a start that hangs fails here.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertNotEquals(0, process.exitValue());
        // The output is passed as the failure message, so a failing run shows it.
        assertTrue(output.contains("microserver.slowquerylog.threshold"), output);
    }

    @Test
    void rolesClaimSettingHoldsForSigningAndChecking() throws Exception {
        Process process = start("-Dquarkus.security.roles-claim-name=roles");
        try {
            BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String port = null;
            // Reads lines until one matches or the stream ends; the loop stops as soon as port is
            // set.
            for (String line = output.readLine(); line != null && port == null; line = output.readLine()) {
                Matcher listening = LISTENING.matcher(line);
                port = listening.find() ? listening.group(1) : null;
            }
            // A null port means the stream ended, that is the process exited, before the server
            // reported a listening port.
            assertNotNull(port);
            // The base URI and base path are set explicitly because this server is not the one the
            // test framework started.
            RequestSpecification server = given().baseUri("http://localhost:" + port).basePath("/api/agent");
            String token = given().spec(server).contentType(ContentType.JSON).body(Map.of("username", "node", "password", "node-password"))
                    .post("/auth/node/login").then().statusCode(200).extract().asString();
            // A token issued under the renamed roles claim must still carry the role that the
            // check reads.
            given().spec(server).auth().oauth2(token).get("/tasks/all-finished").then().statusCode(200);
        } finally {
            // destroy asks the process to end, and waiting up to 30 seconds keeps it from
            // outliving the test, even after a failed assertion.
            process.destroy();
            process.waitFor(30, TimeUnit.SECONDS);
        }
    }
}
