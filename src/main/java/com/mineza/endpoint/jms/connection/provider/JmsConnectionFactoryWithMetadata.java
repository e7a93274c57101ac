/*
 * Pairs a built connection factory with the host and port it targets.
 */
package com.mineza.endpoint.jms.connection.provider;

import jakarta.jms.ConnectionFactory;

public record JmsConnectionFactoryWithMetadata(ConnectionFactory connectionFactory, JmsConnectionMetadata metadata) {
}
