/*
 * Nests authentication settings, a provided flag plus username and password, all with
 * Lombok-generated accessors.
 */
package com.mineza.endpoint.jms.configuration.security;

import lombok.Data;

@Data
public class SecurityConfiguration {
    private Authentication auth;

    @Data
    public static class Authentication {
        private boolean provided;
        private String username;
        private String password;
    }
}
