/*
 * Reports an actuator health status by fetching the URL from the AXON_SERVER_HEALTH environment
 * entry, marking it up only when that request returns HTTP 200.
 */
package io.github.alvovel.core.health;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthIndicator;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class AxonHealthIndicator implements HealthIndicator {

    RestTemplate restTemplate = new RestTemplate();

    @Value("#{environment.AXON_SERVER_HEALTH}")
    private String axonServer;

    @Override
    public Health health() {
        System.out.println("=================AXON HEALTH====================");
        // Starts as down, so an empty URL, a failed request or a non-200 reply all report down.
        Health.Builder status = Health.down();
        if (axonServer == null || axonServer.isEmpty()) {
            return status.build();
        }
        try {
            ResponseEntity<String> response = restTemplate.getForEntity(axonServer, String.class);
            // Only exactly 200 counts; a 204, for example, stays down.
            if (response.getStatusCode().equals(HttpStatus.OK)) {
                status = Health.up();
            }
        } catch (Exception e) {
            // Errors are only printed, and the status stays down.
            System.out.println("Error connecting to axon actuator health =>" + e.getMessage());
        }
        return status.build();
    }

}
