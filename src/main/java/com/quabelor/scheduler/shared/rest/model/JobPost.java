package com.quabelor.scheduler.shared.rest.model;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A job as posted to the service. Lombok's generated equals compares payload by array contents.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class JobPost {
    private UUID id;
    private String jobName;
    private String jobType;
    private byte[] payload;
    private Trigger trigger;
    private Vector vector;
}
