package com.quabelor.scheduler.shared.domain.reminders;

import java.time.Instant;
import java.util.UUID;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

/**
 * A reminder that a job is due: it fires at its time and carries the job's id and payload.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder(builderMethodName = "newBuilder")
@Immutable
@ThreadSafe
public final class SimpleReminderDO {

  private final UUID id;
  private final Instant at;
  private final UUID job;
  private final String payloadType;
  private final byte[] payload;

  public static class SimpleReminderDOBuilder {

    public SimpleReminderDOBuilder useRandomId() {
      return id(UUID.randomUUID());
    }

    public SimpleReminderDOBuilder atNow() {
      return at(Instant.now());
    }
  }
}
