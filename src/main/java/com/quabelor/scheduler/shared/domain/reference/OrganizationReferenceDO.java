/*
 * Immutable wrapper around the non-null UUID that identifies an organization; equality, hash code
 * and text form use only that id.
 */
package com.quabelor.scheduler.shared.domain.reference;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.UUID;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Value object for an OrganizationReference.
 * This class represents a centralized type to convey the <tt>Organization</tt> primary key.
 */
@Immutable
@ThreadSafe
public final class OrganizationReferenceDO {

  private final UUID id;

  /**
   * A null id makes Guava's checkNotNull throw NullPointerException after assignment, so no
   * instance with a null id is ever returned.
   */
  public OrganizationReferenceDO(@NotNull UUID id) {
    this.id = id;
    Preconditions.checkNotNull(this.id, "The OrganizationReferenceDO id cannot be null.");
  }

  public UUID getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OrganizationReferenceDO) {
      OrganizationReferenceDO that = (OrganizationReferenceDO) o;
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
    // Prints the simple class name followed by the id, in Guava's OrganizationReferenceDO{id=...}
    // form.
    return MoreObjects.toStringHelper(OrganizationReferenceDO.class)
        .add("id", this.id)
        .toString();
  }
}
