/*
 * Checks SimpleJobDOMapper between the REST JobPost and SimpleJobDO. Every trigger kind must come
 * back unchanged, a post with no vector gets the Kafka reminders vector, and an unknown zone ID
 * turns into GMT, which is what java.util.TimeZone.getTimeZone returns for IDs it does not know.
 */
package com.quabelor.scheduler.shared.rest.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quabelor.scheduler.shared.domain.common.VectorDO;
import com.quabelor.scheduler.shared.rest.model.JobPost;
import com.quabelor.scheduler.shared.rest.model.OneTimeTrigger;
import com.quabelor.scheduler.shared.rest.model.RecurringTrigger;
import com.quabelor.scheduler.shared.rest.model.Trigger;
import com.quabelor.scheduler.shared.rest.model.Vector;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class SimpleJobDOMapperTest {

    private static final Instant START = Instant.parse("2026-12-17T10:00:00Z");

    /**
     * Sets the shared start on the given trigger and wraps it in a fully filled post; the trigger
     * is changed in place, so each post needs its own trigger.
     */
    static JobPost post(Trigger trigger, Vector vector) {
        trigger.setStartTime(START);
        return JobPost.builder().id(UUID.randomUUID()).jobName("report").jobType("pdf")
            .payload(new byte[] {1, 2}).trigger(trigger).vector(vector).build();
    }

    static OneTimeTrigger oneTime(String timezone) {
        var trigger = new OneTimeTrigger();
        trigger.setTimezone(timezone);
        return trigger;
    }

    static RecurringTrigger recurring(Instant endTime) {
        var trigger = new RecurringTrigger();
        trigger.setCron("0 0 * * * ?");
        trigger.setEndTime(endTime);
        return trigger;
    }

    @Test
    void everyTriggerKindComesBackAsItWent() {
        // Covers a one-time trigger, a recurring one with no end, and a recurring one that ends
        // 3600 seconds, one hour, after the start.
        for (Trigger trigger : List.of(new OneTimeTrigger(), recurring(null), recurring(START.plusSeconds(3600)))) {
            // A non-UTC zone shows that the zone ID survives the domain form.
            trigger.setTimezone("Europe/Berlin");
            var post = post(trigger, Vector.webhookVector("https://example.com/hook"));

            assertEquals(post, SimpleJobDOMapper.toRest(SimpleJobDOMapper.fromRest(post)));
        }
    }

    @Test
    void aPostWithoutVectorGoesToTheRemindersTopic() {
        assertEquals(VectorDO.kafkaReminderTopicVector(), SimpleJobDOMapper.fromRest(post(oneTime("UTC"), null)).getVector());
    }

    @Test
    void anUnknownZoneBecomesGmt() {
        // "Mars/Olympus" is not a known zone ID, so the trigger's zone must report the ID "GMT".
        assertEquals("GMT", SimpleJobDOMapper.fromRest(post(oneTime("Mars/Olympus"), null)).getTrigger().getTimeZone().getID());
    }
}
