/*
 * Lombok data holder for where a job is delivered: a target string read by its type, a Kafka topic
 * name or a webhook URL.
 */
package com.quabelor.scheduler.shared.rest.model;

import com.quabelor.scheduler.shared.Topic;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Vector {
    private String target;
    private VectorType vectorType;

    /**
     * The target is the topic name of Topic.REMINDERS.
     */
    public static Vector kafkaReminderTopicVector() {
        return Vector.builder().target(Topic.REMINDERS.topicName()).vectorType(VectorType.KAFKA).build();
    }

    public static Vector webhookVector(String url) {
        return Vector.builder().target(url).vectorType(VectorType.WEBHOOK).build();
    }

    public enum VectorType {
        KAFKA,
        WEBHOOK
    }
}
