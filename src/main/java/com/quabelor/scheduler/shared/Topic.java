package com.quabelor.scheduler.shared;

/**
 * The Kafka topics that a job's vector may name.
 */
public enum Topic {
    REMINDERS("reminders");

    private final String topicName;

    Topic(final String topicName) {
        this.topicName = topicName;
    }

    public String topicName() {
        return topicName;
    }
}
