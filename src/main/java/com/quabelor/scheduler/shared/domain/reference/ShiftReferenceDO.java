/*
 * Immutable wrapper around the non-null UUID that identifies a shift; equality, hash code and text
 * form use only that id.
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
 * Value object for a ShiftReference.
 * This class represents a centralized type to convey the <tt>Shift</tt> primary key.
 */
@Immutable
@ThreadSafe
public final class ShiftReferenceDO {

  private final UUID id;

  /**
   * A null id makes Guava's checkNotNull throw NullPointerException, so every constructed instance
   * holds a real id.
   */
  public ShiftReferenceDO(@NotNull UUID id) {
    this.id = id;
    Preconditions.checkNotNull(this.id, "The ShiftReferenceDO id cannot be null.");
  }

  public UUID getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ShiftReferenceDO) {
      ShiftReferenceDO that = (ShiftReferenceDO) o;
      return new EqualsBuilder()
          .append(this.id, that.id)
          .isEquals();
    }

    return false;
  }

  @Override
  public int hashCode() {
    // The hash is derived from the id alone, matching equals, so equal references land in the same
    // hash bucket.
    return Objects.hash(this.id);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(ShiftReferenceDO.class)
        .add("id", this.id)
        .toString();
  }
}
