/*
 * An immutable value that can be built only through its static factories, since the constructor is
 * private. Each factory without a zone calls its twin with the shared UTC constant, and the
 * factories choose which of end time and cron expression are null. Readers get the start and end
 * as Instants or epoch milliseconds, and isRepeating tells the two kinds apart.
 */
package com.quabelor.scheduler.shared.domain.scheduling;

import java.time.Instant;
import java.util.TimeZone;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

/**
 * When a job runs: once at its start time, or on a cron expression from its start time, forever
 * or until its end time. The factories without a zone use UTC.
 */
@EqualsAndHashCode
@ToString
@Immutable
@ThreadSafe
public final class ScheduleTriggerDO {

  /**
   * One shared instance, so every zone-less factory passes the same object.
   */
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  private final Instant startTime;
  private final Instant endTime;
  /**
   * Only the cron expression and the zone get Lombok getters; the two times have hand-written
   * getters.
   */
  @Getter
  private final String cronExpression;
  @Getter
  private final TimeZone timeZone;

  /**
   * No argument is checked here or in the factories, so a null start time is stored as given.
   */
  private ScheduleTriggerDO(Instant startTime, Instant endTime, String cronExpression, TimeZone timeZone) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.cronExpression = cronExpression;
    this.timeZone = timeZone;
  }

  public static ScheduleTriggerDO newOneTimeTrigger(Instant startTime) {
    return newOneTimeTrigger(startTime, UTC);
  }

  public static ScheduleTriggerDO newOneTimeTrigger(Instant startTime, TimeZone timeZone) {
    // A one-time trigger has neither an end time nor a cron expression.
    return new ScheduleTriggerDO(startTime, null, null, timeZone);
  }

  public static ScheduleTriggerDO newRepeatingForeverTrigger(Instant startTime, String cronExpression) {
    return newRepeatingForeverTrigger(startTime, cronExpression, UTC);
  }

  public static ScheduleTriggerDO newRepeatingForeverTrigger(Instant startTime, String cronExpression, TimeZone timeZone) {
    // No end time, so the cron fires with no limit.
    return new ScheduleTriggerDO(startTime, null, cronExpression, timeZone);
  }

  public static ScheduleTriggerDO newRepeatingTrigger(Instant startTime, Instant endTime, String cronExpression) {
    return newRepeatingTrigger(startTime, endTime, cronExpression, UTC);
  }

  /**
   * Nothing checks that endTime is after startTime.
   */
  public static ScheduleTriggerDO newRepeatingTrigger(Instant startTime, Instant endTime, String cronExpression, TimeZone timeZone) {
    return new ScheduleTriggerDO(startTime, endTime, cronExpression, timeZone);
  }

  public Instant getStartTimeAsInstant() {
    return startTime;
  }

  /**
   * Throws NullPointerException if the trigger was built with a null start; one second past the
   * epoch gives 1000.
   */
  public long getStartTimeAsEpochMillis() {
    return startTime.toEpochMilli();
  }

  /**
   * Null when the trigger has no end.
   */
  public Instant getEndTimeAsInstant() {
    return endTime;
  }

  /**
   * Returns a boxed Long, so the missing end can come back as null instead of a sentinel number.
   */
  public Long getEndTimeAsEpochMillis() {
    return endTime == null ? null : endTime.toEpochMilli();
  }

  /**
   * Decided only by the cron expression: newRepeatingTrigger called with a null cron still yields
   * false.
   */
  public boolean isRepeating() {
    return cronExpression != null;
  }
}
