/*
 * Converts scheduled jobs between the domain object and three versions of the message schema, and
 * derives a reminder from a domain job. V1 only reads messages; V2 and V3 both read and write, and
 * both use the V2 trigger mapper. Only V3 carries the delivery vector in both directions. V1 and
 * V2 reads always attach the Kafka reminders-topic vector, and V2 writes leave it out. Every
 * method is static and keeps no state.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.messaging.schema.scheduling.v1.SimpleJob;
import com.quabelor.messaging.schema.scheduling.v1.Vector;
import com.quabelor.messaging.schema.scheduling.v1.VectorType;
import com.quabelor.scheduler.shared.Topic;
import com.quabelor.scheduler.shared.domain.common.VectorDO;
import com.quabelor.scheduler.shared.domain.reminders.SimpleReminderDO;
import com.quabelor.scheduler.shared.domain.scheduling.SimpleJobDO;

import java.nio.ByteBuffer;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
public final class SimpleJobMapper {

  private SimpleJobMapper() { }

  @Deprecated
  public static class V1 {

    private V1() { }

    /**
     * The vector is not read from the message, so every job read here gets the Kafka
     * reminders-topic vector.
     */
    public static SimpleJobDO toDomain(@NotNull SimpleJob job) {
      return SimpleJobDO.newBuilder()
          .id(UUIDMapper.fromCharSequence(job.getId()))
          .payloadType(job.getPayloadType().toString())
          .jobName(job.getJobName())
          .trigger(ScheduleTriggerMapper.V1.toDomain(job.getTrigger()))
          .payload(job.getPayload())
          .vector(VectorDO.kafkaReminderTopicVector())
          .build();
    }

  }

  @Deprecated
  public static class V2 {

    private V2() { }

    /**
     * An empty job name becomes null on the message. The payload array is wrapped, not copied, so
     * the buffer shares the domain job's bytes. The job's vector is not written.
     */
    public static com.quabelor.messaging.schema.scheduling.v2.SimpleJob fromDomain(@NotNull SimpleJobDO job) {
      return com.quabelor.messaging.schema.scheduling.v2.SimpleJob.newBuilder()
          .setId(UUIDMapper.toCharSequence(job.getId()))
          .setPayloadType(job.getPayloadType())
          .setJobName(job.getJobName().orElse(null))
          .setTrigger(ScheduleTriggerMapper.V2.fromDomain(job.getTrigger()))
          .setPayload(ByteBuffer.wrap(job.getPayload()))
          .build();
    }

    public static SimpleJobDO toDomain(@NotNull com.quabelor.messaging.schema.scheduling.v2.SimpleJob job) {
      return SimpleJobDO.newBuilder()
          .id(UUIDMapper.fromCharSequence(job.getId()))
          .payloadType(job.getPayloadType().toString())
          .jobName(job.getJobName())
          .trigger(ScheduleTriggerMapper.V2.toDomain(job.getTrigger()))
          .payload(job.getPayload())
          .vector(VectorDO.kafkaReminderTopicVector())
          .build();
    }

    /**
     * Only the payload type, job id and payload come from the job; the reminder's own id and time
     * come from the builder's useRandomId and atNow calls.
     */
    public static SimpleReminderDO toReminder(@NotNull SimpleJobDO job) {
      return SimpleReminderDO.newBuilder()
          .useRandomId()
          .payloadType(job.getPayloadType())
          .atNow()
          .job(job.getId())
          .payload(job.getPayload())
          .build();
    }

  }

  /**
   * The only variant not marked deprecated, and the only one that keeps a job's vector on both
   * write and read.
   */
  public static class V3 {

    private V3() { }

    /**
     * A null vector on the job is replaced by the Kafka reminders-topic vector before mapping.
     */
    public static com.quabelor.messaging.schema.scheduling.v3.SimpleJob fromDomain(@NotNull SimpleJobDO job) {
      return com.quabelor.messaging.schema.scheduling.v3.SimpleJob.newBuilder()
          .setId(UUIDMapper.toCharSequence(job.getId()))
          .setPayloadType(job.getPayloadType())
          .setJobName(job.getJobName().orElse(null))
          .setTrigger(ScheduleTriggerMapper.V2.fromDomain(job.getTrigger()))
          .setPayload(ByteBuffer.wrap(job.getPayload()))
          .setVector(VectorMapper.fromSchedulingDomain(job.getVector() != null ? job.getVector() : VectorDO.kafkaReminderTopicVector()))
          .build();
    }

    /**
     * A message without a vector gets a Kafka vector aimed at the reminders topic. It is built in
     * message form so it passes through the same VectorMapper call as a supplied vector, mirroring
     * the fallback in fromDomain.
     */
    public static SimpleJobDO toDomain(@NotNull com.quabelor.messaging.schema.scheduling.v3.SimpleJob job) {
      return SimpleJobDO.newBuilder()
          .id(UUIDMapper.fromCharSequence(job.getId()))
          .payloadType(job.getPayloadType().toString())
          .jobName(job.getJobName())
          .trigger(ScheduleTriggerMapper.V2.toDomain(job.getTrigger()))
          .payload(job.getPayload())
          .vector(VectorMapper.toSchedulingDomain(job.getVector() != null ? job.getVector() :
              Vector.newBuilder()
                  .setVectorType(VectorType.KAFKA)
                  .setTarget(Topic.REMINDERS.topicName())
                  .build()))
          .build();
    }

    /**
     * Works the same as V2.toReminder.
     */
    public static SimpleReminderDO toReminder(@NotNull SimpleJobDO job) {
      return SimpleReminderDO.newBuilder()
          .useRandomId()
          .payloadType(job.getPayloadType())
          .atNow()
          .job(job.getId())
          .payload(job.getPayload())
          .build();
    }

  }

}
