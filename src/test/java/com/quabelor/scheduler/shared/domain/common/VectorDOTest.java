/*
 * Checks that VectorDO validates its target whenever one is built: an https webhook URL is
 * accepted and an ftp one refused, and a Kafka vector may name only the reminders topic.
 */
package com.quabelor.scheduler.shared.domain.common;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class VectorDOTest {

    @Test
    void webhookTakesHttpUrlsOnly() {
        assertDoesNotThrow(() -> VectorDO.webhookVector("https://example.com/hook"));
        assertThrows(IllegalArgumentException.class, () -> VectorDO.webhookVector("ftp://example.com/hook"));
    }

    @Test
    void kafkaTakesTheRemindersTopicOnly() {
        assertDoesNotThrow(VectorDO::kafkaReminderTopicVector);
        // Going through the builder shows that the check runs on every build, not only in the
        // named factories; "orders" must be refused.
        assertThrows(IllegalArgumentException.class,
            () -> VectorDO.builder().vectorType(VectorDO.VectorTypeDO.KAFKA).target("orders").build());
    }
}
