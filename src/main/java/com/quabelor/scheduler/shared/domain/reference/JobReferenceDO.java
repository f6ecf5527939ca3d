/*
 * Identifies a job either by UUID or by name, taken from an Either whose left side is the id and
 * whose right side is the name. Only the field for the chosen side is assigned; the other stays
 * null.
 */
package com.quabelor.scheduler.shared.domain.reference;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import fj.data.Either;

import java.util.Objects;
import java.util.UUID;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Value object for a JobReference.
 * This class represents a centralized type to convey the <tt>Job</tt> primary key.
 */
@Immutable
@ThreadSafe
public final class JobReferenceDO {

  private UUID id;
  private String jobName;

  /**
   * Example: a right value holding an empty string leaves id null and name empty, so checkArgument
   * throws IllegalArgumentException. A left value holding null fails the same way.
   */
  public JobReferenceDO(@NotNull Either<UUID,String> jobRef) {
    if (jobRef.isLeft()) {
      this.id = jobRef.left().value();
    }
    else {
      this.jobName = jobRef.right().value();
    }
    Preconditions.checkArgument(this.id != null
        || !StringUtils.isEmpty(this.jobName), "One of Job Id or Job Name must be supplied");
  }

  public UUID getId() {
    return this.id;
  }

  public String getJobName() {
    return this.jobName;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof JobReferenceDO) {
      JobReferenceDO that = (JobReferenceDO) o;
      // Both fields are compared, so a reference by id never equals a reference by name, even when
      // both point to the same job.
      return new EqualsBuilder()
          .append(this.id, that.id)
          .append(this.jobName, that.jobName)
          .isEquals();
    }

    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.getId(), this.getJobName());
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(JobReferenceDO.class)
        .add("id", this.id)
        .add("jobName", this.jobName)
        .toString();
  }
}
