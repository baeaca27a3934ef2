/*
 * Checks that the actuator health endpoint answers 200 only while a local stub server answers 200.
 * The static block starts the stub before the Spring context loads and passes its address in as a
 * property. Each case then sets the stub's reply code and compares the health status.
 */
package io.github.alvovel.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CoreApplicationTest {

    /**
     * Volatile because the stub reads it on its own thread while the test thread writes it.
     */
    static volatile int reply;

    static {
        try {
            HttpServer axon = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            axon.createContext("/", e -> { e.sendResponseHeaders(reply, -1); e.close(); });
            axon.start();
            System.setProperty("AXON_SERVER_HEALTH", "http://127.0.0.1:" + axon.getAddress().getPort());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Autowired
    TestRestTemplate http;

    @Test
    void reportsUpOnlyWhileAxonAnswers200() {
        // Each pair is the stub's reply and the expected health status, so a 204 from the stub
        // still expects 503.
        int[][] cases = {{200, 200}, {204, 503}, {503, 503}};
        for (int[] c : cases) {
            reply = c[0];
            assertEquals(c[1], http.getForEntity("/actuator/health", String.class).getStatusCode().value());
        }
    }

}
