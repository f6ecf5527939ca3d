/*
 * Converts jobs between the REST JobPost form and the SimpleJobDO domain form, in both directions.
 * fromRest chooses a ScheduleTriggerDO factory from the trigger's subclass and whether it has an
 * end time, and uses the Kafka reminder topic vector when none is given. toRest rebuilds a
 * RecurringTrigger or a OneTimeTrigger from the domain trigger's repeating flag. Private helpers
 * map each vector type to its counterpart in the other enum.
 */
package com.quabelor.scheduler.shared.rest.mapper;

import com.quabelor.scheduler.shared.domain.common.VectorDO;
import com.quabelor.scheduler.shared.domain.scheduling.ScheduleTriggerDO;
import com.quabelor.scheduler.shared.domain.scheduling.SimpleJobDO;
import com.quabelor.scheduler.shared.rest.model.JobPost;
import com.quabelor.scheduler.shared.rest.model.OneTimeTrigger;
import com.quabelor.scheduler.shared.rest.model.RecurringTrigger;
import com.quabelor.scheduler.shared.rest.model.Trigger;
import com.quabelor.scheduler.shared.rest.model.Vector;

import java.time.Instant;
import java.util.TimeZone;

import org.apache.commons.lang3.NotImplementedException;

public class SimpleJobDOMapper {

    public static SimpleJobDO fromRest(JobPost jobPost) {
        Trigger trigger = jobPost.getTrigger();

        // The trigger must be non-null, or this line throws. An unrecognised zone ID makes
        // TimeZone quietly return GMT instead of failing.
        var tz = TimeZone.getTimeZone(trigger.getTimezone());
        ScheduleTriggerDO scheduleTrigger;
        if (trigger instanceof OneTimeTrigger) {
            scheduleTrigger = ScheduleTriggerDO.newOneTimeTrigger(trigger.getStartTime(), tz);
        } else if (trigger instanceof RecurringTrigger) {
            var recurringTrigger = (RecurringTrigger) trigger;
            var cronExpression = recurringTrigger.getCron();
            Instant endTime = recurringTrigger.getEndTime();

            // A recurring trigger with no end time gets the forever variant, so a null end time
            // means the job never stops instead of being an error.
            if (endTime == null) {
                // repeating forever as of startTime
                scheduleTrigger = ScheduleTriggerDO.newRepeatingForeverTrigger(recurringTrigger.getStartTime(), cronExpression, tz);
            } else {
                // repeating until endTime
                scheduleTrigger = ScheduleTriggerDO.newRepeatingTrigger(recurringTrigger.getStartTime(), recurringTrigger.getEndTime(), cronExpression, tz);
            }
        } else {
            // Any Trigger subclass other than the two handled above is rejected here, before the
            // vector or the job is built.
            throw new NotImplementedException("trigger type not supported");
        }

        VectorDO vector;
        if (jobPost.getVector() == null) {
            // default to reminder topic vector
            vector = VectorDO.kafkaReminderTopicVector();
        } else {
            vector = fromVector(jobPost.getVector());
        }

        // The REST jobType is stored as the domain payloadType, and toRest maps it back the same
        // way.
        return SimpleJobDO.newBuilder()
                .id(jobPost.getId())
                .jobName(jobPost.getJobName())
                .payload(jobPost.getPayload())
                .payloadType(jobPost.getJobType())
                .trigger(scheduleTrigger)
                .vector(vector)
                .build();
    }

    public static JobPost toRest(SimpleJobDO simpleJobDO) {
        var jobPost = new JobPost();
        jobPost.setId(simpleJobDO.getId());
        // The domain job name is optional, and an absent name becomes null on the REST object.
        jobPost.setJobName(simpleJobDO.getJobName().orElse(null));
        jobPost.setJobType(simpleJobDO.getPayloadType());
        jobPost.setPayload(simpleJobDO.getPayload());
        var scheduleTrigger = simpleJobDO.getTrigger();

        Trigger trigger;
        // Only repeating triggers carry a cron and an end time, and a one-time trigger keeps just
        // the start time and zone set below.
        if (scheduleTrigger.isRepeating()) {
            var recurringTrigger = new RecurringTrigger();
            recurringTrigger.setCron(scheduleTrigger.getCronExpression());
            recurringTrigger.setEndTime(scheduleTrigger.getEndTimeAsInstant());

            trigger = recurringTrigger;
        } else {
            trigger = new OneTimeTrigger();
        }
        // Both subclasses share these base setters, so the start time and zone are filled in
        // whichever branch ran.
        trigger.setStartTime(scheduleTrigger.getStartTimeAsInstant());
        // The zone is written as its ID string, the same form fromRest passes to
        // TimeZone.getTimeZone, so it round-trips.
        trigger.setTimezone(scheduleTrigger.getTimeZone().getID());

        jobPost.setTrigger(trigger);
        // The vector is always written out. A post sent with no vector comes back holding the
        // explicit Kafka reminder vector it was given by default.
        jobPost.setVector(fromVectorDO(simpleJobDO.getVector()));

        return jobPost;
    }

    private static Vector fromVectorDO(VectorDO vectorDO) {
        return Vector.builder().vectorType(fromVectorTypeDO(vectorDO.getVectorType())).target(vectorDO.getTarget()).build();
    }

    private static Vector.VectorType fromVectorTypeDO(VectorDO.VectorTypeDO vectorTypeDO) {
        // Any domain type other than KAFKA or WEBHOOK is rejected, and a null type throws before
        // any case is checked.
        switch (vectorTypeDO) {
            case KAFKA:
                return Vector.VectorType.KAFKA;
            case WEBHOOK:
                return Vector.VectorType.WEBHOOK;
            default:
                throw new IllegalArgumentException("Unsupported vector type: " + vectorTypeDO);
        }
    }

    private static VectorDO fromVector(Vector vector) {
        return VectorDO.builder().vectorType(fromVectorType(vector.getVectorType())).target(vector.getTarget()).build();
    }

    private static VectorDO.VectorTypeDO fromVectorType(Vector.VectorType vectorType) {
        // Vector.VectorType has only KAFKA and WEBHOOK, so the default branch runs only if a
        // constant is added there. A null type throws.
        switch (vectorType) {
            case KAFKA:
                return VectorDO.VectorTypeDO.KAFKA;
            case WEBHOOK:
                return VectorDO.VectorTypeDO.WEBHOOK;
            default:
                throw new IllegalArgumentException("Unsupported vector type: " + vectorType);
        }
    }
}
