/*
 * Immutable delivery target for a job: a type, either Kafka or webhook, plus a target string that
 * is checked on construction. Lombok supplies getters, equality, toString and a builder. Because
 * an explicit two-argument constructor exists, the builder calls it, so builder-made values and
 * both factory methods go through the same checks.
 */
package com.quabelor.scheduler.shared.domain.common;

import com.quabelor.scheduler.shared.Topic;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

import org.apache.commons.validator.routines.UrlValidator;

@Getter
@EqualsAndHashCode
@ToString
@Builder
@Immutable
@ThreadSafe
public class VectorDO {

  /**
   * Accepts only the http and https schemes; ALLOW_LOCAL_URLS also lets local hostnames pass.
   */
  private static final UrlValidator URL_VALIDATOR = new UrlValidator(new String[]{"http", "https"}, UrlValidator.ALLOW_LOCAL_URLS);

  private final VectorTypeDO vectorType;
  private final String target;

  public static VectorDO kafkaReminderTopicVector() {
    return VectorDO.builder()
        .target(Topic.REMINDERS.topicName())
        .vectorType(VectorTypeDO.KAFKA)
        .build();
  }

  public static VectorDO webhookVector(String url) {
    return VectorDO.builder()
        .target(url)
        .vectorType(VectorTypeDO.WEBHOOK)
        .build();
  }

  public enum VectorTypeDO {
    KAFKA,
    WEBHOOK
  }

  // validates the target: webhooks need a valid URL, kafka only supports the reminders topic
  public VectorDO(VectorTypeDO vectorType, String target) {
    // A webhook target that fails the validator, such as one with an ftp scheme, throws before any
    // field is set.
    if (vectorType == VectorTypeDO.WEBHOOK && !URL_VALIDATOR.isValid(target)) {
      throw new IllegalArgumentException("Invalid URL provided: " + target);
    }

    if (vectorType == VectorTypeDO.KAFKA && !target.equals(Topic.REMINDERS.topicName())) {
      throw new IllegalArgumentException("Only reminders topic is supported right now. Provided: " + target);
    }

    this.vectorType = vectorType;
    this.target = target;
  }
}
