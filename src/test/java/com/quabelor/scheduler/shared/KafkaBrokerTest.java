/*
 * Checks that a KafkaBroker built from a host and a port equals one parsed from "host:port" text,
 * and that malformed input is refused with IllegalArgumentException.
 */
package com.quabelor.scheduler.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class KafkaBrokerTest {

    @Test
    void addressAndHostPortNameTheSameBroker() {
        assertEquals(new KafkaBroker("kafka1", 9092), new KafkaBroker("kafka1:9092"));
        // A long host with many dots and dashes must parse the same way as a short one.
        String cloudHost = "b-1.scheduler-cluster.abc123.c2.kafka.eu-central-1.amazonaws.example.com";
        assertEquals(new KafkaBroker(cloudHost, 9092), new KafkaBroker(cloudHost + ":9092"));
    }

    @Test
    void refusesMissingPortZeroPortAndOneLetterHost() {
        // Refused in turn: text with no port, port 0, and a host of one letter.
        assertThrows(IllegalArgumentException.class, () -> new KafkaBroker("kafka1"));
        assertThrows(IllegalArgumentException.class, () -> new KafkaBroker("kafka1:0"));
        assertThrows(IllegalArgumentException.class, () -> new KafkaBroker("k", 9092));
    }
}
