/*
 * Converts schedule triggers between ScheduleTriggerDO and the scheduling-v1 and v2 message types.
 * Times travel as epoch milliseconds and repetition travels as a cron string. V2 also carries the
 * trigger's time zone as a zone id string. V1 has no zone, so V1 decoding uses the domain
 * factories that take none. Decoding picks one of three trigger kinds depending on which optional
 * fields are present.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.messaging.schema.scheduling.v1.ScheduleTrigger;
import com.quabelor.scheduler.shared.domain.scheduling.ScheduleTriggerDO;

import java.time.Instant;
import java.time.ZoneId;
import java.util.TimeZone;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
final class ScheduleTriggerMapper {

    private ScheduleTriggerMapper() {
        // Prevent instantiation
    }

    static class V1 {

        private V1() {
            // Prevent instantiation
        }

        static ScheduleTrigger fromDomain(@NotNull final ScheduleTriggerDO trigger) {

            return ScheduleTrigger.newBuilder()
                    .setStartTime(trigger.getStartTimeAsEpochMillis())
                    .setEndTime(trigger.getEndTimeAsEpochMillis())
                    .setCron(trigger.getCronExpression())
                    .build();
        }

        static ScheduleTriggerDO toDomain(@NotNull final ScheduleTrigger trigger) {

            final Instant startTime = Instant.ofEpochMilli(trigger.getStartTime());
            final Instant endTime = trigger.getEndTime() == null ? null : Instant.ofEpochMilli(trigger.getEndTime());
            final CharSequence cron = trigger.getCron();

            // Cron is checked first. With no cron the trigger is one-time and any end time is
            // ignored, so start 1000, end 5000 and no cron gives a one-time trigger 1000 ms after
            // the epoch. A cron with no end time repeats forever, and a cron with an end time
            // repeats until that end.
            if(cron == null) {
                return ScheduleTriggerDO.newOneTimeTrigger(startTime);
            } else if(endTime == null) {
                return ScheduleTriggerDO.newRepeatingForeverTrigger(startTime, cron.toString());
            } else {
                return ScheduleTriggerDO.newRepeatingTrigger(startTime, endTime, cron.toString());
            }
        }
    }

    static class V2 {

        private V2() {
            // Prevent instantiation
        }

        static com.quabelor.messaging.schema.scheduling.v2.ScheduleTrigger fromDomain(@NotNull final ScheduleTriggerDO trigger) {

            return com.quabelor.messaging.schema.scheduling.v2.ScheduleTrigger.newBuilder()
                    .setStartTime(trigger.getStartTimeAsEpochMillis())
                    .setEndTime(trigger.getEndTimeAsEpochMillis())
                    .setCron(trigger.getCronExpression())
                    .setZoneId(trigger.getTimeZone().toZoneId().getId())
                    .build();
        }

        static ScheduleTriggerDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v2.ScheduleTrigger trigger) {

            final Instant startTime = Instant.ofEpochMilli(trigger.getStartTime());
            final Instant endTime = trigger.getEndTime() == null ? null : Instant.ofEpochMilli(trigger.getEndTime());
            final CharSequence cron = trigger.getCron();
            // ZoneId.of throws DateTimeException for an id it cannot parse, so a bad zone field
            // fails decoding. It does not fall back to GMT as TimeZone.getTimeZone(String) would.
            final TimeZone timeZone = TimeZone.getTimeZone(ZoneId.of(trigger.getZoneId().toString()));

            // Same three-way choice as V1, with the decoded zone passed to each factory.
            if(cron == null) {
                return ScheduleTriggerDO.newOneTimeTrigger(startTime, timeZone);
            } else if(endTime == null) {
                return ScheduleTriggerDO.newRepeatingForeverTrigger(startTime, cron.toString(), timeZone);
            } else {
                return ScheduleTriggerDO.newRepeatingTrigger(startTime, endTime, cron.toString(), timeZone);
            }
        }
    }
}
