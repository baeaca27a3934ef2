/*
 * Starts the Spring Boot application, passing command-line arguments through so they can override
 * configuration properties.
 */
package io.github.alvovel.core;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class CoreApplication {

    public static void main(String[] args) {
        SpringApplication.run(CoreApplication.class, args);
    }

}
