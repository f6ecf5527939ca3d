/*
 * An immutable delete request, built through Lombok's newBuilder(); Lombok's equals compares the
 * id, the job reference and the optional name together.
 */
package com.quabelor.scheduler.shared.domain.scheduling;

import com.quabelor.scheduler.shared.domain.reference.JobReferenceDO;

import java.util.Optional;
import java.util.UUID;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

/**
 * A request to delete the job that the reference names.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder(builderMethodName = "newBuilder")
@Immutable
@ThreadSafe
public final class DeleteJobDO {

  private final UUID id;
  private final JobReferenceDO job;
  private final String jobName;

  /**
   * Because a method with this name exists, Lombok writes no getter of its own, so callers get an
   * empty Optional instead of null when no name was set.
   */
  public Optional<String> getJobName() {
    return Optional.ofNullable(jobName);
  }
}
