/*
 * A trigger that runs once at the inherited start time and adds no fields.
 */
package com.quabelor.scheduler.shared.rest.model;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * With callSuper, equality and toString include the inherited start time and zone.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class OneTimeTrigger extends Trigger {
}
