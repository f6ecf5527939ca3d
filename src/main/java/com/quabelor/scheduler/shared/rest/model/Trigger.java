package com.quabelor.scheduler.shared.rest.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.time.Instant;

import lombok.Data;

/**
 * When a posted job runs. The JSON names the kind in its "type" property.
 */
@Data
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
    @JsonSubTypes.Type(value = OneTimeTrigger.class, name = "oneTime"),
    @JsonSubTypes.Type(value = RecurringTrigger.class, name = "recurring")
})
public abstract class Trigger {
    private Instant startTime;
    private String timezone;
}
