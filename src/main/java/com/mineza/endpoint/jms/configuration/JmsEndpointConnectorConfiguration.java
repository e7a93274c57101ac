/*
 * Lombok generates accessors for these per-endpoint connection settings; customProperties starts
 * as an unmodifiable empty list, so an unset value reads as empty, not null.
 */
package com.mineza.endpoint.jms.configuration;

import com.mineza.endpoint.jms.configuration.connection.CustomProperty;
import lombok.Data;

import java.util.List;

@Data
public class JmsEndpointConnectorConfiguration {
    private String hostname;
    private int port;
    private String channel;
    private String queueManager;
    private List<CustomProperty> customProperties = List.of();
}
