package com.quabelor.scheduler.shared.domain.scheduling;

import com.quabelor.scheduler.shared.domain.common.VectorDO;

import java.nio.ByteBuffer;
import java.util.Optional;
import java.util.UUID;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

/**
 * A job to run on its trigger: its payload is delivered through its vector. Lombok's equals
 * compares the payload by content.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder(builderMethodName = "newBuilder")
@Immutable
@ThreadSafe
public final class SimpleJobDO {

  private final UUID id;
  private final String jobName;
  private final String payloadType;
  private final byte[] payload;
  private final ScheduleTriggerDO trigger;
  private final VectorDO vector;

  public Optional<String> getJobName() {
    return Optional.ofNullable(jobName);
  }

  /**
   * Lombok writes the other builder methods. Each of these takes the value in its REST form or
   * in its Avro form.
   */
  public static class SimpleJobDOBuilder {

    public SimpleJobDOBuilder jobName(String jobName) {
      this.jobName = jobName;
      return this;
    }

    public SimpleJobDOBuilder jobName(CharSequence jobName) {
      return jobName(jobName == null ? null : jobName.toString());
    }

    public SimpleJobDOBuilder payload(byte[] payload) {
      this.payload = payload;
      return this;
    }

    /**
     * Copies the remaining bytes of the buffer, leaving its position as it was.
     */
    public SimpleJobDOBuilder payload(ByteBuffer payload) {
      final byte[] bytes = new byte[payload.remaining()];
      payload.duplicate().get(bytes);
      return payload(bytes);
    }
  }
}
