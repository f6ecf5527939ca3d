package com.quabelor.scheduler.shared.rest.model;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Runs on the cron expression from the start time, until the end time when there is one.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class RecurringTrigger extends Trigger {
    private String cron;
    private Instant endTime;
}
