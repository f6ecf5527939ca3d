/*
 * Exercises the ObjectMapper from JacksonMapperBuilderFactory on JobPost JSON. The "type" property
 * picks the Trigger subclass, instants are written in UTC with milliseconds and null fields are
 * left out, and repeated keys and numeric enum values make reading fail.
 */
package com.quabelor.scheduler.shared.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quabelor.scheduler.shared.rest.model.JobPost;
import com.quabelor.scheduler.shared.rest.model.OneTimeTrigger;
import com.quabelor.scheduler.shared.rest.model.RecurringTrigger;

import java.time.Instant;

import org.junit.jupiter.api.Test;

class JacksonMapperBuilderFactoryTest {

    private final ObjectMapper mapper = JacksonMapperBuilderFactory.getObjectMapperBuilder().build();

    @Test
    void readsTheTriggerSubtypeThatTheJsonNames() throws JsonProcessingException {
        // The type is "recurring", so Jackson must create a RecurringTrigger, whose cron and
        // endTime fields the base Trigger lacks.
        var post = mapper.readValue("{\"trigger\":{\"type\":\"recurring\",\"startTime\":\"2026-12-17T10:00:00.000Z\","
            + "\"cron\":\"0 0 * * * ?\",\"endTime\":\"2026-12-31T10:00:00.000Z\"}}", JobPost.class);

        var trigger = assertInstanceOf(RecurringTrigger.class, post.getTrigger());
        // The millisecond text reads back to the same Instant as one parsed without a fraction.
        assertEquals(Instant.parse("2026-12-31T10:00:00Z"), trigger.getEndTime());
    }

    @Test
    void writesInstantsWithMillisecondsAndLeavesNullsOut() throws JsonProcessingException {
        var trigger = new OneTimeTrigger();
        trigger.setStartTime(Instant.parse("2026-12-17T10:00:00Z"));

        // Only the trigger is set, so id, jobName, payload, vector and timezone must be absent;
        // the exact string also fixes "type" first and the added .000.
        assertEquals("{\"trigger\":{\"type\":\"oneTime\",\"startTime\":\"2026-12-17T10:00:00.000Z\"}}",
            mapper.writeValueAsString(JobPost.builder().trigger(trigger).build()));
    }

    @Test
    void refusesRepeatedKeysAndNumbersForEnums() {
        // A repeated jobName must fail rather than let the last value win.
        assertThrows(JsonProcessingException.class, () -> mapper.readValue("{\"jobName\":\"a\",\"jobName\":\"b\"}", JobPost.class));
        // A vectorType of 0 must fail instead of being read as an enum ordinal.
        assertThrows(JsonProcessingException.class, () -> mapper.readValue("{\"vector\":{\"vectorType\":0}}", JobPost.class));
    }
}
