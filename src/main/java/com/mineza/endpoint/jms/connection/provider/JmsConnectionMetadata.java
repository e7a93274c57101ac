/*
 * Carries the host and port a connection factory points at.
 */
package com.mineza.endpoint.jms.connection.provider;

public record JmsConnectionMetadata(String host, int port) {
}
