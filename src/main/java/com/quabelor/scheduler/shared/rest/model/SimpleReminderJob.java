/*
 * Lombok data holder for a reminder's job: its id, name, type label and raw payload bytes.
 */
package com.quabelor.scheduler.shared.rest.model;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SimpleReminderJob {
    private UUID id;
    private String jobName;
    private String jobType;
    private byte[] payload;
}
