/*
 * Lombok data holder that pairs a reminder's id and firing instant with the job it delivers.
 */
package com.quabelor.scheduler.shared.rest.model;

import java.time.Instant;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SimpleReminderPost {
    private UUID id;
    private Instant at;
    private SimpleReminderJob job;
}
