/*
 * Holds settings shared across endpoints; its only field is the security block.
 */
package com.mineza.endpoint.jms.configuration;

import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;
import lombok.Data;

@Data
public class JmsEndpointConnectorSharedConfiguration {
    private SecurityConfiguration security;
}
