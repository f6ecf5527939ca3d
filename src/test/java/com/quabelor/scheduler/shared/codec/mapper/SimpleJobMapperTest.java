/*
 * Checks SimpleJobMapper across its V1, V2 and V3 forms. V2 and V3 jobs must survive encoding to
 * Avro bytes and decoding again, a V3 message with no vector must read as the reminders-topic
 * vector, and a V1 trigger must read in UTC. A reminder made from a job must copy its id, payload
 * type and payload.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quabelor.messaging.schema.scheduling.v1.ScheduleTrigger;
import com.quabelor.messaging.schema.scheduling.v3.SimpleJob;
import com.quabelor.scheduler.shared.domain.common.VectorDO;
import com.quabelor.scheduler.shared.domain.scheduling.ScheduleTriggerDO;
import com.quabelor.scheduler.shared.domain.scheduling.SimpleJobDO;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class SimpleJobMapperTest {

    /**
     * Fixed instants make the expected trigger reproducible after decoding.
     */
    private static final Instant START = Instant.parse("2026-12-17T10:00:00Z");
    private static final Instant END = Instant.parse("2026-12-31T10:00:00Z");

    /**
     * Each job has a repeating trigger with an end time and a non-UTC zone, so a mapping that
     * dropped the zone, the end or the cron would fail the equality checks.
     */
    private static SimpleJobDO job(VectorDO vector) {
        return SimpleJobDO.newBuilder().id(UUID.randomUUID()).jobName("report").payloadType("pdf").payload(new byte[] {1, 2, 3})
            .trigger(ScheduleTriggerDO.newRepeatingTrigger(START, END, "0 0 * * * ?", TimeZone.getTimeZone("Asia/Tokyo")))
            .vector(vector)
            .build();
    }

    @Test
    void v3JobSurvivesAvroBytes() throws IOException {
        var job = job(VectorDO.webhookVector("https://example.com/hook"));
        // toByteBuffer writes the Avro binary form and fromByteBuffer reads it, so the check
        // covers the encoded bytes, not just the in-memory record.
        ByteBuffer bytes = SimpleJobMapper.V3.fromDomain(job).toByteBuffer();

        assertEquals(job, SimpleJobMapper.V3.toDomain(SimpleJob.fromByteBuffer(bytes)));
    }

    @Test
    void v3MessageWithoutVectorReadsAsRemindersVector() {
        var message = SimpleJobMapper.V3.fromDomain(job(VectorDO.webhookVector("https://example.com/hook")));
        message.setVector(null);

        assertEquals(VectorDO.kafkaReminderTopicVector(), SimpleJobMapper.V3.toDomain(message).getVector());
    }

    @Test
    void v2JobSurvivesAvroBytes() throws IOException {
        var job = job(VectorDO.kafkaReminderTopicVector());
        ByteBuffer bytes = SimpleJobMapper.V2.fromDomain(job).toByteBuffer();

        assertEquals(job, SimpleJobMapper.V2.toDomain(com.quabelor.messaging.schema.scheduling.v2.SimpleJob.fromByteBuffer(bytes)));
    }

    @Test
    void v1TriggerReadsInUtc() {
        // The V1 trigger is built from start and end epoch milliseconds and a cron, with no zone
        // argument, so the expected domain trigger uses UTC.
        var message = new com.quabelor.messaging.schema.scheduling.v1.SimpleJob(UUID.randomUUID().toString(), "pdf", null,
            new ScheduleTrigger(START.toEpochMilli(), END.toEpochMilli(), "0 0 * * * ?"), ByteBuffer.wrap(new byte[] {1}));

        assertEquals(ScheduleTriggerDO.newRepeatingTrigger(START, END, "0 0 * * * ?", TimeZone.getTimeZone("UTC")),
            SimpleJobMapper.V1.toDomain(message).getTrigger());
    }

    @Test
    void reminderCarriesTheJobsIdTypeAndPayload() {
        // The job has no vector, so toReminder must work without one.
        var job = job(null);
        var reminder = SimpleJobMapper.V3.toReminder(job);

        // The reminder's job field holds the job's id, apart from the reminder's own id.
        assertEquals(job.getId(), reminder.getJob());
        assertEquals("pdf", reminder.getPayloadType());
        assertArrayEquals(job.getPayload(), reminder.getPayload());
    }
}
