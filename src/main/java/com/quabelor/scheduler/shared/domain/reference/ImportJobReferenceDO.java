package com.quabelor.scheduler.shared.domain.reference;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Value object for an ImportJobReference.
 * This class represents a centralized type to convey the <tt>ImportJob</tt> primary key.
 */
@Immutable
@ThreadSafe
public final class ImportJobReferenceDO {

  private final Long id;

  /**
   * The id is assigned before the check, but a null id makes the constructor throw, so no instance
   * ever holds null.
   */
  public ImportJobReferenceDO(@NotNull Long id) {
    this.id = id;
    Preconditions.checkNotNull(this.id, "The ImportJobReferenceDO id cannot be null.");
  }

  public Long getId() {
    return this.id;
  }

  /**
   * Equality and hash code depend only on the id, so two references to the same ImportJob are
   * interchangeable as map keys.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof ImportJobReferenceDO) {
      ImportJobReferenceDO that = (ImportJobReferenceDO) o;
      return new EqualsBuilder()
          .append(this.id, that.id)
          .isEquals();
    }

    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.id);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(ImportJobReferenceDO.class)
        .add("id", this.id)
        .toString();
  }
}
