/*
 * Immutable wrapper around the non-null UUID that identifies a notification; equality, hash code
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
 * Value object for a NotificationReference.
 * This class represents a centralized type to convey the <tt>Notification</tt> primary key.
 */
@Immutable
@ThreadSafe
public final class NotificationReferenceDO {

  private final UUID id;

  /**
   * A null id makes Guava's checkNotNull throw NullPointerException with the message below, so no
   * instance ever holds a null id.
   */
  public NotificationReferenceDO(@NotNull UUID id) {
    this.id = id;
    Preconditions.checkNotNull(this.id, "The NotificationReferenceDO id cannot be null.");
  }

  public UUID getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof NotificationReferenceDO) {
      NotificationReferenceDO that = (NotificationReferenceDO) o;
      return new EqualsBuilder()
          .append(this.id, that.id)
          .isEquals();
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Objects.hash over the single id keeps hash codes consistent with equals, which also compares
    // only the id.
    return Objects.hash(this.id);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(NotificationReferenceDO.class)
        .add("id", this.id)
        .toString();
  }
}
