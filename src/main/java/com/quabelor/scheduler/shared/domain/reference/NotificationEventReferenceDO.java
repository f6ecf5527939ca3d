/*
 * Immutable wrapper around the non-null UUID that identifies a notification event; equality, hash
 * code and text form use only that id.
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
 * Value object for a NotificationEventReference.
 * This class represents a centralized type to convey the <tt>NotificationEvent</tt> primary key.
 */
@Immutable
@ThreadSafe
public final class NotificationEventReferenceDO {

  private final UUID id;

  /**
   * Assignment comes before the check, but a null id still makes the constructor throw
   * NullPointerException through Guava, so callers never receive an instance with a null id.
   */
  public NotificationEventReferenceDO(@NotNull UUID id) {
    this.id = id;
    Preconditions.checkNotNull(this.id, "The NotificationEventReferenceDO id cannot be null.");
  }

  public UUID getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object o) {
    // The class is final, so only another NotificationEventReferenceDO with an equal id matches;
    // null yields false.
    if (o instanceof NotificationEventReferenceDO) {
      NotificationEventReferenceDO that = (NotificationEventReferenceDO) o;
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
    return MoreObjects.toStringHelper(NotificationEventReferenceDO.class)
        .add("id", this.id)
        .toString();
  }
}
